/*
 * Renders text as a QR code bitmap and can draw a centred logo over it. createQRCodeBitmap passes
 * the optional charset, error-correction and margin strings to ZXing as hints. It then walks the
 * bit matrix row by row to fill an ARGB pixel array and builds the bitmap from it. Only after that
 * does it hand the bitmap to addLogo, which draws it onto a new bitmap and scales the logo about
 * the centre.
 */
package com.evbero.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QRCodeUtil {

    /**
     * 创建二维码
     *
     * @param content                二维码中包含的文本信息字符串
     * @param width                  要生成的二维码图片的宽
     * @param height                 要生成的二维码图片的高
     * @param character_set          字符转码格式
     * @param error_correction_level 容错率
     * @param margin                 空白边距
     * @param color_black            二维码黑色区域颜色
     * @param color_white            二维码白色区域颜色
     * @param logoBitmap             要添加的logo图像
     * @param logoPercent            logo大小，取值为[0,1]，以二维码图像的大小为基准
     * @param bitmap_black           填充二维码黑色区域的前景图片
     * @return 位图
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int = width,
        character_set: String? = null,
        error_correction_level: String? = null,
        margin: String? = null,
        color_black: Int = Color.BLACK,
        color_white: Int = Color.WHITE,
        logoBitmap: Bitmap? = null,
        logoPercent: Float? = null,
        bitmap_black: Bitmap? = null
    ): Bitmap? {
        /** 1.判断内容是否为空  */
        if (TextUtils.isEmpty(content)) {
            return null
        }
        /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象  */
        if (width >= 0 && height >= 0) {
            try {
                // Only non-empty options become hints, and the rest fall back to ZXing defaults.
                // ZXing parses these values as text, e.g. "H" for error correction or "1" for a
                // margin of one module.
                val hints = Hashtable<EncodeHintType, String?>()
                if (!TextUtils.isEmpty(character_set)) {
                    hints[EncodeHintType.CHARACTER_SET] = character_set
                }
                if (!TextUtils.isEmpty(error_correction_level)) {
                    hints[EncodeHintType.ERROR_CORRECTION] = error_correction_level
                }
                if (!TextUtils.isEmpty(margin)) {
                    hints[EncodeHintType.MARGIN] = margin
                }
                val bitMatrix: BitMatrix = QRCodeWriter()
                    .encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                var scaleBitmap: Bitmap? = null
                if (bitmap_black != null) {
                    // The foreground image is stretched to exactly width × height without
                    // filtering. This lets getPixel(x, y) below line up one-to-one with each QR
                    // pixel, so the picture shows only through dark modules.
                    scaleBitmap = Bitmap.createScaledBitmap(bitmap_black, width, height, false)
                }
                // Pixels are row-major: (x, y) sits at y * width + x. For example, (3, 2) in a
                // 100-wide code is index 203.
                val pixels = IntArray(width * height)
                /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值  */
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (bitMatrix[x, y]) { //判断是否需要黑色点
                            if (scaleBitmap != null) { // 填充二维码前景图片
                                pixels[y * width + x] = scaleBitmap.getPixel(x, y)
                            } else {
                                pixels[y * width + x] = color_black
                            }
                        } else {
                            pixels[y * width + x] = color_white
                        }
                    }
                }
                /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值  */
                var bitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                /** 5.为二维码添加logo图标  */
                if (logoBitmap != null) {
                    bitmap = addLogo(bitmap, logoBitmap, logoPercent)
                }
                /** 6.返回Bitmap对象  */
                return bitmap
            } catch (e: WriterException) {
                // Only WriterException is caught: it is printed and null is returned. Other
                // exceptions reach the caller.
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 在二维码中间添加Logo图案
     *
     * @param src         原图片（即二维码）
     * @param logo        Logo图片
     * @param logoPercent Logo所占百分比，该值的范围是0到1
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?, logoPercent: Float?): Bitmap? {
        // A null source yields null, and a null logo returns the source unchanged without
        // allocating.
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }
        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        //logo默认占二维码大小的比例
        val scaleFactor = 0.2f
        // A null percentage, or one outside [0, 1], falls back to 0.2, a fifth of the code's size.
        val percent = if (logoPercent == null || logoPercent < 0 || logoPercent > 1) {
            scaleFactor
        } else {
            logoPercent
        }
        // Each axis is scaled independently, so a non-square logo is stretched. A 400×400 code
        // with a 100×50 logo at 0.2 gives sx = 0.8 and sy = 1.6, so the logo is drawn 80×80.
        val sx = srcWidth * percent / logoWidth
        val sy = srcHeight * percent / logoHeight
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(src, 0f, 0f, null)
        // The code is drawn before this transform, so only the logo is scaled. The pivot is the
        // centre and the logo is placed centred in unscaled coordinates, so it stays centred after
        // scaling.
        canvas.scale(sx, sy, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
        canvas.drawBitmap(
            logo,
            (srcWidth / 2 - logoWidth / 2).toFloat(),
            (srcHeight / 2 - logoHeight / 2).toFloat(),
            null
        )
        return bitmap
    }

}
