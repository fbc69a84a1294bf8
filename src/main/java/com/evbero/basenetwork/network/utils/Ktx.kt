package com.evbero.basenetwork.network.utils

import android.app.Application

/**
 * 由 Application.onCreate 写入（LauncherApp: Ktx.app = this）
 */
object Ktx {
    lateinit var app: Application
}

val appContext: Application
    get() = Ktx.app
