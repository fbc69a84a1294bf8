/*
 * Draws a page counter for the banner as centred "current/total" text on a rounded rectangle.
 * onMeasure builds the text from the banner config and sizes the view to the text bounds plus
 * padding. onDraw paints the background and then the text with one shared paint. onPageSelected
 * requests layout so the text is rebuilt. With one page or fewer, the base measurement stays and
 * nothing extra is drawn.
 */
package com.evbero.common.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.evbero.base.BaseApplication
import com.evbero.common.R
import com.youth.banner.indicator.BaseIndicator

class BannerNumIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseIndicator(context, attrs) {

    /**
     * 字体大小
     */
    var fontSize: Int =
        (12 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            // Keeping the paint in step matters because onMeasure reads the text bounds from it.
            mPaint.textSize = fontSize.toFloat()
        }

    /**
     * 背景颜色
     */
    var bgColor: Int = ContextCompat.getColor(
        BaseApplication.getInstance()!!,
        R.color.common_black_30
    )

    /**
     * 字体颜色
     */
    var fontColor: Int = ContextCompat.getColor(
        BaseApplication.getInstance()!!,
        R.color.common_white
    )

    /**
     * dp转px
     */
    private val dp8 = (8 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()
    /**
     * At a density of 2.0 these come to 16 px and 6 px.
     */
    private val dp3 = (3 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()


    /**
     * 实际的padding值
     */
    //默认padding 左右8dp 上下３dp
    var iPaddingLeft = dp8
    var iPaddingTop = dp3
    var iPaddingRight = dp8
    var iPaddingBottom = dp3

    /**
     * 圆角的值
     */
    var radius =
        (10 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()


    /**
     * 文字的区域
     */
    val textRect = Rect()


    /**
     * 当前位置
     */
    var text = ""

    init {
        mPaint.textSize = fontSize.toFloat()
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The text length can change between pages, so a new measure pass is needed.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //如果只有一张图 不显示
        val size = config.indicatorSize
        if (size <= 1)
            return

        val currentPosition = config.currentPosition
        // Positions are zero-based, so position 0 of 5 shows 1/5.
        text = "${(currentPosition + 1)}/$size"

        //计算所占空间的大小
        mPaint.getTextBounds(text, 0, text.length, textRect)


        val iWidth = iPaddingLeft + textRect.width() + iPaddingRight
        val iHeight = iPaddingTop + textRect.height() + iPaddingBottom

        //保存最终的大小
        setMeasuredDimension(iWidth, iHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = config.indicatorSize
        if (size <= 1)
            return
        //绘制背景
        //全部区域
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mPaint.color = bgColor
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), mPaint)

        //绘制文字
        mPaint.color = fontColor

        // CENTER alignment from init centres the text on x. The baseline sits at three quarters of
        // the height, so a 40 px view draws the text at y = 30.
        canvas.drawText(text, (width / 2).toFloat(), (height * 0.75).toFloat(), mPaint)
    }


}
