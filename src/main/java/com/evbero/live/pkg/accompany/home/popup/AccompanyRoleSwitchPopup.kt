/*
 * Shows a centered XPopup dialog where the user picks one of three Rule ids, and reports the pick
 * through the select callback when the dialog closes. onCreate wires the close button and the
 * three rows. Each row stores its id in select_role and dismisses. selectchange marks the starting
 * choice. onDismiss then passes select_role to the callback, so closing without a row tap reports
 * the unchanged starting id.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.home.Rule
import com.lxj.xpopup.core.CenterPopupView

/**
 * select_role defaults to the JBC id and serves as both the initial check state and the value
 * reported on dismiss; a null select means nothing is reported.
 */
class AccompanyRoleSwitchPopup(context: Context, var select_role:String = Rule.JBC.ruleid, var select:((role:String)->Unit)?) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_accompany_switch
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener {
            // A false result from isNotDoubleTap drops the tap, so the handler does not run.
            if (!closeDoubleTap.isNotDoubleTap()) {
                return@OnClickListener
            }
            dismiss()
        })
        val cb_jbc = findViewById<ImageView>(R.id.iv_jbc)
        val cb_qyh = findViewById<ImageView>(R.id.iv_qyh)
        val cb_sy = findViewById<ImageView>(R.id.iv_sy)
        findViewById<LinearLayout>(R.id.ll_jbc).setOnClickListener {
            if (!jbcDoubleTap.isNotDoubleTap()) {
                return@setOnClickListener
            }
            // The choice is only stored here; the callback fires later from onDismiss, after
            // dismiss().
            select_role = Rule.JBC.ruleid
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_qyh).setOnClickListener {
            if (!qyhDoubleTap.isNotDoubleTap()) {
                return@setOnClickListener
            }
            select_role = Rule.QYH.ruleid
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_sy).setOnClickListener {
            if (!syDoubleTap.isNotDoubleTap()) {
                return@setOnClickListener
            }
            select_role = Rule.SY.ruleid
            dismiss()
        }

        // Runs once at creation, so the marks reflect the starting select_role; row taps dismiss
        // instead of refreshing them.
        selectchange(cb_jbc, cb_qyh, cb_sy)
    }

    /**
     * Example: select_role equal to Rule.QYH.ruleid shows cbqyh and hides the other two; an id
     * matching no Rule leaves all three as the layout set them.
     */
    fun selectchange(cbjbc: View, cbqyh: View, cbsy: View) {

        if (select_role == Rule.JBC.ruleid) {
            cbjbc.visibility = View.VISIBLE
            cbqyh.visibility = View.GONE
            cbsy.visibility = View.GONE
        } else if (select_role == Rule.QYH.ruleid) {
            cbjbc.visibility = View.GONE
            cbqyh.visibility = View.VISIBLE
            cbsy.visibility = View.GONE
        } else if (select_role == Rule.SY.ruleid) {
            cbjbc.visibility = View.GONE
            cbqyh.visibility = View.GONE
            cbsy.visibility = View.VISIBLE
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        select?.let {
            it(select_role)
        }

    }
    override fun getMaxWidth(): Int {
        val density =
            BaseApplication.getInstance()!!.getResources().getDisplayMetrics().density

        // Converts the 350 dp cap to pixels, e.g. 1050 px at density 3.0.
        return (350 * density).toInt()
    }
    /**
     * These checkers live in the companion object, so one set is shared by every popup instance
     * and their tap state carries over between openings.
     */
    companion object {
        private val closeDoubleTap = DoubleTapCheck()
        private val jbcDoubleTap = DoubleTapCheck()
        private val qyhDoubleTap = DoubleTapCheck()
        private val syDoubleTap = DoubleTapCheck()
    }
}
