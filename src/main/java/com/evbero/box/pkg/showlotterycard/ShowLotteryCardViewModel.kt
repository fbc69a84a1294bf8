/*
 * Holds the lottery cards and the selected result for data binding, and saves or shares a rendered
 * card image. Setting position copies that entry of lotteryEntityObf's list into
 * lotteryEntitySelectData and updates positionObf, so lotteryEntityObf should be filled first.
 * Both WeChat shares compress the bitmap and differ only in the flag they pass, while the QQ share
 * writes a file first.
 */
package com.evbero.box.pkg.showlotterycard

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.box.pkg.entity.LotteryEntity
import com.evbero.box.pkg.entity.LotteryResult
import com.evbero.callback.databind.IntObservableField
import com.evbero.common.ext.requestNoCheck
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.qqImgShare
import com.evbero.common.utils.saveBmpToAlbum
import com.evbero.common.utils.saveBmpToFile
import com.evbero.common.utils.shareWxBigPic

class ShowLotteryCardViewModel : BaseViewModel(){
    var position = 0
        set(value) {
            field = value
            // A null entity or list makes the selection null, and a position outside the list's
            // range throws.
            lotteryEntitySelectData.set(lotteryEntityObf.get()?.list?.get(position))
            // positionObf is one-based, so position 0 stores 1.
            positionObf.set(position+1)
        }
    /**
     * Starts at 1 because position starts at 0.
     */
    val positionObf = IntObservableField(position+1)
    val lotteryEntityObf = ObservableField<LotteryEntity?>()
    val lotteryEntitySelectData = ObservableField<LotteryResult?>()

    //保存
    fun saveBitmap(view: View) {
        // Any exception while rendering or saving is shown to the user as a message.
        runCatching {
            val view2Bitmap = ConvertUtils.view2Bitmap(view)
            saveBmpToAlbum(view.context, view2Bitmap)
        }.onFailure {
            showMessage(it.message ?: it.toString())
        }
    }

    //压缩并分享图片
    fun shareToWxFriend(context: Context, view2Bitmap: Bitmap?) {
        requestNoCheck({
            // compressByQuality caps the encoded image at 10*1024*1024-1 = 10485759 bytes. The
            // bytes are then decoded back into a bitmap, which is what gets shared.
            shareWxBigPic(
                context,
                ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(
                    view2Bitmap,
                    10 * 1024 * 1024L - 1
                )),
                1
            )
        }, {

        }, {
            showMessage(it.errorMsg)
        }, true)
    }

    //微信分享
    fun shareToWx(context: Context, view2Bitmap: Bitmap?) {

        requestNoCheck({
            // Same path as shareToWxFriend, but it passes 0 instead of 1.
            shareWxBigPic(
                context,
                ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(
                    view2Bitmap,
                    10 * 1024 * 1024L - 1
                )),
                0
            )
        }, {

        }, {
            showMessage(it.errorMsg)
        }, true)

    }

    //QQ分享
    fun shareToQQ(activity: Activity, view2Bitmap: Bitmap) {
        // Exceptions from writing or sharing the file are shown to the user as a message.
        runCatching {
            val file = saveBmpToFile(activity, view2Bitmap, "qq.jpg")
            qqImgShare(activity, file?.absolutePath.toString(), {
                showMessage("分享成功")
            }, {
                // A null error message is shown as an empty string.
                showMessage(it.orEmpty())
            })
        }.onFailure {
            showMessage(it.message ?: it.toString())
        }
    }
}
