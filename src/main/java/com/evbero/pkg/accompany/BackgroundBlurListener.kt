/*
 * Turns a Glide bitmap load into the page backdrop by shrinking and blurring the decoded image and
 * writing it into the binding's background view.
 */
package com.evbero.pkg.accompany

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evbero.chat.pkg.databinding.ActivityAccompanyPlayBinding

/**
 * Blurs the loaded avatar bitmap and shows it as the page background.
 */
class BackgroundBlurListener(private val binding: ActivityAccompanyPlayBinding) : RequestListener<Bitmap>{
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {

        // Returning false lets Glide carry on with its normal failure handling, and the background
        // view is left unchanged.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Scaling to 20% per side first means a 1000×1000 avatar is blurred at 200×200; 25 is the
        // largest radius RenderScript's blur accepts.
        val bitmap= ImageUtils.renderScriptBlur(ImageUtils.scale(resource,0.2f,0.2f),25f)
            binding.playIvBg.setImageBitmap(bitmap)
        // Returning false lets Glide still deliver the bitmap to its target.
        return false
    }
}
