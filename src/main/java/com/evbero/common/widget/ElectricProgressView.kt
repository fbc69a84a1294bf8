/*
 * Draws a circular charge gauge: a background ring, a progress arc that starts at twelve o'clock,
 * a filled inner disc, a centered percentage label and, if enabled, an icon. init first applies
 * the defaults from initDefault, then lets any XML attributes override them, and only then builds
 * the paints. Each property setter schedules a redraw. onDraw recomputes all geometry from the
 * current size on every pass and shares progressPaint across the three shapes, resetting its
 * style, color and stroke width before each one.
 */
package com.evbero.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck

class ElectricProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnClickListener {

    // 电量值
    var max: Int = 100
        set(value) {
            field = value
            // max must not be zero, because onDraw divides progress by it.
            invalidate()
        }

    // 电量值
    var progress: Int = 10
        set(value) {
            field = value
            // postInvalidate is used here and in the setters below, so these properties may also
            // be set from a background thread.
            postInvalidate()
        }

    var progressColor: Int = Color.parseColor("#2BD474")
        set(value) {
            field = value
            postInvalidate()
        }

    var backGroundColor: Int = Color.parseColor("#14000000")
        set(value) {
            field = value
            postInvalidate()
        }

    var topColor: Int = Color.parseColor("#14000000")
        set(value) {
            field = value
            postInvalidate()
        }

    var textColor: Int = Color.parseColor("#14000000")
        set(value) {
            field = value
            postInvalidate()
        }

    var textSize = 12
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * This is the ring thickness as a percent of the radius. For example, 25 with a radius of 50
     * px gives a 12 px ring.
     */
    var progressWidthPercent = 0
        set(value) {
            field = value
            postInvalidate()
        }

    private val textPaint: Paint
    private val progressPaint: Paint
    private val textRect: Rect

    private var electIconBitmap: Bitmap? = null
    private var electIconRotateBitmap: Bitmap? = null
    private val rotaMatrix = Matrix()

    private var iconShow = true

    private val doubleTap: DoubleTapCheck

    init {
        // 初始化默认数值
        initDefault()
        // 通过自定义属性给成员变量赋初值
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ElectricProgressView, defStyleAttr, 0)
        val indexCount = typedArray.indexCount
        // The loop only sees attributes that are actually present, so the getColor and getInteger
        // fallbacks apply only to unusual values. Anything left unset keeps the value chosen in
        // initDefault.
        for (i in 0 until indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.ElectricProgressView_topColor) {
                topColor = typedArray.getColor(attr, Color.TRANSPARENT)
            } else if (attr == R.styleable.ElectricProgressView_textColor) {
                textColor = typedArray.getColor(attr, Color.BLACK)
            } else if (attr == R.styleable.ElectricProgressView_progressColor) {
                progressColor = typedArray.getColor(attr, Color.GREEN)
            } else if (attr == R.styleable.ElectricProgressView_backgroundColor) {
                backGroundColor = typedArray.getColor(attr, Color.parseColor("#FFD9D9D9"))
            } else if (attr == R.styleable.ElectricProgressView_textSize) {
                textSize = typedArray.getDimensionPixelSize(
                    attr,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 0f, resources.displayMetrics
                    ).toInt()
                )
            } else if (attr == R.styleable.ElectricProgressView_progressWidthPercent) {
                progressWidthPercent = typedArray.getInteger(attr, 25)
            } else if (attr == R.styleable.ElectricProgressView_eleProgress) {
                progress = typedArray.getInteger(attr, 0)
            } else if (attr == R.styleable.ElectricProgressView_eleIconShow) {
                iconShow = typedArray.getBoolean(attr, true)
            }
        }
        // The paints are only created after this point. The setters called above work before then
        // because they only request a redraw and never touch textPaint or progressPaint.
        typedArray.recycle()

        // 初始化Paint
        textPaint = Paint()
        // textPaint takes textSize and textColor here; drawTextOnRect refreshes them before each draw.
        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        progressPaint = Paint()
        progressPaint.isAntiAlias = true
        textRect = Rect()

        setOnClickListener(this)
        doubleTap = DoubleTapCheck()
    }

    private fun initDefault() {
        topColor = Color.TRANSPARENT
        textColor = Color.BLACK
        progressColor = Color.parseColor("#2BD474")
        backGroundColor = Color.TRANSPARENT
        textSize = 0
        progress = 0
        max = 100
        progressWidthPercent = 25

        initBitmap()
    }

    private fun initBitmap() {
        // The cast requires light_icon to resolve to a BitmapDrawable.
        electIconBitmap = (ContextCompat.getDrawable(context, R.drawable.light_icon) as BitmapDrawable).bitmap

        // rotation and scaleX are read only once, when the view is constructed, and later changes
        // do not rebuild the icon. At the defaults (rotation 0, scaleX 1), the icon is rotated
        // 180° and then mirrored horizontally, which is a net vertical flip: (x, y) → (−x, −y) →
        // (x, −y).
        rotaMatrix.postRotate((180 - this.rotation));
        rotaMatrix.postScale(-1 * this.scaleX, 1F);

        electIconRotateBitmap = Bitmap.createBitmap(
            this.electIconBitmap!!,
            0,
            0,
            this.electIconBitmap!!.width,
            this.electIconBitmap!!.height,
            rotaMatrix,
            true
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        val centerX = width / 2
        val centerY = height / 2
        // The radius is half the shorter side. For a 200×100 view it is 50, centered at (100, 50).
        val radius = (if (width > height) getHeight() else getWidth()) / 2 - 0
        val thumbRadius = radius / 5
        // 圆环宽度占比
        val widthPercent = progressWidthPercent.toDouble() / 100

        // 外切正方形的坐标点
        val top = centerY - radius
        val bottom = centerY + radius
        val left = centerX - radius
        val right = centerX + radius

        // This uses integer percent math and truncates. For example, progress 1 with max 3 gives
        // 33, so the label reads "33 %" and the sweep is 33*360/100 = 118°.
        val currentProgress = (progress * 100) / max

        // 绘制圆环背景
        progressPaint.style = Paint.Style.STROKE
        progressPaint.color = backGroundColor
        progressPaint.strokeWidth = (radius * widthPercent).toInt().toFloat()
        // The circle radius is inset by half the stroke so the ring stays inside the square. With
        // radius 50 and a 12 px stroke, the circle radius is 44 and the ring covers 38..50.
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),
            (radius - (radius * widthPercent).toInt() / 2).toFloat(),
            progressPaint
        )

        // 绘制圆环
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = (radius * widthPercent).toInt().toFloat()
        progressPaint.color = progressColor
        // The oval is inset by the same half-stroke so the arc lies exactly over the background
        // ring. Starting at −90° puts 0% at the top, and the arc sweeps clockwise.
        canvas.drawArc(
            (left + (radius * widthPercent).toInt() / 2).toFloat(),
            (top + (radius * widthPercent).toInt() / 2).toFloat(),
            (right - (radius * widthPercent).toInt() / 2).toFloat(),
            (bottom - (radius * widthPercent).toInt() / 2).toFloat(),
            -90f,
            (currentProgress * 360 / 100).toFloat(),
            false,
            progressPaint
        )

        // 填充中间圆
        progressPaint.style = Paint.Style.FILL
        progressPaint.color = topColor
        progressPaint.strokeWidth = 0f
        // The disc radius is radius*(1 − widthPercent), so 37 for 50 px at 25%. This covers the
        // inner edge of the ring, at 38, almost exactly.
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),
            (radius * (1 - widthPercent)).toInt().toFloat(),
            progressPaint
        )

        // 绘制文字
        this.textRect[left, top, right] = bottom
        val text = "$currentProgress %"
        drawTextOnRect(canvas, this.textRect, text)

        if (iconShow) {
            // The icon fills the middle half of the view in each direction. For 200×100 that is
            // the rect (50, 25, 150, 75), whatever the circle's size.
            val offsetWith: Float = width / 4F
            val offsetHeight: Float = height / 4F
            if (this.electIconRotateBitmap != null) {
                canvas.drawBitmap(
                    this.electIconRotateBitmap!!,
                    null,
                    RectF(offsetWith, offsetHeight, width - offsetWith, height - offsetHeight),
                    null
                )
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val defaultWidth = 100
        val defaultHeight = 100
        // With wrap_content (AT_MOST), each side falls back to 100 px. EXACTLY and UNSPECIFIED
        // take the spec size as it is.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.AT_MOST) defaultWidth else widthSize,
            if (heightMode == MeasureSpec.AT_MOST) defaultHeight else heightSize
        )
    }

    private fun drawTextOnRect(canvas: Canvas, targetRect: Rect, text: String) {
        // The size and color are reapplied here so that changes made through the setters after
        // construction appear in the next draw.
        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
        val fontMetricsInt = textPaint.fontMetricsInt  // 获取字体信息
        // This computes a baseline that centers the text box vertically. For a rect from 0 to 100
        // with font top −30 and bottom 8: (100 − 8 − 30)/2 − (−30) = 61. The glyphs then span
        // 31..69, which is centered on 50.
        val centerY =
            targetRect.top + (targetRect.bottom - targetRect.top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top

        // 将文字居中
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, targetRect.centerX().toFloat(), centerY.toFloat(), textPaint)
    }

    override fun onClick(v: View) {
        // isNotDoubleTap() is checked before anything else in onClick.
        if(!this.doubleTap.isNotDoubleTap()) return

    }
}
