/*
 * Backs a lottery result screen by holding the result in observable fields for data binding. It
 * also turns rendered views into bitmaps to save to the album, share to WeChat or QQ, or blur as a
 * card background. Saving and the QQ share catch their own failures and show the message. The
 * WeChat shares go through requestNoCheck and show its errorMsg on error.
 */
package com.evbero.box.pkg.drawcardresult

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.box.pkg.entity.LotteryEntity
import com.evbero.box.pkg.entity.LotteryResult
import com.evbero.common.ext.launchTry
import com.evbero.common.ext.requestNoCheck
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.qqImgShare
import com.evbero.common.utils.saveBmpToAlbum
import com.evbero.common.utils.saveBmpToFile
import com.evbero.common.utils.shareWxBigPic

class DrawCardResultViewModel : BaseViewModel() {

    /**
     * 抽奖结果实体类
     */
    val lotteryEntityObf: ObservableField<LotteryEntity> = ObservableField()

    val lotteryEntitySingle: ObservableField<LotteryResult> = ObservableField()

    fun saveBitmap(view: View) {
        // Any failure while capturing or saving is caught and shown as a message.
        runCatching {
            // Captures the given view as drawn, so the saved image matches what is on screen.
            saveBmpToAlbum(view.context, ConvertUtils.view2Bitmap(view))
        }.onFailure {
            showMessage(it.message ?: "保存失败")
        }
    }

    fun shareToWxFriend(context: Context, view2Bitmap: Bitmap?) {
        requestNoCheck(
            {
                // The Long overload of compressByQuality bounds the output in bytes rather than
                // setting a quality, and the result is decoded back to a Bitmap. shareToWx differs
                // only in passing 0 instead of 1 as the last argument.
                shareWxBigPic(
                    context, ImageUtils.bytes2Bitmap(
                        ImageUtils.compressByQuality(view2Bitmap, 10485759L)
                    ), 1
                )
            },
            {

            },
            {
                showMessage(it.errorMsg)
            },
            true
        )
    }

    fun shareToWx(context: Context, view2Bitmap: Bitmap?) {
        requestNoCheck(
            {
                shareWxBigPic(
                    context, ImageUtils.bytes2Bitmap(
                        ImageUtils.compressByQuality(view2Bitmap, 10485759L)
                    ), 0
                )
            },
            {

            },
            {
                showMessage(it.errorMsg)
            },
            true
        )
    }

    fun shareToQQ(activity: Activity, view2Bitmap: Bitmap) {
        // Here the Int overload sets a quality of 40 out of 100 rather than a byte bound.
        runCatching {
            val context: Context = activity
            //图片压缩
            val qqViewBitmap = ImageUtils.bytes2Bitmap(
                ImageUtils.compressByQuality(
                    view2Bitmap,
                    40
                )
            )
            // A null file makes error() throw, which the enclosing runCatching turns into a shown
            // message.
            var imagePath = saveBmpToFile(
                context,
                qqViewBitmap,
                "qq.jpg"
            )?.absolutePath ?: error("分享失败")
            qqImgShare(
                activity,
                imagePath,
                { showMessage("分享成功") },
                {
                    showMessage(it.orEmpty())
                    // Share failures are both shown to the user and logged.
                    LogUtils.e(it)
                }
            )
        }.onFailure {
            showMessage(it.message ?: "分享失败")
        }
    }

    fun blurView(cardBgBlur: AppCompatImageView) {
        // Posting defers the capture until after layout, so view2Bitmap sees the view's real size.
        cardBgBlur.post {
            val bitmap: Bitmap = ConvertUtils.view2Bitmap(cardBgBlur)
            // The catchBlock holds an alternative blur that uses fastBlur at scale 0.3 and radius
            // 25 on the full-size capture.
            launchTry(
                catchBlock = {
                    val renderScriptBlur: Bitmap = ImageUtils.fastBlur(bitmap, 0.3F, 25F)
                    cardBgBlur.setImageBitmap(renderScriptBlur)
                }
            ) {
                // Scaling to a third first cuts the blur work; for example, 1080x600 becomes
                // 360x200 before the radius-25 RenderScript blur.
                val scaleBitmap = ImageUtils.scale(bitmap, bitmap.width / 3, bitmap.height / 3)

                val renderScriptBlur: Bitmap = ImageUtils.renderScriptBlur(scaleBitmap, 25F)
                cardBgBlur.setImageBitmap(renderScriptBlur)
            }
        }
    }
}
