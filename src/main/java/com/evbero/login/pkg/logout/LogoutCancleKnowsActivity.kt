/*
 * Shows the deletion notice for the masked phone number, plus a privacy-policy link that opens a
 * web view. The button passes the same "phone" extra on to LogonReasonActivity and closes this
 * screen. The masking expects the 11-or-more-character number that LogoutActivity checks before
 * starting this screen.
 */
package com.evbero.login.pkg.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.login.export.callback.webviewService
import com.evbero.login.pkg.R
import com.evbero.login.pkg.databinding.ActivityLogoutTwoBinding

class LogoutCancleKnowsActivity : BaseVmActivity<ActivityLogoutTwoBinding, LogoutViewModel>() {
    companion object {
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun ActivityLogoutTwoBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(clTitle), ivClose)
        val phone: String? = intent.getStringExtra("phone")

        // Uses the same masking as LogoutActivity, with label text before and after it. Indexes 7
        // to 11 must exist in the phone string.
        tvDescPhone.text =
            "注销${
                phone?.subSequence(
                    0, 3
                )
            }****" + "${phone?.subSequence(7, 11)}账号须知："

        mineBtnLogout.setOnClickListener {
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            val context: Context = this@LogoutCancleKnowsActivity
            val intent = Intent(context, LogonReasonActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("phone", phone)
            context.startActivity(intent)
            // Finishing here means going back from the reason screen skips this notice.
            finish()
        }

        // Without LinkMovementMethod, the ClickableSpan set by creatClickSpan would not receive
        // taps.
        tvXy.movementMethod = LinkMovementMethod.getInstance();
        tvXy.text = creatClickSpan()
    }


    override fun ImmersionBar.initImmersionBar() {
        barColor(R.color.ps_color_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }


    /**
     * The span starts at 《 and ends just after 》, because the end index is exclusive. That covers
     * the six characters 《隐私政策》 on the second line.
     */
    fun creatClickSpan(): CharSequence {
        val text = "如果您担心您的隐私信息被泄露，您可以查看我们的\n《隐私政策》"

        var ss = SpannableStringBuilder(text)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the page at CommonConstants.BASE_WEB_PRIVACY, using the link text as the
                // page title.
                webviewService.toWebView(
                    mContext,
                    CommonConstants.BASE_WEB_PRIVACY,
                    "隐私政策"
                )
            }

            // Removes the default link underline and draws the linked text in the fixed colour
            // instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#FF9180")

            }
        }, text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ss;
    }
}
