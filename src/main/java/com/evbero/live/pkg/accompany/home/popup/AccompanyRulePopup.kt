/*
 * Shows a centered XPopup rule dialog that closes when the cl_room container is tapped. Taps go
 * through DoubleTapCheck instances held in the companion object, which every instance of the popup
 * shares. The width is capped at 498 dp.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.live.pkg.R
import com.lxj.xpopup.core.CenterPopupView

class AccompanyRulePopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_accompany_rule
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R.id.cl_room).setOnClickListener(View.OnClickListener {
            if (!roomDoubleTap.isNotDoubleTap()) {
                return@OnClickListener
            }
            dismiss()
        })
        // Consumes clicks on the background image without closing the popup
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener(View.OnClickListener {
            bgDoubleTap.isNotDoubleTap()
        })

    }

    override fun getMaxWidth(): Int {
        val density =
            BaseApplication.getInstance()!!.getResources().getDisplayMetrics().density

        // Example: at density 2.0 the cap is 996 px.
        return (498 * density).toInt()
    }
    companion object {
        private val roomDoubleTap = DoubleTapCheck()
        private val bgDoubleTap = DoubleTapCheck()
    }
}
