/*
 * Shows a full-screen settlement popup that the user can leave only through its buttons, because
 * show turns off both back press and outside touch. onCreate fills the text fields from the entity
 * and picks a rule image from avaid. It hides group1 when the unlock progress is null or empty.
 * Each of the four buttons passes a code to the next callback (-1 for exit, 1 to 3 for the tags)
 * and then dismisses the popup. A click is ignored when its DoubleTapCheck reports a double tap.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.gone
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import com.evbero.live.pkg.accompany.home.Rule
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 结算一个奖励弹窗
 * */
class AccompanySettlementAwardPopup(
    context: Context,
    var data: completeAccompanyEntity? = null,
    var avaid: String?, var next: ((type: Int) -> Unit)? = null
) : FullScreenPopupView(context) {


    companion object {

        /**
         * These checkers live in the companion object, so each button's checker is shared by every
         * instance of this popup and is not reset when a new popup opens.
         */
        private val tapCheckExit = DoubleTapCheck()
        private val tapCheckTag1 = DoubleTapCheck()
        private val tapCheckTag2 = DoubleTapCheck()
        private val tapCheckTag3 = DoubleTapCheck()

        fun show(
            context: Context,
            data: completeAccompanyEntity?,
            avaid: String,
            next: (type: Int) -> Unit
        ) {

            // Back press and outside touch are both off, so the only way this popup calls next and
            // closes is through the buttons wired in onCreate.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasNavigationBar(false)
                .asCustom(AccompanySettlementAwardPopup(context, data, avaid, next))
                .show()

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_settlement_award
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            if (!tapCheckExit.isNotDoubleTap) {
                return@setOnClickListener
            }
            next?.invoke(-1)
            dismiss()
        }
        //规则
        findViewById<ImageView>(R.id.iv_rule).setImageResource(
            when (avaid) {
                // Any avaid other than the three Rule ids falls back to the same image as JBC, and
                // so does a null avaid.
                Rule.JBC.ruleid -> {
                    R.mipmap.qq_jbc
                }
                Rule.QYH.ruleid -> {
                    R.mipmap.qq_qyh
                }
                Rule.SY.ruleid -> {
                    R.mipmap.qq_sy
                }
                else -> {
                    R.mipmap.qq_jbc
                }
            }
        )
        findViewById<TextView>(R.id.tv_fetters).text = data?.completeContent
        // Hiding group1 only changes its visibility, and tv_condition below is still set, to null
        // or empty text in this case.
        if (data?.accompanyUnlockProgress.isNullOrEmpty()) {
            findViewById<View>(R.id.group1).gone()
        }
        findViewById<TextView>(R.id.tv_condition).text = data?.accompanyUnlockProgress

        findViewById<ImageView>(R.id.iv_tag1).setOnClickListener {
            if (!tapCheckTag1.isNotDoubleTap) {
                return@setOnClickListener
            }
            next?.invoke(1)
            dismiss()
        }

        findViewById<ImageView>(R.id.tag2).setOnClickListener {
            if (!tapCheckTag2.isNotDoubleTap) {
                return@setOnClickListener
            }
            next?.invoke(2)
            dismiss()
        }

        findViewById<ImageView>(R.id.tag3).setOnClickListener {
            if (!tapCheckTag3.isNotDoubleTap) {
                return@setOnClickListener
            }
            next?.invoke(3)
            dismiss()
        }
    }
}
