/*
 * A centered popup that collects a redemption code from an edit field and hands it to the
 * giftInputExCode callback when the confirm button is tapped. The button handler first drops taps
 * rejected by the companion's tap guard. It then refuses empty input with a prompt message, and
 * only after both checks invokes the callback and dismisses.
 */
package com.evbero.mine.pkg.giftpackageex

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ScreenUtils
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showMessage
import com.evbero.mine.pkg.R
import com.lxj.xpopup.core.CenterPopupView

class GiftInputExCodePopup(context: Context) : CenterPopupView(context) {

    /**
     * Set by the caller before showing; when left null the entered code is discarded but the popup
     * still closes.
     */
    var giftInputExCode: ((String) -> Unit)? = null

    companion object {
        private val doubleTapCheck: DoubleTapCheck = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int = R.layout.mine_xpopup_dialog_gift_package_exc

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - (30 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        val editText = findViewById<AppCompatEditText>(R.id.code_tv_2)
        val rightBtn = findViewById<TextView>(R.id.heartpopu_tv_btn_right)

        rightBtn.setOnClickListener {
            // ignore rapid repeated taps
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }

            if (editText.text.isNullOrEmpty()) {
                this.showMessage("请输入礼包兑换码")
                return@setOnClickListener
            }

            giftInputExCode?.invoke(editText.text.toString())
            dismiss()
        }

    }
}
