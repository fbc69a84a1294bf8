/*
 * Generic data-binding adapters for visibility, fake-bold text, background tint, shape backgrounds
 * built from attributes, throttled clicks and TextWatcher binding. The object holds shared state:
 * one DoubleTapCheck used by every noRepeatClick view, and a weak map of the watcher last attached
 * to each EditText. viewBackground builds its drawables through getGradientDrawable, which
 * converts dp values with the application's display density. When press feedback is requested, it
 * pairs that drawable with a deeper-colored copy in a state list.
 */
package com.evbero.common.binding

import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.utils.ColorUtils
import com.evbero.common.utils.DrawableUtils

object CommonViewBindAdapter {
    /**
     * One instance serves every view bound with noRepeatClick, so all of them consult the same
     * check.
     */
    private val doubleTapCheck = DoubleTapCheck()

    /**
     * The watcher last bound to each EditText through addTextChangedListener.
     */
    private val boundTextWatchers = WeakHashMap<EditText, TextWatcher>()


    @JvmStatic
    @BindingAdapter("bindVisibility")
    fun bindVisibility(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("bindVisibilityInvisible")
    fun bindInvisible(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }


    @JvmStatic
    @BindingAdapter("bindTextMediumBold")
    fun setTextMediumBold(textView: TextView, isBold: Boolean) {
        // Fake bold thickens the stroke of the current typeface without needing a bold font, and
        // the invalidate makes the view redraw with the changed paint.
        textView.paint.isFakeBoldText = isBold
        textView.postInvalidate()
    }


    @JvmStatic
    @BindingAdapter("bindBgTint")
    fun backgroundTint(view: View, tint: Int) {
        view.apply {
            // mutate gives this view its own drawable state before tinting, so other views sharing
            // the same drawable are not tinted; a view with no background is skipped.
            background?.mutate()?.mutate()?.setTint(tint)
        }
    }

    /**
     * 设置view的背景
     * @param view View
     * @param bindRadius String? 设置圆角
     * @param bindDrawableColor Int? 设置view的背景颜色
     * @param bindPressed Boolean 设置是否需要按下有变化
     * @param bindStrokeColor Int? 设置view的边框颜色
     * @param bindStrokeWidth Float 设置view的边框的宽度
     * @param bindDashWidth Int 设置虚线的宽度
     * @param bindDashGap Int 设置虚线的空格
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "bindBgRadius",
            "bindBgColor",
            "bindBgPressed",
            "bindBgStrokeColor",
            "bindBgStrokeWidth",
            "bindBgDashWidth",
            "bindBgDashGap"
        ], requireAll = false
    )
    fun viewBackground(
        view: View,
        bindRadius: String?,
        bindDrawableColor: Int?,
        bindPressed: Boolean = false,
        bindStrokeColor: Int?,
        bindStrokeWidth: Float,
        bindDashWidth: Int,
        bindDashGap: Int,
    ) {
        val strokeSelectColor = bindStrokeColor
        val drawableColor = bindDrawableColor // 背景颜色
        val mSelectedDrawable =
            getGradientDrawable(
                strokeSelectColor,
                bindDashWidth,
                bindStrokeWidth,
                bindDashGap,
                bindRadius,
                drawableColor
            ) // 默认背景

        // A state list is built only when bindPressed is true and a fill color is given, and its
        // other drawable uses the stroke and fill colors deepened by ColorUtils.colorDeep. Omitted
        // attributes arrive as false, null or 0.
        view.background = if (!bindPressed || drawableColor == null) mSelectedDrawable else {
            DrawableUtils.getStateListDrawable(
                getGradientDrawable(
                    strokeSelectColor?.let { ColorUtils.colorDeep(it) },
                    bindDashWidth,
                    bindStrokeWidth,
                    bindDashGap,
                    bindRadius,
                    ColorUtils.colorDeep(drawableColor) // 设置颜色加深一点
                ), mSelectedDrawable
            )
        }

    }

    private fun getGradientDrawable(
        strokeSelectColor: Int?,
        dashWidth:Int,
        strokeWidth: Float,
        dashGap: Int,
        bindRadius: String?,
        drawableColor: Int?
    ): GradientDrawable {
        val mDrawable: GradientDrawable = GradientDrawable()
        strokeSelectColor?.let {
            // 边框宽度未设置时默认为 1
            val strokeWidth1 = if (strokeWidth > 0f) strokeWidth else 1f
            if (dashWidth >0){
                val dashGap1 = if (dashGap > 0) dashGap else 1
                // dp values are multiplied by density and truncated to whole pixels. With density
                // 3, stroke width 1, dash width 4 and dash gap 0 (raised to 1), this gives a 3px
                // stroke, 12px dashes and 3px gaps.
                mDrawable.setStroke(
                    (strokeWidth1 * BaseApplication.instance!!.resources.displayMetrics.density).toInt(),
                    it,
                    (dashWidth*BaseApplication.instance!!.resources.displayMetrics.density).toInt().toFloat(), //虚线的宽度
                    (dashGap1 * BaseApplication.instance!!.resources.displayMetrics.density).toInt().toFloat() //虚线的间隔
                ) // 设置边框的颜色
            }else {
                mDrawable.setStroke(
                    (strokeWidth1 * BaseApplication.instance!!.resources.displayMetrics.density).toInt(),
                    it,
                )
            }
        }

        bindRadius?.let {
            if (it.contains(",")) {
                // Each value fills one x/y pair of cornerRadii, in the order top-left, top-right,
                // bottom-right, bottom-left. At density 2, "4,4,0,0" gives 8,8,8,8,0,0,0,0. The
                // list can hold at most four numbers, and corners left out stay 0.
                val split: List<String> = it.split(",")
                val radiusFlat = FloatArray(8)
                var index = 0
                split.forEach {
                    radiusFlat[index] =
                        it.toFloat() * BaseApplication.instance!!.resources.displayMetrics.density
                    radiusFlat[index + 1] =
                        it.toFloat() * BaseApplication.instance!!.resources.displayMetrics.density
                    index += 2
                }
                mDrawable.cornerRadii = radiusFlat
            } else {
                // A single number rounds all four corners equally, and text that is not a number
                // throws on toFloat.
                mDrawable.cornerRadius =
                    it.toFloat() * BaseApplication.instance!!.resources.displayMetrics.density
            }
        }
        drawableColor?. apply {
            mDrawable.setColor(drawableColor)
        }
        mDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        return mDrawable
    }

    @JvmStatic
    @BindingAdapter("noRepeatClick")
    fun setOnClick(view: View, clickListener: () -> Unit){
        // Each bound view gets its own two-slot history of click times.
        val mHits = LongArray(2)
        view.setOnClickListener {
            // A tap that the shared check reports as a double tap returns here, before any time is
            // recorded.
            if (doubleTapCheck.isNotDoubleTap().not())return@setOnClickListener
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // After the shift, mHits[0] holds the time of the previous click, and the listener
            // fires only if that click was more than 500 ms ago. Blocked clicks still record their
            // time: clicks at 1000, 1300 and 1600 fire only the first, because 1300 is not below
            // 1100.
            if (mHits[0] < SystemClock.uptimeMillis() - 500) {
                clickListener.invoke()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("addTextChangedListener")
    fun addTextChangedListener(editText: EditText, watcher: TextWatcher){
        // Each binding replaces the watcher bound earlier to the same EditText.
        boundTextWatchers.put(editText, watcher)?.let { editText.removeTextChangedListener(it) }
        // When the same watcher is bound again, put returns it, so it is removed and then added
        // once more rather than attached twice.
        editText.addTextChangedListener(watcher)
    }

}
