/*
 * Relays page start, page finish and load errors from the WebView to a WebViewCallBack, after the
 * default WebViewClient handling.
 */
package com.evbero.login.pkg.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands the page events of the WebView on to the screen.
 */
class MyWebViewClient(private val callback: WebViewCallBack) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callback.pageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callback.pageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // This overload also fires for failed subresources, not just the main page, and passes no
        // error details on.
        callback.onError()
    }
}
