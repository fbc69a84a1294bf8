/*
 * A bottom popup for choosing how many sugar units to convert, which shows the matching heart
 * amount and hands the chosen count to a listener. onCreate binds the views and wires the max,
 * min, plus and minus controls. Last of all it calls refreshView to fill in the balances and the
 * starting count. The selected count is held only as the text of sugarvalue. Every handler parses
 * that text back and multiplies it by data.sugar_to_heart to update heartvalue. Each control's
 * taps are filtered by a DoubleTapCheck that all instances share through the companion object.
 */
package com.evbero.common.xpop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.lxj.xpopup.core.BottomPopupView

class SugarToHearValueBottomPop(var data: SugarToHeartEntry, context: Context) : BottomPopupView(context) {

    lateinit var usersugartvalue: TextView
    lateinit var userhearttvalue: TextView
    lateinit var heartvalue: TextView
    lateinit var sugarvalue: TextView
    lateinit var max: TextView
    lateinit var min: TextView
    lateinit var iv_mins: ImageView
    lateinit var iv_add: ImageView
    lateinit var desc: TextView

    lateinit var btn_dismiss: TextView
    lateinit var btn_com: TextView

    var listener: SugarToHeartListeners? = null


    override fun getImplLayoutId(): Int {
        return R.layout._pop_sugartoheartvalue_bottom
    }

    /**
     * Shows both balances and the conversion text. Only when the sugar balance is positive does it
     * set the count to 1; otherwise sugarvalue keeps the text it has from the layout.
     */
    private fun refreshView() {
        if (data != null) {
            usersugartvalue.text = data.sugartvalue.toString()
            userhearttvalue.text = data.heartnumber.toString()
            desc.text = "消耗1蜜心糖兑换" + data.sugar_to_heart + "星源"

            if (data.sugartvalue > 0) {
                sugarvalue.text = "1"
                heartvalue.text = (1 * data.sugar_to_heart).toString()
            }
        }
    }

    companion object {

        private val doubleTapMax: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapMin: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapAdd: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapMins: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapDismiss: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapCom: DoubleTapCheck by lazy { DoubleTapCheck() }

    }

    override fun onCreate() {
        super.onCreate()

        usersugartvalue = findViewById(R.id.tv_walletsugar_num)
        userhearttvalue = findViewById(R.id.tv_walletheart_num)
        heartvalue = findViewById(R.id.tv_heart_count)
        sugarvalue = findViewById(R.id.tv_sugar_count)
        max = findViewById(R.id.tv_max)
        min = findViewById(R.id.tv_min)
        iv_mins = findViewById(R.id.iv_mins)
        iv_add = findViewById(R.id.iv_add)
        desc = findViewById(R.id._tv_dl)
        btn_dismiss = findViewById(R.id.heartpopu_tv_btn_left)
        btn_com = findViewById(R.id.heartpopu_tv_btn_right)


        // Jumps to the whole balance. For example, a balance of 5 with sugar_to_heart 10 gives a
        // count of 5 and a heart value of 50. A balance of 0 only shows the shortage toast.
        max.setOnClickListener {
            if (!doubleTapMax.isNotDoubleTap()) return@setOnClickListener
            if (data != null && data.sugartvalue > 0) {
                sugarvalue.text = data.sugartvalue.toString()
                heartvalue.text = (data.sugartvalue * data.sugar_to_heart).toString()
            } else {
                "蜜心糖数量不足".showToast()
            }
        }
        min.setOnClickListener {
            if (!doubleTapMin.isNotDoubleTap()) return@setOnClickListener
            if (data != null && data.sugartvalue > 0) {
                sugarvalue.text = "1"
                heartvalue.text = (data.sugar_to_heart).toString()
            } else {
                "蜜心糖数量不足".showToast()
            }
        }
        // Steps the count up by one, but never past the balance. With a balance of 5 and a count
        // of 5, num becomes 6, the check fails and both texts stay unchanged.
        iv_add.setOnClickListener {
            if (!doubleTapAdd.isNotDoubleTap()) return@setOnClickListener
            var num = sugarvalue.text.toString().toInt()
            num++
            if (num <= data.sugartvalue) {
                sugarvalue.text = num.toString()
                heartvalue.text = (num * data.sugar_to_heart).toString()
            }
        }

        // Steps the count down by one, stopping at 1. From a count of 1, num becomes 0 and nothing
        // changes.
        iv_mins.setOnClickListener {
            if (!doubleTapMins.isNotDoubleTap()) return@setOnClickListener
            var num = sugarvalue.text.toString().toInt()
            num--
            if (num >= 1) {
                sugarvalue.text = num.toString()
                heartvalue.text = (num * data.sugar_to_heart).toString()
            }
        }

        btn_dismiss.setOnClickListener {
            if (!doubleTapDismiss.isNotDoubleTap()) return@setOnClickListener
            this.dismiss()
        }

        btn_com.setOnClickListener {
            if (!doubleTapCom.isNotDoubleTap()) return@setOnClickListener
            // Passes the clicked view and the current count to the listener. The popup is not
            // dismissed here; only btn_dismiss closes it.
            listener?.click(it, sugarvalue.text.toString().toInt())
        }

        // Runs after all views are bound, because refreshView writes to them.
        refreshView()

    }
}
