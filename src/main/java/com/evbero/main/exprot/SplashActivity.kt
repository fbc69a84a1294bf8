/*
 * Runs the launch screen: it asks the view model for the network URL and, once the view model
 * reports success, either shows a consent dialog on first open or initializes the JVerification
 * SDK and refreshes the token. The consent dialog, the SDK callback and the view model's
 * startactLiveData all lead into startAct. startAct opens the main screen for a logged-in user
 * with user info, or the login screen otherwise, and then finishes. splashScope ties that
 * navigation coroutine to the activity's lifetime.
 */
package com.evbero.main.exprot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.CommonApplication
import com.evbero.common.CommonConstants
import com.evbero.common.ext.activity.isLogin
import com.evbero.common.ext.activity.toLogin
import com.evbero.common.ext.eventTrackLoad
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.loginService
import com.evbero.login.export.callback.webviewService
import com.evbero.main.exprot.databinding.ActivitySplashBinding
import com.lxj.xpopup.XPopup

import cn.jiguang.verifysdk.api.JVerificationInterface
import jiguang.core.JiguangInit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * 启动闪屏页
 */
class SplashActivity : BaseVmActivity<ActivitySplashBinding, MainViewModel>() {

    /**
     * Runs on the main dispatcher; cancelled in onDestroy so a pending startAct flow cannot start
     * activities after this screen is destroyed.
     */
    private val splashScope = MainScope()

    override fun onDestroy() {
        // Cancel before super so no collector resumes while the base class tears down.
        splashScope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides both system bars for a full-screen splash.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        eventTrackLoad(
            currentUrl = "N_LoginMain",
            spm = "x.N_LoginMain.0.1"
        )
    }

    /**
     * Left empty; bar setup for this screen happens in onCreate instead.
     */
    override fun ImmersionBar.initImmersionBar() {}

    override fun ActivitySplashBinding.initView(savedInstanceState: Bundle?) {
        // If a login screen is already alive, the splash closes at once and never requests the
        // URL.
        if (!loginService.isLoginActivityExist()) {
            mViewModel.getNetUrl()
        } else {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.startactLiveData.observe(this) {
            startAct()
        }
        mViewModel.refreshNetUrlSuccess.observe(this) {
            // A null flag matches neither branch, so no dialog, token refresh or navigation starts
            // from this observer.
            val fristOpen = MvvmCacheUtil.isFristOpen()
            if (fristOpen != null) {
                if (fristOpen) {
                    // On first open, SDK init and device-info saving wait until the user agrees.
                    showConfirmDialog(mContext)
                } else {
                    refreshToken()
                    mViewModel.saveDeviceInfo(this)
                }
            }
        }
    }

    fun refreshToken() {
        JVerificationInterface.setDebugMode(false)
        // The two callback arguments are ignored, so the flow continues whether or not init
        // succeeded.
        JVerificationInterface.init(
            this,
            500
        ) { _, _ ->
            if (isLogin) {
                JiguangInit.jiGuangInit(BaseApplication.getInstance(), true)
                mViewModel.refreshToken()
            } else {
                startAct()
            }
        }
    }

    /**
     * 隐私政策和服务协议，确认弹窗
     */
    private fun showConfirmDialog(context: Context) {
        // Back and outside taps are disabled, so the user must press one of the two buttons.
        val view = XPopup.Builder(context)
            .dismissOnBackPressed(false) //按返回键是否关闭弹窗
            .dismissOnTouchOutside(false)  //点击外部是否关闭弹窗
            .isDestroyOnDismiss(true)
            .autoDismiss(true)
            .asConfirm(
                "隐私政策和服务协议",
                creatMessage(context),
                "拒绝",
                "同意",
                {
                    // Runs for the "同意" button, which is the confirm listener; init and
                    // device-info saving happen only after consent.
                    JVerificationInterface.setDebugMode(false)
                    JVerificationInterface.init(
                        this,
                        500
                    ) { _, _ ->
                        startAct()
                        mViewModel.saveDeviceInfo(this)
                    }
                },
                {
                    // Runs for "拒绝", the cancel listener; refusing closes the app's splash.
                    finish()
                },
                false
            ).show()
    }

    private fun creatMessage(context: Context): CharSequence {
        val text =
            "欢迎使用数字糖盒应用，请您务必阅读《服务条款》和《隐私协议》。本协议是用户与数字糖盒的法律协议，是用户注册数字糖盒账号或使用数字糖盒应用时使用数字糖盒的通用条款.请您务必审慎阅读、充分理解各个条款内容，特别是关于用户信息的使用范围、免责条款、管辖与适用条款。用户信息的使用范围、免责条款可能以黑体加粗或加下划线的形式提示您注意重点。"
        // Span bounds come from the bracket positions: the first 《 through the first 》 marks the
        // terms, and the last pair marks the privacy link. This only works while the text has
        // exactly two bracketed titles. The +1 is needed because the end index is exclusive, so a
        // 《 at i and 》 at j give [i, j+1).
        return SpannableStringBuilder(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webviewService.toWebView(context,CommonConstants.BASE_WEB_SERVICETERM,"服务条款")
                }

                // Draws each title as an underlined blue link.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = Color.parseColor("#4883f0")
                }
            }, text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webviewService.toWebView(context, CommonConstants.BASE_WEB_PRIVACY,"隐私协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = Color.parseColor("#4883f0")
                }
            }, text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun startAct() {
        // Bugly starts only here, after consent or the token path has been reached.
        if (application is CommonApplication) (application as CommonApplication).initBugly()
        splashScope.launch {
            // Login state is read once, when the flow is built.
            flowOf(isLogin)
                .flatMapConcat {
                    if (it) {
                        loginService.getUserInfo()
                    } else {
                        flowOf(null)
                    }
                }
                .zip(flow {
                    // Zipping with this single delayed item holds the result for at least 100 ms.
                    // Because both flows emit once, exactly one value reaches collect.
                    delay(100)
                    emit("")
                }) { entity, _ ->
                    entity
                }.flowOn(Dispatchers.IO)
                .catch {
                    // Only when the handler returns false does the splash fall back to the main
                    // screen. Otherwise nothing here navigates or finishes.
                    if (!it.commonHandleException(showErrorMsg = false)) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                }
                .collect {
                    // A non-null entity means a logged-in user's info loaded, so the main screen
                    // opens on tab index 0; null leads to login.
                    if (it != null) {
                        (this@SplashActivity).startActivity(Intent(this@SplashActivity,MainActivity::class.java).apply {
                            if(this@SplashActivity !is Activity){
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            putExtra("index", 0)
                        })
                    } else {
                        toLogin(this@SplashActivity)
                    }
                    // Finishing after either route keeps the splash out of the back stack.
                    finish()
                }
        }
    }
}
