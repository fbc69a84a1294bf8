package com.evbero.util.glide

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry point to Glide; the app declares no Glide module, so it hands on to Glide.
 */
object GlideApp {

    fun get(context: Context): Glide = Glide.get(context)

    fun with(view: View): RequestManager = Glide.with(view)
}
