/*
 * Shows a bottom popup built from the xpopup_fettlevalue layout that its dismiss icon closes. The
 * DoubleTapCheck sits in the companion object, so each construction replaces the one guard that
 * all instances read, and init must assign it before any click reaches the listener.
 */
package com.evbero.pkg.msg

import android.content.Context
import android.widget.ImageView
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.BottomPopupView

class FettleValueBottomPopu(context: Context) :
    BottomPopupView(context) {

    init {
        // a fresh double-tap guard for every new popup
        doubleTapStaticOnCreateLambda0 = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_fettlevalue
    }

    companion object {
        private lateinit var doubleTapStaticOnCreateLambda0: DoubleTapCheck
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.dialog_iv_dismiss).setOnClickListener {
            // A tap the guard rejects leaves the popup open.
            if (!doubleTapStaticOnCreateLambda0.isNotDoubleTap()) {
                return@setOnClickListener
            }
            dismiss()
        }
    }
}
