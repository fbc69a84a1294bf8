package com.evbero.login.pkg.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the page title and the loading progress of the WebView on to the screen.
 */
class MyWebChromeClient(private val callback: WebViewCallBack) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        callback.updateTitle(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callback.onProgressChanged(view, newProgress)
    }
}
