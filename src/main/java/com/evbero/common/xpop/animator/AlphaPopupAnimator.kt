/*
 * Fades a popup's view: transparent at setup, fading to opaque on show and back to transparent on
 * dismiss over `duration` milliseconds.
 */
package com.evbero.common.xpop.animator

import com.lxj.xpopup.animator.PopupAnimator

class AlphaPopupAnimator(private val duration: Long = 500) : PopupAnimator() {
    override fun initAnimator() {
        targetView.alpha = 0f
    }

    override fun animateShow() {
        targetView.animate().alpha(1f).setDuration(duration).start()
    }

    override fun animateDismiss() {
        targetView.animate().alpha(0f).setDuration(duration).start()
    }
}
