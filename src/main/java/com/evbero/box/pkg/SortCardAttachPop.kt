/*
 * Bubble popup offering three sort options. Tapping an option posts its number (1, 2 or 3) on the
 * "sort_type" LiveEventBus channel, checks only the matching radio button and dismisses the popup.
 * The listeners are wired in onCreate, after the layout from getImplLayoutId is inflated.
 */
package com.evbero.box.pkg

import android.content.Context
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BubbleAttachPopupView

class SortCardAttachPop(context: Context) : BubbleAttachPopupView(context) {

    /**
     * These guards live in the companion object, so every instance of the popup shares them.
     */
    companion object {
        // one guard per option so rapid repeated taps are ignored
        private val doubleTapCheck1 = DoubleTapCheck()
        private val doubleTapCheck2 = DoubleTapCheck()
        private val doubleTapCheck3 = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sort_card_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        bubbleBgColor = ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.common_white)
        // Arrow sizes are given in dp and converted to pixels by density; at density 3.0 the arrow
        // is 15 px wide and 12 px high.
        arrowWidth = (5 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()
        arrowHeight = (4 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()

        val radioButton1: RadioButton = findViewById(R.id.dialog_rb1)
        val radioButton2: RadioButton = findViewById(R.id.dialog_rb2)
        val radioButton3: RadioButton = findViewById(R.id.dialog_rb3)

        findViewById<AppCompatTextView>(R.id.dialog_tv1).setOnClickListener {
            // When isNotDoubleTap() returns false, the tap is ignored: nothing is posted and the
            // popup stays open.
            if (!doubleTapCheck1.isNotDoubleTap()) return@setOnClickListener
            // Int::class.javaObjectType selects the boxed java.lang.Integer class as the channel's
            // value type.
            LiveEventBus.get("sort_type",Int::class.javaObjectType).post(1)
            // All three buttons are set by hand on each tap, so exactly one stays checked.
            radioButton1.isChecked = true
            radioButton2.isChecked = false
            radioButton3.isChecked = false
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.dialog_tv2).setOnClickListener {
            if (!doubleTapCheck2.isNotDoubleTap()) return@setOnClickListener
            LiveEventBus.get("sort_type",Int::class.javaObjectType).post(2)
            radioButton1.isChecked = false
            radioButton2.isChecked = true
            radioButton3.isChecked = false
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.dialog_tv3).setOnClickListener {
            if (!doubleTapCheck3.isNotDoubleTap()) return@setOnClickListener
            LiveEventBus.get("sort_type",Int::class.javaObjectType).post(3)
            radioButton1.isChecked = false
            radioButton2.isChecked = false
            radioButton3.isChecked = true
            dismiss()
        }
    }
}
