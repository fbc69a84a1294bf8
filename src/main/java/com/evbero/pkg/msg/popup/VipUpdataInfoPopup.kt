/*
 * Shows a centred notice whose text arrives as one string, split on the literal two-character
 * sequence backslash-n. The first piece becomes the title and the rest becomes the body. Both
 * buttons only close the popup.
 */
package com.evbero.pkg.msg.popup

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.CenterPopupView

class VipUpdataInfoPopup(context: Context, var str: String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_vipupdate
    }

    override fun onCreate() {
        super.onCreate()
        var strto = ""
        // The text is separated by a literal "\n" sequence; the first part is the title
        val split = str.split("\\n")
        // With no separator, the title keeps its layout text and the content stays empty. For
        // example, "A\nB\nC" gives the title "A" and the content "B \nC \n", with each line ending
        // in a space and a real newline.
        if (split.size > 1) {
            findViewById<TextView>(R.id.tv_title).text = split[0]
            for (i in 1 until split.size) {
                if (i != 0) {
                    strto += split[i] + " \n"
                }
            }
        }
        findViewById<TextView>(R.id.tv_content).text = strto
        findViewById<AppCompatButton>(R.id.btn_cancle).setOnClickListener {
            if (!doubleTapCheckCancel.isNotDoubleTap) {
                return@setOnClickListener
            }

            dismiss()
        }
        findViewById<AppCompatButton>(R.id.btn_sure).setOnClickListener {
            if (!doubleTapCheckSure.isNotDoubleTap) {
                return@setOnClickListener
            }

            dismiss()
        }
    }

    companion object {
        private val doubleTapCheckCancel = DoubleTapCheck()
        private val doubleTapCheckSure = DoubleTapCheck()
    }

}
