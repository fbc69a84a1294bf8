/*
 * Collects the reason for deleting the account, asks for confirmation in a popup, and then asks
 * the view model to delete the account. The radio group stores a reason code in reasontype: 1 to 4
 * for the preset choices, or 0 for a reason typed by the user. The cancel button checks that code
 * before calling cancelPop. cancelPop builds a dialog whose left action calls delAccount with the
 * phone number from the "phone" intent extra, the code and the reason text.
 */
package com.evbero.login.pkg.logout

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.common.xpop.CommonDialogEntry
import com.evbero.common.xpop.HeartValuePopup
import com.evbero.login.pkg.R
import com.evbero.login.pkg.databinding.ActivityLogoutThreeBinding
import com.lxj.xpopup.XPopup

class LogonReasonActivity : BaseVmActivity<ActivityLogoutThreeBinding, LogoutViewModel>() {
    companion object {
        /**
         * The check lives in the companion object, so every instance of this activity shares one
         * tap history.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

    // -1: nothing chosen yet, 0: other reason typed into etReason
    var reasontype = -1
    override fun ActivityLogoutThreeBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(clTitle), ivClose)
        val phone: String? = intent.getStringExtra("phone")

        // A checked id that is not listed here leaves reasontype unchanged.
        rgReason.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.cb_one -> {
                    reasontype = 1
                }
                R.id.cb_two -> {
                    reasontype = 2
                }
                R.id.cb_three -> {
                    reasontype = 3
                }
                R.id.cb_four -> {
                    reasontype = 4
                }
                R.id.cb_other -> {
                    reasontype = 0
                }
            }
        }

        btnCancel.setOnClickListener {
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }

            // -1 means no radio button has been checked yet, so a toast is shown and nothing is
            // sent.
            if (reasontype == -1) {
                "请选择注销原因".showToast()
                return@setOnClickListener
            }

            // Code 0 needs typed text. Only an empty field is rejected, and the text is passed on
            // exactly as typed.
            if (reasontype == 0) {
                val reason = etReason.text.toString()
                if (reason.isEmpty()) {
                    "请选择注销原因".showToast()
                    return@setOnClickListener
                }
                cancelPop(phone, reasontype, reason)
                return@setOnClickListener
            }

            // Preset reasons send an empty string as the reason text.
            cancelPop(phone, reasontype, "")
        }
    }

    private fun cancelPop(phone: String?, reasontype: Int, resonString: String) {
        // Without a phone number no popup is shown and the click has no effect.
        if (phone == null) return
        val entry = CommonDialogEntry("账号注销无法恢复，请谨慎操作").apply {
            // Only the left action is wired up here. It captures phone, reasontype and resonString
            // when the popup is built.
            leftClick = { _, _ ->
                mViewModel.delAccount(phone, reasontype, resonString)
            }
            title = "账号注销提醒"
            right = "稍后再说"
            left = "继续注销"
        }
        // isDestroyOnDismiss(true) discards the popup on dismiss, so each valid tap builds a new
        // one.
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asCustom(HeartValuePopup(mContext, entry))
            .show()
    }

    /**
     * The system bars are transparent and the layout is not inset by them. The status bar uses
     * dark icons.
     */
    override fun ImmersionBar.initImmersionBar() {
        barColor(R.color.ps_color_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }
}
