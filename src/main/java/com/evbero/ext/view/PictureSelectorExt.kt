/*
 * Opens PictureSelector's gallery or camera and passes the chosen LocalMedia list to a callback.
 * Each entry point builds a selector request and wraps the callback in ResultListener, which
 * forwards results. The gallery requests also use GlideImageEngine for thumbnails, and
 * selectPicture may add LubanCompressEngine. That engine reports each compressed file path back to
 * PictureSelector, keyed by its source.
 */
package com.evbero.ext.view

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 相册选图（PictureSelector），结果在 result 中返回；isCompress 时每张图的 compressPath 为 Luban 压缩后的文件。
 * isCrop: 没有可用的裁剪引擎（ucrop），图片不裁剪
 */
fun Context.selectPicture(
    chooseMode: Int = SelectMimeType.ofImage(),
    maxSelectNum: Int = 1,
    selectionMode: Int = SelectModeConfig.SINGLE,
    isCrop: Boolean = false,
    isCompress: Boolean = true,
    result: (ArrayList<LocalMedia>?) -> Unit
) {
    // apply keeps the builder chain while adding the compress engine only when isCompress is true.
    PictureSelector.create(this)
        .openGallery(chooseMode)
        .setImageEngine(GlideImageEngine)
        .setSelectionMode(selectionMode)
        .setMaxSelectNum(maxSelectNum)
        .apply { if (isCompress) setCompressEngine(LubanCompressEngine) }
        .forResult(ResultListener(result))
}

/**
 * 单选一张图片，selectedData 为已选中的图片
 */
fun Context.selectOnePicture(selectedData: List<LocalMedia>?, result: (ArrayList<LocalMedia>?) -> Unit) {
    // A non-null list is handed to the gallery as the current selection; null skips the call.
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideImageEngine)
        .setSelectionMode(SelectModeConfig.SINGLE)
        .apply { if (selectedData != null) setSelectedData(selectedData) }
        .forResult(ResultListener(result))
}

/**
 * 拍照
 */
fun openCamera(context: Context, result: (ArrayList<LocalMedia>?) -> Unit) {
    // No image or compress engine is set here, so Luban does not run on the photo.
    PictureSelector.create(context)
        .openCamera(SelectMimeType.ofImage())
        .forResult(ResultListener(result))
}

// 取消选择时不回调
private class ResultListener(val result: (ArrayList<LocalMedia>?) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * The list may be null; it is passed on unchanged.
     */
    override fun onResult(list: ArrayList<LocalMedia>?) = result(list)
    override fun onCancel() {}
}

private object LubanCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener
    ) {
        // ignoreBy(100) leaves files under 100 KB uncompressed.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String?, compressFile: File?) {
                // Pairing the source key with the new path lets PictureSelector match each result
                // to its input.
                call.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                // A failure still answers for that source, with a null path.
                call.onCallback(source, null)
            }
        }).launch()
    }
}

private object GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override limits the loaded size to the bounds PictureSelector asks for.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // centerCrop scales the image to fill the ImageView and crops the overflow.
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pausing and resuming act on every Glide request tied to this context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
