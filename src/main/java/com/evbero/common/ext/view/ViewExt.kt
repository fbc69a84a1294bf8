/*
 * Small Kotlin extensions for views: visibility toggles, keyboard hiding, a text watcher and an
 * animator listener that each forward to one lambda, and an image loader built on Glide. loadImage
 * first resizes the view's height to the source aspect ratio when it can. It then either clears
 * the view for a null url or starts a center-cropped, optionally rounded load.
 */
package com.evbero.common.ext.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.evbero.common.utils.getOssThumbUrl

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 关闭软键盘
 */
fun View.hideSoftInput() {
    KeyboardUtils.hideSoftInput(this)
}

/**
 * 文本变化后回调, 参数为当前文本
 */
fun TextView.afterTextChange(afterTextChanged: (String) -> Unit) {
    // Each call adds another watcher; earlier ones stay attached.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string.
            afterTextChanged.invoke(s?.toString() ?: "")
        }
    })
}

/**
 * 动画结束回调
 */
fun Animator.onAnimationEnd(action: (Animator) -> Unit) {
    // Android also calls onAnimationEnd after a cancel, so action runs for cancelled animations
    // too.
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action.invoke(animation)
        }
    })
}

/**
 * 加载图片: 默认加载缩略图, original 为 true 时加载原图; radius 为圆角 (dp);
 * 给出原图宽高时, 视图按已有宽度保持原图比例
 */
fun ImageView.loadImage(
    url: String?,
    radius: Float? = null,
    original: Boolean = false,
    origWidth: Number? = null,
    origHeight: Number? = null,
    placeholder: Drawable? = null,
    listener: RequestListener<Drawable>? = null,
) {
    val w = origWidth?.toInt() ?: 0
    val h = origHeight?.toInt() ?: 0
    // Before layout, width is 0, so layoutParams.width is tried instead. MATCH_PARENT and
    // WRAP_CONTENT are negative, so only a fixed size passes the check below.
    val viewWidth = if (width > 0) width else layoutParams?.width ?: 0
    if (w > 0 && h > 0 && viewWidth > 0) {
        // Example: a 1080x720 source on a 300 px wide view gives 300 * 720 / 1080 = 200 px;
        // integer division drops any fraction.
        layoutParams = layoutParams.apply { height = viewWidth * h / w }
    }
    if (url == null) {
        // Cancels any earlier load so it cannot replace the placeholder later.
        Glide.with(this).clear(this)
        setImageDrawable(placeholder)
        return
    }
    Glide.with(this)
        .load(if (!original) getOssThumbUrl(this, url) else url)
        .placeholder(placeholder)
        .apply {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image.
            // The radius is in dp and is converted to pixels first.
            if (radius != null) transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius)))
            else transform(CenterCrop())
        }
        .listener(listener)
        .into(this)
}
