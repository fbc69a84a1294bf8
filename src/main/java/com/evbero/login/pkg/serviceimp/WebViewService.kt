/*
 * Opens WebViewActivity for a given address, passing the address as the "url" extra and the
 * optional title as "title".
 */
package com.evbero.login.pkg.serviceimp

import android.content.Context
import android.content.Intent

import com.evbero.login.export.callback.IWebViewService
import com.evbero.login.pkg.webview.WebViewActivity

class WebViewService : IWebViewService {
    override fun toWebView(context: Context, webUrl: String, title: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        // A null title adds no "title" extra at all.
        if (title != null) {
            intent.putExtra("title", title)
        }
        intent.putExtra("url", webUrl)
        context.startActivity(intent)
    }

}
