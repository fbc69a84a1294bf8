/*
 * Builds one card cell entirely in code: a picture filling the whole cell, a quality badge in the
 * top-start corner and a name strip along the bottom, each tied to the parent edges in init.
 * Callers fill the cell through setData. It picks the picture URL by prize type, hands the quality
 * number to CommonBindAdapter.bindingCardType for the badge and writes the name.
 */
package com.evbero.box.pkg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbero.box.pkg.entity.LotteryResult
import com.evbero.common.CardType
import com.evbero.common.binding.CommonBindAdapter
import com.evbero.common.ext.view.loadImage

/**
 * 十连抽结果中的一张卡: 卡面、品质角标和名称
 */
class CustomCardConstrlayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * CENTER_CROP scales the picture to cover the cell and cuts off the overflow, so the aspect
     * ratio is kept whatever the cell size.
     */
    private val cardIv = AppCompatImageView(context).apply {
        scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
    }
    private val qualityIv = AppCompatImageView(context)
    private val nameTv = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 11f
        // White text on a translucent black background keeps the name readable over any card
        // picture.
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0x99000000.toInt())
    }

    init {
        // Size 0 with both edge pairs tied to the parent means match-constraints, so the picture
        // stretches over the whole cell. It is added first, so the badge and name added after it
        // draw on top.
        addView(cardIv, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
        addView(qualityIv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
        })
        // Width 0 between start and end stretches the strip across the full cell while its height
        // follows the text.
        addView(nameTv, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
    }

    /**
     * 羁绊卡显示卡片小图, 其它奖品 (星源、蜜心糖) 显示奖品图
     */
    fun setData(data: LotteryResult?) {
        // With null data this is false, so the non-fetter branch runs and loadImage receives null.
        val fetter = data?.prizeType == CardType.FETTER_CARD.type
        cardIv.loadImage(
            if (fetter) data?.cardInfo?.smallImageResourceInfo?.resourceUrl
            else data?.smallImageResourceInfo?.resourceUrl
        )
        // Falls back to 0 when data or its qualityType is null.
        CommonBindAdapter.bindingCardType(qualityIv, data?.qualityType ?: 0)
        nameTv.text = data?.name
    }
}
