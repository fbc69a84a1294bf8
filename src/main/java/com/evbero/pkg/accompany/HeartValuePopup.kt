/*
 * Shows a centered popup whose title, message and two button labels come from a
 * HeartValuePopupEntry. Each button runs the entry's optional listener and closes the popup. When
 * the entry's type is 1, a checkbox is shown, and its checked state is saved through MvvmCacheUtil
 * when the popup is dismissed.
 */
package com.evbero.pkg.accompany

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.utils.MvvmCacheUtil
import com.lxj.xpopup.core.CenterPopupView

class HeartValuePopup(context: Context, data: HeartValuePopupEntry) : CenterPopupView(context) {
    var data: HeartValuePopupEntry = data
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_heartvalue
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.heartpopu_tv_title).text = data.title
        findViewById<TextView>(R.id.heartpopu_tv_msg).text = data.msg
        val left = findViewById<TextView>(R.id.heartpopu_tv_btn_left)
        left.text = data.left
        left.setOnClickListener {
            // The tap guards live in the companion object, so every popup instance shares one
            // guard per button. A click is ignored whenever isNotDoubleTap is false.
            if (!doubleTapLeft.isNotDoubleTap) {
                return@setOnClickListener
            }
            // The left button closes the popup before running its listener, while the right button
            // runs its listener first and then closes.
            dismiss()
            data.leftClick?.onClick(it)
        }
        val right = findViewById<TextView>(R.id.heartpopu_tv_btn_right)
        right.setOnClickListener {
            if (!doubleTapRight.isNotDoubleTap) {
                return@setOnClickListener
            }
            data.rightClick?.onClick(it)
            dismiss()

        }
        right.text = data.right
        // Only type 1 makes the checkbox visible; any other value leaves it as the layout defines
        // it.
        if (data.type == 1) {
            val cbView = findViewById<CheckBox>(R.id.heartpopu_cb_view)
            cbView.visibility = VISIBLE
        }
    }

    companion object {
        private val doubleTapLeft = DoubleTapCheck()
        private val doubleTapRight = DoubleTapCheck()
    }

    override fun onDismiss() {
        super.onDismiss()
        val cbView = findViewById<CheckBox>(R.id.heartpopu_cb_view)
        // The state is saved only while the box is visible, which onCreate sets for type 1.
        if (cbView.visibility == VISIBLE) {
            //通知
            val checked = cbView.isChecked
            MvvmCacheUtil.setVocieNotice(checked)
        }
    }
}
