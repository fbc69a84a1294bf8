/*
 * A horizontal bubble popup that shows one line of tip text. onCreate sets the bubble's corner
 * radius, white background and arrow size from dp values, then fills the TextView. getMaxWidth
 * uses an optional width in dp when one was given.
 */
package com.evbero.common.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.evbero.base.BaseApplication
import com.evbero.common.R
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView

/**
 * 水平正向的气泡
 */
@SuppressLint("ViewConstructor")
class BubbleHorizontalTipsPopup(
    context: Context,
    val tips: String,
    private val maxWidth: Float? = null,
) : BubbleHorizontalAttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.common_popup_bubble_horizontal_tips

    override fun onCreate() {
        super.onCreate()
        val normalMargin = 5f
        // Converts dp to pixels by multiplying by the screen density, so at density 3.0 the 5f
        // margin gives a 15 px radius; the arrow height below uses the same value.
        bubbleRadius = (normalMargin * BaseApplication.instance!!.resources.displayMetrics.density).toInt() // 气泡圆角半径

        bubbleBgColor = Color.WHITE // 气泡背景颜色

        arrowRadius =
            (2 * BaseApplication.instance!!.resources.displayMetrics.density).toInt() // 箭头的圆角半径

        arrowHeight =
            (normalMargin * BaseApplication.instance!!.resources.displayMetrics.density).toInt() // 箭头的高度

        // The layout from getImplLayoutId must contain a TextView with id tv_tips, or this lookup
        // fails.
        findViewById<TextView>(R.id.tv_tips).text = tips
    }


    override fun getMaxWidth(): Int {
        // A maxWidth of 200f at density 2.0 gives a 400 px limit; null keeps the parent's limit.
        return if (maxWidth != null) {
            (maxWidth * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
        } else {
            super.getMaxWidth()
        }

    }

}
