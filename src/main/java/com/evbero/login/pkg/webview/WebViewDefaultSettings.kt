/*
 * Applies one fixed set of options to a given WebView: JavaScript, DOM storage and databases on,
 * caching off, zoom allowed without on-screen controls, fonts and encoding fixed. Callers get an
 * object through getInstance and pass each WebView to setSettings, which keeps that WebView's
 * settings object in a field.
 */
package com.evbero.login.pkg.webview

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewDefaultSettings private constructor() {

    private var mWebSettings: WebSettings? = null

    fun setSettings(webView: WebView) {
        this.mWebSettings = webView.settings
        //是否允许JavaScript运行
        mWebSettings!!.javaScriptEnabled = true
        mWebSettings!!.setSupportZoom(true)
        mWebSettings!!.builtInZoomControls = false //设置缩放
        // Every page load goes to the network instead of the HTTP cache.
        mWebSettings!!.cacheMode = WebSettings.LOAD_NO_CACHE //设置缓存模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mixedContentMode exists only from API 21, hence the version check.
            mWebSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        mWebSettings!!.textZoom = 100
        mWebSettings!!.databaseEnabled = true
        mWebSettings!!.loadsImagesAutomatically = true
        mWebSettings!!.setSupportMultipleWindows(false)
        mWebSettings!!.blockNetworkImage = false// 是否阻止网络图像
        mWebSettings!!.allowFileAccess = true // 允许访问文件
        mWebSettings!!.setJavaScriptCanOpenWindowsAutomatically(true) //支持通过JS打开新窗口
        mWebSettings!!.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mWebSettings!!.loadWithOverviewMode = true
        mWebSettings!!.useWideViewPort = true // 将图片调整到适合webView的大小
        mWebSettings!!.domStorageEnabled = true // DOM Storage
        mWebSettings!!.setNeedInitialFocus(true) // 当WebView调用requestFocus时为WebView设置节点
        mWebSettings!!.defaultTextEncodingName = "utf-8" //设置编码格式
        mWebSettings!!.defaultFontSize = 16
        mWebSettings!!.minimumFontSize = 10 //设置 WebView 支持的最小字体大小，默认为 8
        mWebSettings!!.setGeolocationEnabled(true)
        mWebSettings!!.useWideViewPort = true
        // This static call applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    companion object {

        /**
         * Each call constructs a new object, so no instance is shared between callers.
         */
        fun getInstance(): WebViewDefaultSettings {
            return WebViewDefaultSettings()
        }
    }
}
