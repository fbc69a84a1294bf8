/*
 * A Glide transformation that redraws a bitmap at saturation 0 into a bitmap of the same size
 * taken from Glide's pool. The disk cache key, equals and hashCode all come from one fixed id, so
 * every instance counts as the same transformation for memory and disk caching.
 */
package com.evbero.common.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide变换：图片转为灰度
 */
class GrayscaleTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // getConfig is null for formats without a public Config; those are drawn into ARGB_8888.
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        // outWidth and outHeight are not used, so the result keeps the size of the source.
        val bitmap = pool.get(toTransform.width, toTransform.height, config)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?) = other is GrayscaleTransformation

    override fun hashCode() = ID.hashCode()

    companion object {
        // Changing this id changes the disk cache key, so results cached under the old key are no
        // longer found.
        private const val ID = "com.evbero.common.utils.glide.GrayscaleTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
