/*
 * A Glide listener that does the banner's drawing itself. When a bitmap is ready, it is scaled to
 * the screen width and to a height of that width divided by the ratio. The top bannerHeight rows
 * are then cut out and set on the image view.
 */
package com.evbero.home.pkg.discover

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evbero.ext.utils.getScreenWidth

class ScaledBitmapRequestListener(
    private val activity: DiscoverInfoActivity,
    private val scaleValue: Float,
    private val bannerHeight: Int,
    private val imageView: ImageView
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Every image is scaled with the ratio passed in, taken from the first resource, not with
        // its own proportions.
        val bitmapTemp = ImageUtils.scale(
            resource,
            getScreenWidth(activity),
            (getScreenWidth(activity) / scaleValue).toInt()
        )
        val bitmap =
            Bitmap.createBitmap(bitmapTemp, 0, 0, getScreenWidth(activity), bannerHeight)
        imageView.setImageBitmap(bitmap)
        // Returning false lets Glide pass the bitmap on to its target as usual; e.g. at 1080 wide
        // and ratio 0.5625 the scaled bitmap is 1080x1920, and a banner height of 1500 keeps its
        // top 1500 rows.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Failures are left to Glide's default handling, and the image view keeps whatever it
        // showed.
        return false
    }
}
