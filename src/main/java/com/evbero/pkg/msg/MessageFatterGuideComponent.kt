/*
 * Supplies the view for one step of a guideview overlay: it inflates fatter_start_guide and calls
 * the next callback when the guide button is tapped. The anchor, fit position and offsets are
 * fixed values handed to the library for placing that view.
 */
package com.evbero.pkg.msg

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck

class MessageFatterGuideComponent (val next:()->Unit) : Component {
    private lateinit var guideView: View
    override fun getView(inflater: LayoutInflater?): View {
        val bev = inflater!!.inflate(R.layout.fatter_start_guide, null)
        guideView = bev.findViewById(R.id._fatter_guide_btn)
        // Taps go through a check shared by all instances, so taps it rejects do not advance the
        // guide.
        guideView.setOnClickListener {
            if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            next()
        }
        return bev
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return -100
    }

    override fun getYOffset(): Int {
        return 0
    }

    companion object {
        private val doubleTapCheck = DoubleTapCheck()
    }
}
