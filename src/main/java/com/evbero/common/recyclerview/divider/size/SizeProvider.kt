/*
 * Lets callers choose the px thickness of each visible divider from its position in the grid and
 * the drawable in use.
 */
package com.evbero.common.recyclerview.divider.size

import android.graphics.drawable.Drawable
import com.evbero.common.recyclerview.divider.Divider
import com.evbero.common.recyclerview.divider.Grid

/**
 * 按分割线给出其粗细 (px)
 */
fun interface SizeProvider {
    fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int
}
