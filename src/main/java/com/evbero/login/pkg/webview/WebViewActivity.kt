/*
 * Shows a web page whose URL and title come from the launching intent, and links it to native code
 * in both directions. Page scripts call the object registered as "Android" to read the token, open
 * routed screens, close the screen, save images, subscribe to updates or open a share popup, and
 * the popup's chosen target comes back through invoke. Native code pushes subscription status into
 * the page through sendSubState, driven by two LiveData streams from the view model.
 */
package com.evbero.login.pkg.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.xpop.ShareBigPicBottomPop
import com.evbero.login.export.callback.getUserTokenService
import com.evbero.login.pkg.databinding.LoginActivityWebviewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup

/**
 * Being an (Int) -> Unit lets the activity act as the share popup's click callback.
 */
class WebViewActivity : BaseVmActivity<LoginActivityWebviewBinding, WebViewViewModel>(),
    WebViewCallBack, (Int) -> Unit {

    /**
     * Reused for every share; the path and callback are set again before each show.
     */
    private val shareBigPicBottomPop: ShareBigPicBottomPop by lazy { ShareBigPicBottomPop(this) }

    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .navigationBarColor(android.R.color.transparent) //虚拟导航键背景色
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // From Android P, a WebView outside the app's main process needs its own data directory
        // suffix, set before any WebView in that process is created, hence ahead of
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessUtils.getCurrentProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(
                    processName ?: "com.evbero.sugarbox.webview"
                )
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        super.createObserver()
        // Only a true value marks the page as subscribed and posts a notice on the HOME_NITCES
        // channel.
        mViewModel.subLiveData.observe(this, Observer {
            if (it == true) {
                //此处手动跟新H5 页面订阅状态
                sendSubState(1)
                LiveEventBus.get("HOME_NITCES", String::class.java)
                    .post("通知没打开，糖盒宇宙升级的消息没法第一时间告诉你")
            }
        })
        // A non-null status reaches the page as 1 for true and 0 for false.
        mViewModel.subStatuLiveData.observe(this, Observer {
            it?.let {
                //此处手动跟新H5 页面订阅状态
                sendSubState(if(it) 1 else 0)
            }
        })
    }

    override fun LoginActivityWebviewBinding.initView(savedInstanceState: Bundle?) {
        val binding = this

        //标题
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.ivBack.setOnClickListener {
            // A false result means this tap came too soon after the last one; the checker lives in
            // the companion, so all instances share it.
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            finish()
        }
        WebViewDefaultSettings.getInstance().setSettings(mDatabind.webView)

        binding.webView.webViewClient = MyWebViewClient(this@WebViewActivity)
        binding.webView.webChromeClient = MyWebChromeClient(this@WebViewActivity)
        //添加JavaScript接口
        binding.webView.addJavascriptInterface(object : JavaScriptFunction {

            // Scripts see this object as window.Android and can call only the @JavascriptInterface
            // methods, which run on a WebView background thread, not the main thread.
            override fun onJsFunctionCalled(tag: String) {
            }

            @JavascriptInterface
            fun getToken(): String {
                // The template turns a null token into the text "null".
                return "${getUserTokenService().getToken()}"
            }

            @JavascriptInterface
            fun toLogin() {
            }

            @JavascriptInterface
            fun goPage(route: String) {
                val context = mContext
                // The chat-list target is looked up as "main?index=2"; any other route is resolved
                // as sent.
                if (route.equals("main?target=chatlist")) {
                    val routerAndParams = getRouterAndParams("main?index=2")
                    val routerToActivity: RouteMeta? =
                        Warehouse.routes[routerAndParams.first]?.takeIf { it.type == RouteType.ACTIVITY }
                    routerToActivity?.let { it ->
                        val intent = Intent(context, it.destination)
                        if (context !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        val getArgs = routerAndParams.second
                        getArgs?.let {
                            for (entry in it) {
                                intent.putExtra(entry.key, entry.value)
                            }
                        }
                        context.startActivity(intent)
                    }
                } else {
                    val routerAndParams = getRouterAndParams(route)
                    val routerToActivity: RouteMeta? =
                        Warehouse.routes[routerAndParams.first]?.takeIf { it.type == RouteType.ACTIVITY }
                    routerToActivity?.let { it ->
                        val intent = Intent(context, it.destination)
                        if (context !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        val getArgs = routerAndParams.second
                        getArgs?.let {
                            for (entry in it) {
                                intent.putExtra(entry.key, entry.value)
                            }
                        }
                        context.startActivity(intent)
                    }
                }
            }


            @JavascriptInterface
            fun pageGoBack(params: String) {
                // The argument is ignored; any call closes the screen.
                finish()
            }

            @JavascriptInterface
            fun subscribeVersionUpdate(element: String?) {
                mViewModel.subVersionUpdata()
            }

            @JavascriptInterface
            fun saveImage(imagePath: String) {
                mViewModel.saveBitmap(this@WebViewActivity, imagePath)
            }

            @JavascriptInterface
            fun sendImageShare(cover: String) {
                LogUtils.e(cover)
                // Expects a JSON object of string values; malformed input is logged and handled
                // like a missing cover.
                val map = try {
                    MoshiHelper.mosh.adapter<Map<String, String>>(
                        object : MoshiHelper.TypeToken<Map<String, String>>() {}.type
                    ).fromJson(
                        cover
                    )
                } catch (e: Exception) {
                    LogUtils.e(e)
                    null
                }
                // Without a "cover" entry the method returns and no popup appears.
                shareBigPicBottomPop.shareBigPicPath = map?.get("cover") ?: return
                shareBigPicBottomPop.clickShareType = this@WebViewActivity
                // Popups must be shown on the main thread.
                runOnUiThread {
                    XPopup.Builder(this@WebViewActivity)
                        .isDestroyOnDismiss(false)
                        .asCustom(shareBigPicBottomPop)
                        .show()
                }
            }
        }, "Android")
        //首次加载链接
        mWebUrl = intent.getStringExtra("url")
        LogUtils.e("webview---->" + intent.getStringExtra("url"))
        // Requires a "url" extra, or the !! throws; mWebUrl is also the stopping point for back
        // navigation.
        mDatabind.webView.loadUrl(mWebUrl!!)
        // Requests subscription state when the current URL is WEB_BASE_URL followed by
        // "subscribe".
        if (binding.webView.url?.equals(CommonConstants.WEB_BASE_URL + "subscribe") == true) {
            mViewModel.getSubState()
        }
    }

    /**
     * These callbacks only log.
     */
    override fun pageStarted(url: String?) {
        LogUtils.e("pageStarted")
    }

    override fun onError() {
        LogUtils.e("onError")
    }

    override fun pageFinished(url: String?) {
        LogUtils.e("pageFinished")
        // State is requested after every finished page load, not only on the subscribe page.
        mViewModel.getSubState()
    }

    override fun updateTitle(title: String?) {
        // A null title is ignored; otherwise the title bar is shown and the title from the intent
        // is replaced.
        title?.let {
            mDatabind.titleWrap.visibility = View.VISIBLE
            mDatabind.tvTitle.text = it
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        LogUtils.e("onProgressChanged")
    }

    private var mWebUrl: String? = null
    /**
     * Goes back through history until the initial URL is shown, then leaves. Example: from A to B,
     * Back shows A; Back on A then closes the screen even with history left.
     */
    override fun onBackPressed() {
        if (mDatabind.webView.canGoBack()){
            if (mDatabind.webView.url?.equals(mWebUrl) == true){
                super.onBackPressed()
                return
            }
            mDatabind.webView.goBack()
        }else{
            super.onBackPressed()
        }
    }

    //分享弹窗点击类型回调
    override fun invoke(type: Int) {
        // Types 1 to 4 come from the share popup; other values are ignored.
        when (type) {
            1 -> {
                //QQ
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // This tap only requests the permission; nothing is shared.
                    requestBasePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    mViewModel.shareToQQ(this, shareBigPicBottomPop.shareBigPicPath)
                }
            }
            2 -> {
                //微信
                mViewModel.shareToWx(this, shareBigPicBottomPop.shareBigPicPath, QQ_MSG_SHARE_TYPE);
            }
            3 -> {
                //朋友圈
                mViewModel.shareToWx(
                    this,
                    shareBigPicBottomPop.shareBigPicPath,
                    WE_CHAT_FRIENDS_SHARE_TYPE
                )
            }
            // Saves the image whose path the page sent in sendImageShare.
            4 -> {
                //保存
                mViewModel.saveBitmap(this, shareBigPicBottomPop.shareBigPicPath)
            }

        }
    }



    companion object {
        /**
         * Share type codes given to shareToWx as its third argument.
         */
        const val QQ_MSG_SHARE_TYPE = 0
        const val WE_CHAT_FRIENDS_SHARE_TYPE = 1

        // 声明计时器变量
        private val doubleTapCheck = DoubleTapCheck()
    }

    fun sendSubState(status: Int) {
        // Status 1 loads "javascript:SWITCH_SUBSCRIBE_STATUS(1)", which runs that function in the
        // current page.
        val method = "SWITCH_SUBSCRIBE_STATUS($status)"
        mDatabind.webView.loadUrl("javascript:$method");
    }
}
