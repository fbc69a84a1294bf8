/*
 * Shows a web page in a bottom popup. onCreate wires the close button through a shared double-tap
 * checker, finds the WebView and configures its settings. onShow then loads webUrl, so webUrl must
 * be assigned before the popup is shown, and the page is loaded again every time onShow runs.
 */
package com.evbero.common.xpop

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.BottomPopupView
import com.youth.banner.util.LogUtils

/**
 * 底部样式
 */
class CommonWebBottomPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout._pop_common_web_bottom
    }

    /**
     * Read only in onShow, so changing it later has no effect until the next show.
     */
    var webUrl: String = ""
    /**
     * Assigned in onCreate; onShow uses it, so onCreate must have run first or the lateinit access
     * throws.
     */
    private lateinit var webView: WebView
    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.dialog_iv_dismiss).run {
            setOnClickListener { if (dismissDoubleTap.isNotDoubleTap()) dismiss() }
        }
        webView = findViewById(R.id.dialog_web)
        val settings = webView.settings
        settings.run {
            //是否支持缩放
            setSupportZoom(true)
            //缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE
            //设置混合模式
            mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE//允许从https加载http的资源
            //设置内置的缩放控件
            builtInZoomControls = false
            //设置js可用
            javaScriptEnabled = true
            //设置文字缩放倍数
            textZoom = 100
            //开启数据库存储API功能
            databaseEnabled = true
            //启用应用缓存
            setAppCacheEnabled(true)
            //自动加载图片
            loadsImagesAutomatically = true
            //当一个html页面调用window.open时，是否打开一个新窗口
            setSupportMultipleWindows(false)
            //设置是否阻塞网络图片
            blockNetworkImage = false
            setAllowFileAccess(true) //设置可以访问文件
            //设置允许js弹窗
            javaScriptCanOpenWindowsAutomatically = true
            // The suppression covers only this assignment, because the SINGLE_COLUMN layout
            // algorithm is deprecated.
            @Suppress("DEPRECATION")
            layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN//设置布局算法
            //进行网页的缩放
            loadWithOverviewMode = true
            // Used together with loadWithOverviewMode so that the page honours its viewport width
            // and is zoomed out to fit the view.
            useWideViewPort = true
            //开启 DOM storage API 功能
            domStorageEnabled = true
            //需要时获取初始焦点
            setNeedInitialFocus(true)
            //设置编码方式
            defaultTextEncodingName = "utf-8"
            //默认字体的大小
            defaultFontSize = 16
            // Text is never drawn smaller than 10, even when the page asks for smaller fonts.
            minimumFontSize = 10
            //一般用于HTML5地理定位
            setGeolocationEnabled(true)
            useWideViewPort = true
        }
    }

    override fun onShow() {
        super.onShow()
        LogUtils.e("onShow:$webUrl")
        // Calls loadUrl on every show, even when webUrl has not changed.
        webView.loadUrl(webUrl)
    }

    companion object {
        /**
         * A single checker shared by every instance of this popup.
         */
        private val dismissDoubleTap = DoubleTapCheck()
    }
}
