/*
 * Loads an image from a path or URL with Glide, then shares it to QQ or WeChat or saves it to the
 * photo album. It also calls two loginService endpoints and publishes their Boolean results. The
 * three image methods follow one pattern: post a loading message to loadingChange, preload the
 * image with a listener, recompress the ready bitmap into thumbBitmap, then pass it to a common
 * share or save helper. thumbBitmap is shared, so each successful load overwrites it. The two
 * network methods run their flow on Dispatchers.IO, show a dialog from start to completion, send
 * errors to commonHandleException, and post non-null results to LiveData.
 */
package com.evbero.login.pkg.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.launchTry
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.common.utils.qqImgShare
import com.evbero.common.utils.saveBmpToAlbum
import com.evbero.common.utils.saveBmpToFile
import com.evbero.common.utils.shareWxBigPic
import com.evbero.login.pkg.login.loginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WebViewViewModel : BaseViewModel() {
    /**
     * Holds the most recent recompressed bitmap from any of the three image methods. A later load
     * replaces it, so it is only meaningful right after a callback sets it.
     */
    var thumbBitmap: Bitmap? = null

    /**
     * Receives each non-null value collected from subVersionUpdata.
     */
    var subLiveData = MutableLiveData<Boolean>();
    /**
     * Receives each non-null value collected from getSubState.
     */
    var subStatuLiveData = MutableLiveData<Boolean>();


    /**
     * Takes WebViewActivity rather than a plain Context because both saveBmpToFile and qqImgShare
     * are given this activity.
     */
    fun shareToQQ(
        activity: WebViewActivity,
        shareBigPicPath: String?
    ) {
        loadingChange.showDialog.postValue("加载中...")
        Glide.with(activity).asBitmap()
            .load(shareBigPicPath)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingChange.dismissDialog.postValue(false)
                    // Returning false lets Glide go on with its normal failure handling on the
                    // target. The dialog is dismissed first so the loading message does not stay
                    // on screen.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // compressByQuality with a Long limit keeps the encoded bytes at or below 10 *
                    // 1024 * 1024 - 1 = 10,485,759, which is just under 10 MiB. The result is then
                    // decoded back into a Bitmap.
                    thumbBitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(resource, 10 * 1024 * 1024 - 1L))
                    thumbBitmap.let {
                        loadingChange.dismissDialog.postValue(false)
                        // The bitmap is compressed again with the Int overload, which is quality
                        // 40 out of 100, and written to a file named qq.jpg. QQ is given the path
                        // of that file, not the bitmap.
                        val path = saveBmpToFile(
                            activity, ImageUtils.bytes2Bitmap(
                                ImageUtils.compressByQuality(
                                    thumbBitmap,
                                    40
                                )
                            ), "qq.jpg"
                        )?.absolutePath
                        // Sharing happens only when the file was written. The first lambda handles
                        // success, and the second shows and logs the error text, using an empty
                        // string when the text is null.
                        if (path != null) qqImgShare(activity, path, {
                            showMessage("分享成功")
                        }, {
                            showMessage(it.orEmpty())
                            LogUtils.e(it)
                        })
                    }
                    return false
                }
            })
            .preload()
    }

    /**
     * shareWxType is passed unchanged to shareWxBigPic.
     */
    fun shareToWx(context: Context, shareBigPicPath: String?,shareWxType:Int) {
        loadingChange.showDialog.postValue("加载中...")
        Glide.with(context).asBitmap()
            .load(shareBigPicPath)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingChange.dismissDialog.postValue(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    thumbBitmap =
                        ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(resource, 10 * 1024 * 1024 - 1L))
                    thumbBitmap.let {
                        loadingChange.dismissDialog.postValue(false)
                        // The WeChat share runs in launchTry, while the QQ share is called
                        // directly from the Glide callback.
                        launchTry {
                            val thumbData =
                                ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(thumbBitmap, 10 * 1024 * 1024 - 1L))
                            shareWxBigPic(context, thumbData, shareWxType)
                        }
                    }
                    return false
                }
            })
            .preload()



    }


    /**
     * Unlike the share methods, this method shows no loading dialog, and it starts the Glide
     * request from inside launchTry.
     */
    fun saveBitmap(activity: Activity, shareBigPicPath: String?) {

        launchTry {
            Glide.with(activity).asBitmap()
                .load(shareBigPicPath)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load ends here without any message to the user.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        thumbBitmap =
                            ImageUtils.bytes2Bitmap(
                                ImageUtils.compressByQuality(
                                    resource,
                                    10 * 1024 * 1024 - 1L
                                )
                            )
                        thumbBitmap.let {
                            // This saves the recompressed bitmap, not Glide's original resource,
                            // so the album copy is held to the same byte limit.
                            saveBmpToAlbum(activity,thumbBitmap!!)
                        }
                        return false
                    }
                })
                .preload()
        }
    }

    /**
     * Sends an empty parameter map. mapBaseResp turns the response into its payload before the
     * flow is moved onto the IO dispatcher.
     */
    fun subVersionUpdata() {
        viewModelScope.launch {
            loginService.subUpdate(mutableMapOf())
                .mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it).commonHandleException()
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect{
                    try {
                        // A null payload leaves subLiveData unchanged. Exceptions thrown while
                        // setting the value are caught here, because the catch operator above only
                        // covers upstream failures.
                        it?.let {
                            subLiveData.value = it
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        e.commonHandleException()
                    }
                }
        }
    }

    /**
     * Uses the same flow chain as subVersionUpdata but a different endpoint, and posts the result
     * to subStatuLiveData.
     */
    fun getSubState() {
        viewModelScope.launch {
            loginService.getsubUpdatestatu(mutableMapOf())
                .mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it).commonHandleException()
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect{
                    try {
                        it?.let {
                            // value is set directly rather than posted, which depends on collect
                            // running on the viewModelScope dispatcher rather than on IO.
                            subStatuLiveData.value = it
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        e.commonHandleException()
                    }
                }
        }
    }

}
