/*
 * Positioned notification popup whose only behaviour is a close icon. The icon dismisses the popup
 * once the DoubleTapCheck allows the tap. That check is in the companion object, so taps across
 * all instances go through one guard.
 */
package com.evbero.pkg.msg.popup

import android.content.Context
import android.widget.ImageView

import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.PositionPopupView

/**
 * 通知信息提示
 */
class MessageNotifacitonPopu : PositionPopupView {


    constructor(context: Context) : super(context) {
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_notifacitons
    }

    companion object {
        private val tapClose = DoubleTapCheck()

    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close_not).setOnClickListener {
            if (tapClose.isNotDoubleTap()) {
                this.dismiss()
            }
        }
    }


}
