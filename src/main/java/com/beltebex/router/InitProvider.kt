package com.beltebex.router

import android.app.Application

/**
 * Resolved on first read, then cached; lazy's default mode synchronizes that first call.
 */
val appContext: Application by lazy { InitProvider.getApp() }
