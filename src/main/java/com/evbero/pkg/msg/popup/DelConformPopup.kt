/*
 * Shows a bottom confirmation popup for deleting the item named by id. Confirming posts that id on
 * the "del_his" bus channel and then dismisses; cancelling only dismisses. Each button acts only
 * when its DoubleTapCheck, held in the companion object and so shared by all instances, allows the
 * tap.
 */
package com.evbero.pkg.msg.popup

import android.content.Context
import android.widget.TextView

import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.BottomPopupView

import unnamed.Bus

/**
 * XPopup的底部删除确认弹窗。
 */
class DelConformPopup : BottomPopupView {

    /**
     * The getter is renamed so it does not clash with View.getId(), which returns an int.
     */
    @get:JvmName("getId_2")
    var id: String

    constructor(context: Context, id: String) : super(context) {
        this.id = id
    }


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_delhistory
    }

    companion object {
        private val tapDel = DoubleTapCheck()
        private val tapDismiss = DoubleTapCheck()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_del).setOnClickListener {
            if (tapDel.isNotDoubleTap()) {
                Bus.observe<String>("del_his")
                    .post(id)
                this.dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            if (tapDismiss.isNotDoubleTap()) {
                this.dismiss()
            }
        }
    }


}
