/*
 * Page lifecycle events a host receives: load start and finish, errors, title changes and loading
 * progress.
 */
package com.evbero.login.pkg.webview

import android.webkit.WebView

interface WebViewCallBack {
    fun pageStarted(url: String?)
    fun onError()
    fun pageFinished(url: String?)
    fun updateTitle(title: String?)
    fun onProgressChanged(view: WebView?, newProgress: Int)
}
