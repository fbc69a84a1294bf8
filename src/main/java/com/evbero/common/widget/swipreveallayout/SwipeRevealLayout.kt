/*
 * Lets the user drag the main child left to reveal a menu child pinned to the right edge behind
 * it, using a ViewDragHelper. onFinishInflate takes child 0 as the menu and child 1 as the main
 * view. onLayout keeps the menu on the right and re-applies the open or closed offset to the main
 * view. Drags are clamped between minus the menu width and 0. On release, moveTo settles the view
 * open or closed, stores isOpened and reports real state changes to onStateChange, while
 * computeScroll drives the settling animation.
 */
package com.evbero.common.widget.swipreveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * 侧滑菜单: 第一个子视图为菜单 (靠右), 第二个子视图为主视图; 主视图左滑露出菜单
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mainView: View? = null
    private var secondaryView: View? = null

    /**
     * 打开或关闭后回调 (ViewBinderHelper 用)
     */
    internal var onStateChange: ((opened: Boolean) -> Unit)? = null

    private var isOpened = false

    /**
     * Is 0 before the menu is measured or when there is no menu, which leaves no room to drag.
     */
    private val menuWidth get() = secondaryView?.width ?: 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === mainView

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(-menuWidth, 0)

        override fun getViewHorizontalDragRange(child: View) = menuWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A leftward fling opens the menu, and so does a release with no horizontal velocity
            // past half the menu. Example: with a 200px menu, a still release at left -120 opens
            // because -120 < -100; any rightward velocity closes it.
            if (xvel < 0 || (xvel == 0f && releasedChild.left < -menuWidth / 2)) open(true) else close(true)
        }
    })

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With fewer than two children both views stay null, so nothing can be dragged or opened.
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(1)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        secondaryView?.let { it.layout(width - it.width, it.top, width, it.bottom) }
        // super.onLayout puts the main view back at 0, so this offset restores left = -menuWidth
        // when open; without it a relayout would visually close an open row.
        mainView?.let { it.offsetLeftAndRight((if (isOpened) -menuWidth else 0) - it.left) }
    }

    fun open(animation: Boolean) = moveTo(true, animation)

    fun close(animation: Boolean) = moveTo(false, animation)

    private fun moveTo(open: Boolean, animation: Boolean) {
        // changed is taken before isOpened is overwritten, so onStateChange runs only when the
        // state flips.
        val changed = isOpened != open
        isOpened = open
        mainView?.let {
            val target = if (open) -menuWidth else 0
            if (animation) {
                dragHelper.smoothSlideViewTo(it, target, it.top)
                ViewCompat.postInvalidateOnAnimation(this)
            } else {
                // Aborting first stops a running settle from moving the view again after the jump.
                dragHelper.abort()
                it.offsetLeftAndRight(target - it.left)
            }
        }
        if (changed) onStateChange?.invoke(open)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to the drag helper.
        return true
    }
}
