/*
 * Drives the app's login entry screen through the JiGuang verification SDK's one-click phone login
 * page, falling back to LoginActivity when that page cannot be used. onCreate calls callLogin,
 * which installs the page layout built by getPortraitConfig, then opens the page. The SDK's result
 * and event callbacks either pass the token to the view model, redirect, or finish this activity.
 * QQ and WeChat icons on that page start third-party logins only when the privacy box is checked,
 * tracked in mViewModel.isAgreeAssociate by SDK events. The results come back through
 * onActivityResult (QQ) and a LiveEventBus key (WeChat), and are handed to the view model.
 */
package com.evbero.login.pkg.login.loginmain

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils.back2HomeFriendly
import com.blankj.utilcode.util.ConvertUtils.dp2px
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.entity.QQInfoEntry
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.MoshiHelper
import com.evbero.login.pkg.R
import com.evbero.login.pkg.databinding.ActivityLoginMainBinding
import com.evbero.login.pkg.login.LoginActivity
import com.evbero.login.pkg.loginbinding.QQInfoListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router
import com.tencent.bugly.beta.Beta
import com.tencent.tauth.Tencent

import jiguang.core.JiguangInit

/**
 * Reachable under the router path "user/login"; its own layout stays empty, since the visible
 * login UI is the SDK's authorization page.
 */
@Router(router = "user/login")
class LoginMainActivity : BaseVmActivity<ActivityLoginMainBinding, LoginMainViewModel>() {

    /**
     * Set just before a QQ login starts so the next close event (cmd 1) of the authorization page
     * clears it once instead of finishing this activity, letting the QQ result still reach
     * onActivityResult.
     */
    private var isQQLoginFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        //一键登录
        callLogin()
        // callLogin runs before super.onCreate, so on the redirect path LoginActivity is started
        // and finish is called before the base class sets up this screen.
        super.onCreate(savedInstanceState)
        //删除别名
        JiguangInit.deleteAlias(BaseApplication.getInstance())
    }

    /**
     * 一键登录验证
     */
    private fun callLogin() {
        //判断是否需要拉取授权页
        if (JVerificationInterface.isInitSuccess()) {
            // When the SDK reports it is not initialized, callLogin does nothing and this empty
            // screen stays; here the SDK is ready but verification is unavailable, so the password
            // login takes over and return skips the page setup below.
            if (!JVerificationInterface.checkVerifyEnable(this)) {
                //当前网络环境不支持认证，则跳转到密码登录页,不支持一键登录
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("CAN_BACK_UPCAST", false)
                startActivity(intent)
                finish()
                return
            }
            //设置自定义UI
            setUIConfig(true)

            /**
             * 清除预取号缓存，使用loginAuth时，传入false就不会调用预取号方法,可以不用调用clearPreLoginCache
             * 相反，如果要去进行取号操作，就调用clearPreLoginCache清除缓存，再去进行取号
             */
            JVerificationInterface.clearPreLoginCache()
            // setUIConfig must run before this call, since the page is drawn from the config
            // installed just above.
            JVerificationInterface.loginAuth(this, false,
                { code, content, operator ->
                    LogUtils.i("code=$code,content=$content, operator=$operator")
                    // Only 6000 carries a token in content, which goes to mobileOneClickLogin;
                    // 6002, 6004 and 6006 leave everything as is; any other code, for example
                    // 7000, sends the user to LoginActivity and finishes this screen.
                    when (code) {
                        6004 -> {
                        }
                        6006 -> {
                        }
                        6002 -> {   //点击返回

                        }
                        6000 -> {   //获取token成功,可以拿着content和密钥去服务端换号码

                            mViewModel.mobileOneClickLogin(content)
                            //上报埋点
                            eventTrackClick("N_OneClickLogin", "x.N_OneClickLogin.0.1")
                        }
                        else -> {
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.putExtra("CAN_BACK_UPCAST", false)
                            startActivity(intent)
                            finish()
                        }
                    }

                }, object : AuthPageEventListener() {
                    override fun onEvent(cmd: Int, msg: String) {
                        LogUtils.i("cmd=$cmd,msg=$msg")
                        when (cmd) {
                            // With isQQLoginFinish true, a close clears it and keeps this activity
                            // so the QQ flow can finish; with it false, closing the page closes
                            // this activity as well.
                            1 -> {
                                //授权页关闭
                                if (isQQLoginFinish) isQQLoginFinish = false else finish()
                            }
                            // The top activity is used because the SDK's page, not this activity,
                            // is in front once loaded.
                            2 -> {
                                //加载完成回调
                                /**
                                 * 显示后要重置状态栏，将 App 沉浸式设置一下
                                 */
                                ImmersionBar.with(ActivityUtils.getTopActivity())
                                    .navigationBarColor(android.R.color.white)
                                    .statusBarDarkFont(true)
                                    .navigationBarDarkIcon(true)
                                    .init()

                                Beta.checkUpgrade(false, false)
                            }
                            // Events 6 and 7 mirror the privacy checkbox into isAgreeAssociate,
                            // the flag the QQ and WeChat click handlers check.
                            6 -> {
                                //勾选协议
                                mViewModel.isAgreeAssociate.set(true)
                            }
                            7 -> {
                                //取消勾选协议
                                mViewModel.isAgreeAssociate.set(false)
                            }
                        }
                    }
                })
        }
    }

    private val qqLoginInfoLis: QQInfoListener

    init {
        // Built in init so the same listener instance is used both to start the QQ login and to
        // receive its result in onActivityResult.
        qqLoginInfoLis = object : QQInfoListener() {
            override fun success(info: QQInfoEntry) {
                LogUtils.e("success -- > ${MoshiHelper.toJson(info)}")
                mViewModel.getUserInfoByQQ(info)
            }

            override fun error(msg: String) {
                showMessage(msg)
                // On failure the one-click page is opened again, since it was closed while the QQ
                // login ran.
                callLogin()
            }

        }
    }
    /**
     * 设置竖屏ui
     */
    private fun getPortraitConfig(is_dialog: Boolean): JVerifyUIConfig {
        // is_dialog has no effect on the builder calls below.
        val uiConfigBuilder = JVerifyUIConfig.Builder()

        //自定义控件QQ登录
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.HORIZONTAL


        val imageViewQQ = ImageView(this)
        imageViewQQ.setImageResource(R.mipmap.login_qq_icon)
        linearLayout.addView(imageViewQQ)

        //自定义控件微信登录
        val imageViewWECHAT = ImageView(this)
        imageViewWECHAT.setImageResource(R.mipmap.login_wehcat_icon)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Puts 40dp between the QQ and WeChat icons.
        params.marginStart = dp2px(40f)
        imageViewWECHAT.layoutParams = params
        linearLayout.addView(imageViewWECHAT)

        val paramsQQ = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        paramsQQ.addRule(RelativeLayout.CENTER_HORIZONTAL)
        paramsQQ.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // The icon row sits centered 114dp above the page bottom, below the other-number text
        // placed at 204dp.
        paramsQQ.bottomMargin = dp2px(114f)
        linearLayout.layoutParams = paramsQQ
        //添加微信qq登录布局
        uiConfigBuilder.addCustomView(linearLayout, false) { context, view -> }
        //客户自定义的qq登录
        imageViewQQ.setOnClickListener {
            // The shared DoubleTapCheck drops a second tap that comes too soon, and consent is
            // then checked before any login starts.
            if (qqDoubleTap.isNotDoubleTap()) {
                if (!mViewModel.isAgreeAssociate.get()) {
                    showMessage("请先阅读隐私协议和用户协议并勾选同意")
                } else {
                    isQQLoginFinish = true
                    mViewModel.loginQQ(this, qqLoginInfoLis)
                    //上报埋点
                    eventTrackClick("N_QqLogin", "x.N_QqLogin.0.1")
                }

            }
        }
        //客户自定义微信登录
        imageViewWECHAT.setOnClickListener {
            // Same guard as the QQ icon; the WeChat code comes back through the LiveEventBus
            // observer in createObserver, not a listener.
            if (wxDoubleTap.isNotDoubleTap()) {
                if (!mViewModel.isAgreeAssociate.get()) {
                    showMessage("请先阅读隐私协议和用户协议并勾选同意")
                } else {
                    mViewModel.getWxCode()
                    //上报埋点
                    eventTrackClick("N_WeChatLogin", "x.N_WeChatLogin.0.1")
                }

            }
        }
        val textView = TextView(this)
        textView.text = "其他手机号登录"
        textView.textSize = 15f
        textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_gray_99))
        textView.setPadding(dp2px(10f), dp2px(5f), dp2px(10f), dp2px(5f))
        val paramsTV = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        paramsTV.addRule(RelativeLayout.CENTER_HORIZONTAL)
        paramsTV.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        paramsTV.bottomMargin = dp2px(204f)
        textView.layoutParams = paramsTV

        //添加其他手机号登录入口
        uiConfigBuilder.addCustomView(
            textView, false
        ) { context, view ->
            val intent = Intent(this, LoginActivity::class.java)
            // Unlike the fallback redirects, this entry passes true and does not finish this
            // activity.
            intent.putExtra("CAN_BACK_UPCAST", true)
            startActivity(intent)
        }

        val nameAndUrlList = ArrayList<PrivacyBean>()
        // Each entry pairs a title with its web page; "和" is passed as the joiner between the two
        // links.
        nameAndUrlList.add(PrivacyBean("《用户协议》", CommonConstants.BASE_WEB_SERVICETERM, "和"))
        nameAndUrlList.add(PrivacyBean("《隐私协议》", CommonConstants.BASE_WEB_PRIVACY, "和"))

        // Logo, button, number and text sizes are passed as raw numbers, while the Y offsets go
        // through dp2px; image paths are resource ids turned into their decimal string form.
        uiConfigBuilder
            .setPrivacyNameAndUrlBeanList(nameAndUrlList)
            .setPrivacyCheckboxSize(18)
            .setNavColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white))
            .setStatusBarColorWithNav(true)
            .setNavHidden(true)
            .setLogoWidth(80 + 28)
            .setLogoHeight(80 + 28)
            .setLogoOffsetY(dp2px(20f))
            .setNumberTextBold(true)
            .setNumberColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_black_1a))
            .setNumberSize(20)
            .setNumFieldOffsetY(dp2px(100f))
            .setLogBtnHeight(44)
            .setLogBtnWidth(287)
            .setLogBtnTextBold(true)
            .setLogBtnImgPath(R.drawable.login_bg_btn_check.toString() + "")
            .setLogBtnTextSize(16)
            .setSloganTextColor(
                ContextCompat.getColor(
                    BaseApplication.getInstance(),
                    R.color.common_gray_b3
                )
            )
            .setSloganTextSize(11)
            .setSloganOffsetY(dp2px(110f))
            .setPrivacyOffsetX(dp2px(10f))
            .setPrivacyCheckboxInCenter(true)
            .setPrivacyStatusBarColorWithNav(true)
            .setCheckedImgPath(R.mipmap.icon_rb_check.toString() + "")
            .setUncheckedImgPath(R.mipmap.icon_rb_uncheck.toString() + "")
            .setAppPrivacyColor(
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_black_1a),
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_font_check)
            )
            .setPrivacyWithBookTitleMark(true)
            //隐私条款
            .setPrivacyNavColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white))
            .setPrivacyNavTitleTextColor(
                ContextCompat.getColor(
                    BaseApplication.getInstance(),
                    R.color.common_black_1a
                )
            )
            .setPrivacyNavReturnBtnPath(R.drawable.login_icon_back.toString() + "")
            .setPrivacyStatusBarDarkMode(true)
            .setPrivacyStatusBarColorWithNav(false)
            .setPrivacyStatusBarTransparent(true)

            .setLogBtnOffsetY(dp2px(120f))
            .setVirtualButtonHidden(true)
            .setPrivacyVirtualButtonTransparent(true)
            .enablePrivacyCheckDialog(true)
            .enableHintToast(
                true,
                Toast.makeText(this, "亲，你要阅读并同意用户协议", Toast.LENGTH_SHORT)
            )


        //自定义样式
        return uiConfigBuilder.build()
    }

    override fun onBackPressed() {
        // The first press shows the hint; a second press soon after sends the app to the home
        // screen instead of closing this screen.
        back2HomeFriendly("再按一次退出~")
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with this activity as lifecycle owner, so codes are delivered only while it is
        // alive; each WeChat code is passed to getUserInfoByWxCode.
        LiveEventBus.get("login_wx_send_data", String::class.java).observe(this, { code ->
            LogUtils.e(code)
            mViewModel.getUserInfoByWxCode(code)
        })
    }

    override fun ActivityLoginMainBinding.initView(savedInstanceState: Bundle?) {
    }

    /**
     * QQ登录授权结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Tencent.onActivityResultData routes the QQ authorization result to qqLoginInfoLis, whose
        // success or error branch then runs.
        super.onActivityResult(requestCode, resultCode, data)
        //qq登录
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginInfoLis)

    }


    /**
     * 设置ui
     * isDialogModel 是否显示为弹框
     */
    private fun setUIConfig(isDialogModel: Boolean) {
        // Installs the full page layout, including the custom views and their click handlers, into
        // the SDK before loginAuth is called.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(isDialogModel))
    }

    /**
     * Held in the companion so repeated taps are also filtered across instances of this activity.
     */
    companion object {
        //防止QQ、微信登录按钮重复点击，所有实例共用
        private val qqDoubleTap = DoubleTapCheck()
        private val wxDoubleTap = DoubleTapCheck()
    }

}
