/*
 * Collects divider options through chained setters and turns them into a DividerDecoration in
 * build(). Setters can run in any order; color and drawableRes overwrite each other, the last one
 * winning. build fills in the defaults: a light gray color, and a thickness taken from size(),
 * else from the drawable's intrinsic height, else 1dp.
 */
package com.evbero.common.recyclerview.divider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.evbero.common.recyclerview.divider.size.SizeProvider

/**
 * 分割线构建: 默认 1dp 浅灰色线 (或图片的高度); 中间的线总是显示, 首尾与两侧的线由 show* 打开;
 * asSpace 时只留空白不画线
 */
class DividerBuilder(private val context: Context) {

    private var asSpace = false
    private var drawable: Drawable? = null
    private var size: Int? = null
    private var insetStart = 0
    private var insetEnd = 0
    private var showFirst = false
    private var showLast = false
    private var showSides = false
    private var sizeProvider: SizeProvider? = null

    /**
     * Space mode keeps the offsets, but build swaps in a transparent drawable and ignores any
     * color or drawable that was set.
     */
    fun asSpace() = apply { asSpace = true }

    fun color(@ColorInt color: Int) = apply { drawable = ColorDrawable(color) }

    fun drawableRes(@DrawableRes drawableRes: Int) = apply { drawable = ContextCompat.getDrawable(context, drawableRes) }

    /**
     * 粗细, sizeUnit 为 TypedValue 的单位 (默认 px, 1 为 dp)
     */
    fun size(size: Int, sizeUnit: Int = TypedValue.COMPLEX_UNIT_PX) = apply {
        // Converted to px when called, e.g. size(2, TypedValue.COMPLEX_UNIT_DIP) on a density-3
        // screen stores 6; the fractional part is dropped.
        this.size = TypedValue.applyDimension(sizeUnit, size.toFloat(), context.resources.displayMetrics).toInt()
    }

    /**
     * 线两端的缩进 (px)
     */
    fun insets(start: Int, end: Int) = apply {
        // Insets are applied only when drawing; they never change the offsets.
        insetStart = start
        insetEnd = end
    }

    fun showFirstDivider() = apply { showFirst = true }

    fun showLastDivider() = apply { showLast = true }

    fun showSideDividers() = apply { showSides = true }

    fun sizeProvider(provider: SizeProvider) = apply { sizeProvider = provider }

    fun build(): BaseDividerItemDecoration {
        val dividerDrawable = if (asSpace) ColorDrawable(Color.TRANSPARENT)
        else drawable ?: ColorDrawable(Color.parseColor("#FFE5E5E5"))
        // The check reads the drawable that was set, even in space mode, so a space can take an
        // image's height; a ColorDrawable reports -1 and falls through to 1dp.
        val fixedSize = size ?: (if (drawable != null && drawable!!.intrinsicHeight > 0) drawable!!.intrinsicHeight
        else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt())
        return DividerDecoration(
            asSpace, dividerDrawable, fixedSize, insetStart, insetEnd, showFirst, showLast, showSides, sizeProvider
        )
    }
}
