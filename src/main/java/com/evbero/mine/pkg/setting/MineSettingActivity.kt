/*
 * Settings screen with a close button, a logout button and an entry to the feedback screen. Logout
 * goes through a confirm dialog that calls the view model's loginOut. When loginOutLiveData emits,
 * the screen posts true on the user_login_state_changed event key, opens login and finishes
 * itself. Each button has its own DoubleTapCheck in the companion object, and every instance of
 * this activity shares it.
 */
package com.evbero.mine.pkg.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.activity.toLogin
import com.evbero.mine.pkg.databinding.ActivityMineSettingBinding
import com.evbero.mine.pkg.feedback.MineFeedbackActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class MineSettingActivity : BaseVmActivity<ActivityMineSettingBinding, SettingViewModel>() {

    override fun ActivityMineSettingBinding.initView(savedInstanceState: Bundle?) {
        mineSettingHead.minePublicTvTitle.text = "设置"
        mineSettingHead.minePublicIvClose.setOnClickListener {
            // The click goes on only while isNotDoubleTap is true; the same kind of check guards
            // the other two buttons.
            if (!closeDoubleTap.isNotDoubleTap) return@setOnClickListener
            finish()
        }

        minePhoneBtnLoginOut.setOnClickListener {
            if (!loginOutDoubleTap.isNotDoubleTap) return@setOnClickListener
            loginOutPop()
        }

        mineSettingLlProblemFeedback.setOnClickListener {
            if (!feedbackDoubleTap.isNotDoubleTap) return@setOnClickListener
            val context: Context = this@MineSettingActivity
            val intent = Intent(context, MineFeedbackActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private fun loginOutPop() {
        // The dialog ignores back presses and taps outside, so only its two buttons close it, and
        // it is destroyed on dismissal; only the confirm button has an action.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .asConfirm(
                "退出登录",
                "您确定要退出",
                "取消",
                "确定",
                {
                    mViewModel.loginOut()
                },
                null,
                false
            )
            .show()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.loginOutLiveData.observe(this) {
            // Subscribers to this key on the event bus are told the login state changed, and only
            // then does login open and this screen finish.
            LiveEventBus.get("user_login_state_changed", Boolean::class.java)
                .post(true)
            toLogin(this)
            finish()
        }
    }


    companion object {
        private val closeDoubleTap = DoubleTapCheck()
        private val loginOutDoubleTap = DoubleTapCheck()
        private val feedbackDoubleTap = DoubleTapCheck()
    }
}
