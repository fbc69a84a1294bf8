/*
 * Builds resized-image query URLs and saves bitmaps to storage. saveBmpToAlbum chains
 * saveBmpToFile and writeFileFromIS on one background thread. It first writes a JPEG into the
 * app's external cache "share" folder, then copies it into the gallery under DCIM/<package name>,
 * and reports the outcome through showMessage. Before Android Q it writes the file directly and
 * sends a media-scan broadcast; from Q on it inserts the image through MediaStore. bitmapToArray
 * separately encodes a bitmap to bytes, lowering JPEG quality to approach a size limit.
 */
package com.evbero.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import com.evbero.base.BaseApplication
import com.evbero.common.R
import com.evbero.common.ext.util.showMessage
import com.lxj.xpopup.util.XPopupUtils

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors

/**
 * 获取OSS缩略图url
 * */
fun getOssThumbUrl(view: View, imageUrl: String, quality: Int = 85, maxWidth: Int = 750) =
    getOssThumbUrl(view.width, imageUrl, quality, maxWidth)

/**
 * A null width returns imageUrl unchanged. Example: width 1080 with url "a.jpg" gives
 * "a.jpg?imageView2/2/w/750/q/85/format/webp", and a url already containing "?" gets "&" instead.
 */
fun getOssThumbUrl(width: Int?, imageUrl: String, quality: Int = 85, maxWidth: Int = 750) =
    width?.let {
        // A width of 0, a negative width or one above maxWidth becomes maxWidth, so a View that is
        // not yet laid out (width 0) also gets maxWidth.
        val w = if (it in 1..maxWidth) it else maxWidth
        val sb: StringBuilder = StringBuilder().append(imageUrl)
            .append(if (imageUrl.contains("?")) "&" else "?")
            .append("imageView2/2/w/")
            .append(w)
            .append("/q/")
            .append(quality)
            .append("/format/webp")

        sb.toString()
    } ?: imageUrl

/**
 * 根据bitmap 保存到本地文件，返回文件
 * context context
 * bitMap Bitmap
 * fileName 文件名称
 * @return 文件
 */
fun saveBmpToFile(context: Context, bitMap: Bitmap, fileName: String): File? {
    // The share folder is created on demand, and an existing file with the same name is
    // overwritten by the stream below.
    val file = File(context.externalCacheDir.toString() + "/share/")
    if (!file.exists()) {
        file.mkdirs()
    }
    val imgFile = File(context.externalCacheDir.toString() + "/share/" + fileName)
    val bos = BufferedOutputStream(FileOutputStream(imgFile))
    bitMap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
    bos.flush()
    bos.close()
    // Null is returned only when the file is missing after writing, after a message has been
    // shown.
    if (!imgFile.exists()) {
        context.showMessage(BaseApplication.instance!!.resources.getString(R.string.xpopup_image_not_exist))
        return null
    }
    return imgFile
}


/**
 * A single worker thread runs every album save in call order, so two saves never write the shared
 * "s.jpg" cache file at the same time.
 */
private val albumExecutor = Executors.newSingleThreadExecutor()

/**
 * 保存Bitmap到相册
 */
fun saveBmpToAlbum(context: Context, bitMap: Bitmap) =
    albumExecutor.execute {
        // Runs on a shared background thread, and any exception ends in the failure message.
        try {
            // The cached file is the copy source for both the pre-Q and the MediaStore branch.
            val source: File? = saveBmpToFile(context, bitMap, "s.jpg")
            // 创建目标文件夹
            val appDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getPackageName()
            )

            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            // The millisecond timestamp keeps gallery names distinct between saves, and the
            // extension comes from XPopupUtils.getImageType applied to the cached file.
            val targetFile = File(
                appDir,
                System.currentTimeMillis()
                    .toString() + "." + XPopupUtils.getImageType(source)
            )

            // Below Android Q the file is written straight into the public DCIM folder, and from Q
            // on the image goes through MediaStore instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (targetFile.exists()) {
                    targetFile.delete()
                }
                targetFile.createNewFile()
                FileOutputStream(targetFile).use { fos ->
                    if (!writeFileFromIS(fos, FileInputStream(source))) {
                        throw IOException("copy to gallery failed")
                    }
                }

                // The scan broadcast makes the new file appear in the gallery.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://" + targetFile.absolutePath)
                context.sendBroadcast(intent)
            } else {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, targetFile.name)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + targetFile.extension)
                val contentUri: Uri?
                // RELATIVE_PATH是相对路径不是绝对路径，文件将自动移动到目标目录下
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI

                }

                // RELATIVE_PATH places the entry in DCIM/<package name>, matching the folder used
                // by the pre-Q branch.
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/" + context.getPackageName()
                )
                // IS_PENDING 1 keeps the entry hidden from other apps until the copy finishes and
                // it is reset to 0 below.
                values.put(MediaStore.Images.Media.IS_PENDING, 1)

                context.contentResolver.insert(contentUri, values)?.let { uri ->
                    val copied = context.contentResolver.openOutputStream(uri)
                        .use { writeFileFromIS(it!!, FileInputStream(source)) }
                    if (!copied) {
                        // A failed copy removes the half-written entry, then the exception leads
                        // to the failure message.
                        context.contentResolver.delete(uri, null, null)
                        throw IOException("copy to gallery failed")
                    }
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(uri, values, null, null)
                } ?: run {
                    // A null insert result shows this message and returns early, skipping the
                    // success message.
                    context.showMessage("保存失败")
                    return@execute
                }
            }
            context.showMessage(
                BaseApplication.instance!!
                    .resources.getString(R.string.xpopup_saved_to_gallery)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            context.showMessage(
                BaseApplication.instance!!.resources.getString(R.string.xpopup_saved_fail)
            )

        }
    }

/**
 * Copies bytes in 8192-byte chunks until read returns -1 and returns false on any IOException.
 * Both streams are closed in every case, the output stream through its buffering wrapper.
 */
fun writeFileFromIS(fos: OutputStream, `is`: InputStream): Boolean {
    var bos: BufferedOutputStream? = null
    var result = false
    try {
        bos = BufferedOutputStream(fos)
        val buffer = ByteArray(8192)
        var len: Int
        while ((`is`.read(buffer, 0, buffer.size).also { len = it }) != -1) {
            bos.write(buffer, 0, len)
        }
        result = true
    } catch (e: IOException) {
        e.printStackTrace()
        result = false
    } finally {
        try {
            `is`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            bos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}

/**
 * Encodes PNG first, where the quality value has no effect. While the bytes exceed resultSize, it
 * re-encodes as JPEG at quality 100, 98, 96 and so on. The loop stops before quality 10, so 12 is
 * the lowest tried and the result can still exceed resultSize.
 */
fun bitmapToArray(bitmap: Bitmap, resultSize: Int): ByteArray {
    val baos = ByteArrayOutputStream()
    val quality = 100
    bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos)
    var i = 100
    while (baos.toByteArray().size > resultSize) {
        if (i == 10) {
            break
        }
        baos.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos)
        i -= 2
    }

    return baos.toByteArray()
}
