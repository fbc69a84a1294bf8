/*
 * Shows a centered confirmation popup with a title, a message and two styled buttons, all filled
 * in from a CommonDialogEntry. onCreate binds the entry's texts, picks a filled or outlined style
 * for each button, and wires its clicks. Each click is passed through a shared DoubleTapCheck,
 * then sends the current state of the "don't prompt" checkbox to the entry's callback, then
 * dismisses. The checkbox is shown only when the entry asks for it.
 */
package com.evbero.common.xpop

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.evbero.base.BaseApplication
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.CenterPopupView

/**
 * 点心值弹框
 * @see CommonDialogEntry
 */
class HeartValuePopup(context: Context, var data: CommonDialogEntry) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_heartvalue
    }

    /**
     * The popup width is capped at the screen width minus 30dp in pixels. For example, at density
     * 3 on a 1080px screen the cap is 1080 - 90 = 990px. This throws if BaseApplication.instance
     * is null.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() -
                (30 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.heartpopu_tv_title).apply {
            text = data.title
        }
        findViewById<TextView>(R.id.heartpopu_tv_msg).apply {
            text = data.msg
        }

        // The checkbox is looked up before the buttons so their click lambdas can read its checked
        // state at click time, even when the box stays hidden.
        val ctv = findViewById<CheckBox>(R.id.heartpopu_cb_view)
        findViewById<TextView>(R.id.heartpopu_tv_btn_left).apply {
            text = data.left

            // When leftBgFill is true the button gets white text on a filled background; otherwise
            // it gets primary-colored text with an outlined background.
            if (data.leftBgFill) {
                setTextColor(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_white))
                setBackgroundResource(R.drawable.common_bg_r6_primary)
            } else {
                setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.colorPrimary
                    )
                )
                setBackgroundResource(R.drawable.common_bg_r6_stroke_primary)
            }
            setOnClickListener {
                // If isNotDoubleTap() returns false the click is dropped, so the callback and
                // dismiss are skipped.
                if (!leftTap.isNotDoubleTap()) return@setOnClickListener
                data.leftClick?.invoke(it, ctv.isChecked)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.heartpopu_tv_btn_right).apply {
            text = data.right
            if (data.rightBgFill) {
                setTextColor(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_white))
                setBackgroundResource(R.drawable.common_bg_r6_primary)
            } else {
                setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.colorPrimary
                    )
                )
                setBackgroundResource(R.drawable.common_bg_r6_stroke_primary)
            }
            setOnClickListener {
                if (!rightTap.isNotDoubleTap()) return@setOnClickListener
                data.rightClick?.invoke(it, ctv.isChecked)
                dismiss()
            }
        }
        // The change listener is attached only when showNotPrompt is set and notPromptChangedCall
        // is non-null. Otherwise the checkbox keeps the visibility its layout gives it.
        if (data.showNotPrompt) {
            data.notPromptChangedCall?.let {
                ctv.setOnCheckedChangeListener { buttonView, isChecked ->
                    it.invoke(isChecked)
                }
            }
            ctv.visibility = VISIBLE
        }
    }

    /**
     * These checks live in the companion object, so one pair is shared by every instance of this
     * popup.
     */
    companion object {
        //响应事件放在这里，确保dialog内，不重复弹
        private val leftTap = DoubleTapCheck()
        private val rightTap = DoubleTapCheck()
    }
}
