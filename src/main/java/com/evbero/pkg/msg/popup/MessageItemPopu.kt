/*
 * Attaches a bubble menu to a message item and shows a subset of four action rows chosen by type.
 * Tapping a visible row passes the matching Menu_ENUM to the click callback and then dismisses.
 * The re-listen row first posts "1" on the "item_menu" bus. Each row's DoubleTapCheck lives in the
 * companion object, so it is shared across all instances.
 */
package com.evbero.pkg.msg.popup

import android.content.Context
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.evbero.base.BaseApplication
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.BubbleAttachPopupView

import unnamed.Bus

/**
 * XPopup的消息条目气泡菜单弹窗。
 */
class MessageItemPopu : BubbleAttachPopupView {

    var click: (Menu_ENUM) -> Unit
    /**
     * Chooses the visible rows in onCreate: 1 shows delete only, 2 adds re-listen and collect, and
     * 3 adds to-text. Any other value leaves the layout's own visibility unchanged.
     */
    var type: Int = 0

    constructor(context: Context, type: Int, click: (Menu_ENUM) -> Unit) : super(context) {
        this.type = type
        this.click = click
    }


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_message_menu
    }

    companion object {
        private val tapRehear = DoubleTapCheck()
        private val tapCollect = DoubleTapCheck()
        private val tapDel = DoubleTapCheck()
        private val tapToText = DoubleTapCheck()

    }

    override fun onCreate() {
        super.onCreate()
        // The colour is resolved through the application instance, and the !! throws if
        // getInstance returns null.
        setBubbleBgColor(
            ContextCompat.getColor(
                BaseApplication.getInstance()!!,
                R.color.common_gray_31
            )
        )
        // Arrow and radius sizes are dp values converted to pixels. On a density-3 screen the
        // arrow is 15 by 12 px and the radius is 12 px; toInt truncates fractional results.
        setArrowWidth((BaseApplication.getInstance()!!.resources.displayMetrics.density * 5).toInt())
        setArrowHeight((BaseApplication.getInstance()!!.resources.displayMetrics.density * 4).toInt())
        setBubbleRadius((BaseApplication.getInstance()!!.resources.displayMetrics.density * 4).toInt())
        val _popu_ll_rehear = findViewById<LinearLayout>(R.id._popu_ll_rehear)
        val _popu_ll_coller = findViewById<LinearLayout>(R.id._popu_ll_coller)
        val _popu_ll_del = findViewById<LinearLayout>(R.id._popu_ll_del)
        val _popu_ll_totext = findViewById<LinearLayout>(R.id._popu_ll_totext)
        when (type) {
            1 -> {
                _popu_ll_rehear.visibility = GONE
                _popu_ll_coller.visibility = GONE
                _popu_ll_del.visibility = VISIBLE
                _popu_ll_totext.visibility = GONE
            }
            2 -> {
                _popu_ll_rehear.visibility = VISIBLE
                _popu_ll_coller.visibility = VISIBLE
                _popu_ll_del.visibility = VISIBLE
                _popu_ll_totext.visibility = GONE
            }
            3 -> {
                _popu_ll_del.visibility = VISIBLE
                _popu_ll_totext.visibility = VISIBLE
                _popu_ll_rehear.visibility = GONE
                _popu_ll_coller.visibility = GONE
            }
        }
        //重听
        _popu_ll_rehear.setOnClickListener {
            if (tapRehear.isNotDoubleTap()) {
                // The post comes before the callback, so bus listeners get the event before the
                // caller reacts.
                Bus.observe<String>("item_menu")
                    .post("1")
                click(Menu_ENUM.REPEAT_LISTEN)
                this.dismiss()
            }
        }
        //收藏
        _popu_ll_coller.setOnClickListener {
            if (tapCollect.isNotDoubleTap()) {
                click(Menu_ENUM.COLLECTION)
                this.dismiss()
            }
        }
        //删除
        _popu_ll_del.setOnClickListener {
            if (tapDel.isNotDoubleTap()) {
                click(Menu_ENUM.DEL)
                this.dismiss()
            }
        }
        _popu_ll_totext.setOnClickListener {
            if (tapToText.isNotDoubleTap()) {
                click(Menu_ENUM.TOCHAT)
                this.dismiss()
            }
        }
    }


}
