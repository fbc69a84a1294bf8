/*
 * An image view that clips what it draws to a rectangle with separately rounded corners. The
 * corner radii come from styled attributes when the view is built, and layout caches the view's
 * size. Each draw builds a clip path from the four radii and that size, then lets the image draw
 * inside it. setRound sets all four corners to one radius and asks for a redraw.
 */
package com.evbero.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evbero.common.R

class CommonRoundAngleImageView : AppCompatImageView {
        var width: Float = 0.toFloat()
    var height: Float = 0.toFloat()

        private var radius: Int? = 0
        private var leftTopRadius: Int? = 0
        private var rightTopRadius: Int? = 0
        private var rightBottomRadius: Int? = 0
        private var leftBottomRadius: Int? = 0
    private val defaultRadius = 0

    constructor(context: Context) : this(context, null) {
        init(context,null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
        // draws in software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.Common_Round_Image_View)
        radius = typedArray?.getDimensionPixelOffset(R.styleable.Common_Round_Image_View_radius, defaultRadius)
        leftTopRadius = typedArray?.getDimensionPixelOffset(R.styleable.Common_Round_Image_View_left_top_radius, defaultRadius)
        rightTopRadius = typedArray?.getDimensionPixelOffset(R.styleable.Common_Round_Image_View_right_top_radius, defaultRadius)
        rightBottomRadius = typedArray?.getDimensionPixelOffset(R.styleable.Common_Round_Image_View_right_bottom_radius, defaultRadius)
        leftBottomRadius = typedArray?.getDimensionPixelOffset(R.styleable.Common_Round_Image_View_left_bottom_radius, defaultRadius)

        // Corners without their own radius fall back to the shared radius
        if (defaultRadius == leftTopRadius) {
            // Example: with radius 16 and left_top_radius unset, the top-left corner becomes 16;
            // an explicit 0 also equals defaultRadius, so it is replaced by radius too.
            leftTopRadius = radius
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius
        }
        typedArray?.recycle()
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // These fields are what onDraw uses for the path, so the path follows the latest layout
        // size.
        this.width = getWidth().toFloat()
        this.height = getHeight().toFloat()

    }
    override fun onDraw(canvas: Canvas) {
        // 四个圆角高度总和不能超过控件的高度, 宽度总和也不能大于控件的宽
        val horizontalRadiusSum = Math.max(leftTopRadius?:0, leftBottomRadius?:0) + Math.max(rightTopRadius?:0, rightBottomRadius?:0)
        val verticalRadiusSum = Math.max(leftTopRadius?:0, rightTopRadius?:0) + Math.max(leftBottomRadius?:0, rightBottomRadius?:0)
        // Example: with top-left 30, bottom-left 10, top-right 20 and bottom-right 60, the sums
        // are 90 wide and 90 tall; a 100x80 view skips the clip and draws with square corners.
        if (width >= horizontalRadiusSum &&
                height >= verticalRadiusSum) {
            val path = Path()
            path.moveTo((leftTopRadius?:0).toFloat(), 0f)
            path.lineTo(width -  (rightTopRadius?:0), 0f)
            // The control point sits on the corner itself, so each corner is a quadratic curve
            // rather than a circular arc.
            path.quadTo(width, 0f, width, (rightTopRadius?:0).toFloat())
            path.lineTo(width, height - (rightBottomRadius?:0))
            path.quadTo(width, height, width - (rightBottomRadius?:0), height)
            path.lineTo((leftBottomRadius?:0).toFloat(), height)
            path.quadTo(0f, height, 0f, height - (leftBottomRadius?:0))
            path.lineTo(0f, (leftTopRadius?:0).toFloat())
            path.quadTo(0f, 0f, (leftTopRadius?:0).toFloat(), 0f)
            // The clip is set before super.onDraw so the image is drawn inside the rounded shape.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)

    }
    fun setRound(shadowRound:Int){
        this.radius = shadowRound
        leftTopRadius = shadowRound
        rightTopRadius = shadowRound
        rightBottomRadius = shadowRound
        leftBottomRadius = shadowRound
        // The new radii take effect only when onDraw rebuilds the path, which invalidate
        // schedules.
        invalidate()
    }

}
