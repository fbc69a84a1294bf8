/*
 * Opens a web page from a context; the title defaults to null.
 */
package com.evbero.login.export.callback

import android.content.Context

/**
 * @Description web服务
 */
interface IWebViewService {


    fun toWebView(context: Context, webUrl: String, title: String? = null)



}
