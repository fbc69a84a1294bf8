/*
 * Shows a full-screen popup with the entity's completion text and a rule image chosen from its
 * avatarId. Unlike the settlement award popup, it has no buttons and no callback. It can be closed
 * by back press or outside touch. show returns the instance so the caller can keep it or dismiss
 * it.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import com.evbero.live.pkg.accompany.home.Rule
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 结算一起睡奖励弹窗
 * */
class AccompanySleepAwardPopup(
    context: Context,
    var data: completeAccompanyEntity
) : FullScreenPopupView(context) {


    companion object {

        fun show(
            context: Context,
            data: completeAccompanyEntity
        ): AccompanySleepAwardPopup {
            val popu = AccompanySleepAwardPopup(context, data)
            // The shadow background is turned off here, so the screen behind the popup is not
            // dimmed.
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasNavigationBar(false)
                .hasShadowBg(false)
                .asCustom(popu)
                .show()
            return popu
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_settlement
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_fetters).text = data.completeContent
        //规则
        findViewById<ImageView>(R.id.iv_rule).setImageResource(
            when (data.avatarId) {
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
    }
}
