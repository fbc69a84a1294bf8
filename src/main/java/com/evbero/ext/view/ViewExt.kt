/*
 * Sets a View's visibility in one call; hiding uses GONE, so the view also gives up its layout
 * space.
 */
package com.evbero.ext.view

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * true 显示，false 隐藏（GONE）
 */
fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}
