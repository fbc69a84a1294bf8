/*
 * Centered confirmation dialog that shows des as its title; cancel only dismisses, while next runs
 * the optional callback and then dismisses.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.live.pkg.R
import com.lxj.xpopup.core.CenterPopupView

class OpenAccompanyPopup(context: Context, var des:String, var next:(()->Unit)?=null):CenterPopupView(context){

    companion object {
        /**
         * These guards are shared by all instances of the dialog, since they sit in the companion
         * object.
         */
        private  val cancelDoubleTap = DoubleTapCheck()
        private  val nextDoubleTap = DoubleTapCheck()


    }
    override fun getImplLayoutId(): Int = R.layout.popup_openaccompany

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text=des
        findViewById<AppCompatButton>(R.id.btn_cancle).setOnClickListener {
            if (!cancelDoubleTap.isNotDoubleTap()) return@setOnClickListener
            dismiss()
        }
        findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener {
            if (!nextDoubleTap.isNotDoubleTap()) return@setOnClickListener
            // The callback runs before dismiss; with no callback, next just closes the dialog.
            next?.invoke()
            dismiss()

        }
    }
}
