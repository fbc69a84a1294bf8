/*
 * Opens the poster screen with an image URL plus an optional title and link, stored under the
 * extra keys the screen reads.
 */
@file:JvmName("MallPosterActivityKt")

package com.garrevan.mall.pkg.home.poster

import android.app.Activity
import android.content.Context
import android.content.Intent

const val MALL_POSTER_LINK = "link"
const val MALL_POSTER_TITLE = "title"
const val MALL_POSTER_URL = "imageUrl"
fun startMallPoster(context: Context, url: String?, title: String? = null, link: String? = null) {
    // A null or empty URL starts nothing.
    if (url.isNullOrEmpty()) return
    val intent = Intent(context, MallPosterActivity::class.java)
    // A non-Activity context has no task to join, so a new one is requested.
    if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    intent.putExtra(MALL_POSTER_URL, url)
    intent.putExtra(MALL_POSTER_LINK, link)
    intent.putExtra(MALL_POSTER_TITLE, title)
    context.startActivity(intent)
}
