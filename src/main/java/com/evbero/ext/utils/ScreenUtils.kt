package com.evbero.ext.utils

import android.content.Context

/**
 * 屏幕宽度（像素）
 */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
