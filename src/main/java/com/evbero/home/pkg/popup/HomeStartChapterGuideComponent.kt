/*
 * Supplies a guide-view component whose inflated layout is placed next to an anchor. A tap on
 * home_guide calls next through a shared double-tap check. startAnimate fades the guide's
 * background alpha from 255 to 0 and back in a repeating one-second loop. stopAnimate cancels that
 * loop and drops the animator, so the next start builds a fresh one. getView must run before
 * startAnimate, because the update listener reads the lateinit guideView.
 */
package com.evbero.home.pkg.popup

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.R

/**
 * 首页开始章节的指引动画
 */
class HomeStartChapterGuideComponent(val next: () -> Unit) : Component {
    private lateinit var guideView: View
    override fun getView(inflater: LayoutInflater?): View {
        val view = inflater!!.inflate(R.layout.home_start_chapter_guide, null)
        val guideView = view.findViewById<View>(R.id.home_guide)
        guideView.setOnClickListener {
            if (homeGuideDoubleTap.isNotDoubleTap()) {
                next()
            }
        }
        this.guideView = guideView
        return view
    }

    var breathingAnimation: ValueAnimator? = null
    fun startAnimate() {
        if (breathingAnimation == null) {
            // Once built, the animator is reused by later startAnimate calls until stopAnimate
            // clears it.
            breathingAnimation = ValueAnimator.ofFloat(1f, 0f).setDuration(1000L).also {
                it.repeatMode = ValueAnimator.REVERSE
                it.repeatCount = ValueAnimator.INFINITE
                it.addUpdateListener {
                    // mutate keeps alpha changes from leaking to other users of the same drawable.
                    // For example, an animated value of 0.5 gives 127.5, which truncates to 127.
                    guideView.background?.mutate()?.alpha =
                        ((it.animatedValue as? Float ?: 0f) * 255).toInt()
                }
            }
        }
        breathingAnimation!!.start()
    }

    fun stopAnimate() {
        breathingAnimation?.cancel()
        breathingAnimation = null
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -166
    }

    companion object {
        private val homeGuideDoubleTap = DoubleTapCheck()
    }
}
