/*
 * Shows a white bubble menu with three rows. Each row reports a fixed integer code through the
 * click callback and then dismisses. The codes do not follow row order: history sends 1,
 * background sends 2 and collect sends 3. Each row's DoubleTapCheck sits in the companion object
 * and is shared by all instances.
 */
package com.evbero.pkg.msg.popup

import android.content.Context
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.evbero.base.BaseApplication
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * XPopup的更多菜单气泡弹窗。
 */
class MessageMorePopup : BubbleAttachPopupView {

    var click: (Int) -> Unit

    constructor(context: Context, click: (Int) -> Unit) : super(context) {
        this.click = click
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_menu_more
    }

    companion object {
        private val tapBg = DoubleTapCheck()
        private val tapHistory = DoubleTapCheck()
        private val tapCollect = DoubleTapCheck()

    }

    override fun onCreate() {
        super.onCreate()
        // 设置气泡的背景色
        setBubbleBgColor(
            ContextCompat.getColor(
                BaseApplication.getInstance()!!,
                R.color.common_white
            )
        )
        // Sizes are in dp, scaled by screen density. At density 2 the arrow is 14 by 14 px and the
        // corner radius is 20 px.
        setArrowWidth((BaseApplication.getInstance()!!.resources.displayMetrics.density * 7).toInt())
        setArrowHeight((BaseApplication.getInstance()!!.resources.displayMetrics.density * 7).toInt())
        setBubbleRadius((BaseApplication.getInstance()!!.resources.displayMetrics.density * 10).toInt())

        findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            if (tapBg.isNotDoubleTap()) {
                // Callers must read 2 as this background row. Moving rows in the layout does not
                // change the codes.
                click(2)
                this.dismiss()
            }
        }
        findViewById<LinearLayout>(R.id.ll_history).setOnClickListener {
            if (tapHistory.isNotDoubleTap()) {
                click(1)
                this.dismiss()
            }
        }
        findViewById<LinearLayout>(R.id.ll_collect).setOnClickListener {
            if (tapCollect.isNotDoubleTap()) {
                click(3)
                this.dismiss()
            }
        }
    }

}
