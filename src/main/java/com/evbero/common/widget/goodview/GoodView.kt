/*
 * A popup that floats an image up from just above an anchor view while fading it. show() sizes the
 * window to hold the image plus the rise distance and places its bottom on the anchor's top edge.
 * It then moves the image 60dp up to full transparency over 800 ms and dismisses the popup.
 */
package com.evbero.common.widget.goodview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

/**
 * 点赞动效: 图片从目标视图上方升起并淡出, 结束后关闭
 */
class GoodView(context: Context) : PopupWindow(context) {

    /**
     * 60dp in px: how far the image rises.
     */
    private val distance = (60 * context.resources.displayMetrics.density).toInt()
    private val imageView = ImageView(context)

    init {
        contentView = FrameLayout(context).apply {
            addView(imageView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A popup that is not touchable or focusable lets the screen beneath it keep handling
        // input.
        isTouchable = false
        isFocusable = false
    }

    fun setImage(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    fun show(view: View) {
        // Dismissing first restarts the effect when show is called again quickly.
        if (isShowing) dismiss()
        val imageWidth = imageView.drawable?.intrinsicWidth?.coerceAtLeast(0) ?: 0
        val imageHeight = imageView.drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        width = maxOf(imageWidth, view.width)
        height = imageHeight + distance
        // Resetting translation and alpha undoes the end state of the previous run.
        imageView.translationY = 0f
        imageView.alpha = 1f
        // The x offset centers the window on the anchor; the y offset of -view.height - height
        // lifts the window's bottom edge to the anchor's top.
        showAsDropDown(view, (view.width - width) / 2, -view.height - height)
        // The end action checks isShowing because the popup may already have been dismissed.
        imageView.animate()
            .translationY(-distance.toFloat())
            .alpha(0f)
            .setDuration(800)
            .withEndAction { if (isShowing) dismiss() }
            .start()
    }
}
