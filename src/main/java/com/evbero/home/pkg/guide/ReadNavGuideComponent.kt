/*
 * Provides one step of an overlay guide. getView inflates the read-nav layout and binds the guide
 * button to next and the jump_to_end button to jump, so the caller decides what advancing or
 * skipping means. Both checkers live in the companion and are shared by every instance of this
 * class.
 */
package com.evbero.home.pkg.guide

import android.view.LayoutInflater
import android.view.View

import com.binioter.guideview.Component
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.R

class ReadNavGuideComponent(
    val next: () -> Unit,
    val jump: () -> Unit
) : Component {

    companion object {
        private val nextTap = DoubleTapCheck()
        private val jumpTap = DoubleTapCheck()
    }

    private var guideView: View? = null

    override fun getView(inflater: LayoutInflater?): View {
        // inflater must be non-null or the !! throws. With no parent passed, the layout root's own
        // layout_ attributes are not applied.
        val view = inflater!!.inflate(R.layout.home_guide_read_nav, null)
        view.findViewById<View>(R.id._fatter_guide_btn).apply {
            setOnClickListener {
                if (!nextTap.isNotDoubleTap()) return@setOnClickListener
                next.invoke()
            }
            guideView = this
        }
        view.findViewById<View>(R.id.jump_to_end).setOnClickListener {
            if (!jumpTap.isNotDoubleTap()) return@setOnClickListener
            jump.invoke()
        }
        return view
    }

    override fun getAnchor(): Int = 5

    override fun getFitPosition(): Int = 32

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
