/*
 * Shows a bottom sheet with a goods share poster and captures that poster as a bitmap for saving
 * to the album. onCreate binds the layout, sets the poster text and starts two loads: the cover
 * image through Glide and a QR code built on an IO dispatcher. Each load calls viewScreenshot when
 * it succeeds, and the second call schedules the capture into posterBitmap.
 */
package com.evbero.home.pkg.goods.detail.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.binding.ImageViewBindAdapter
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.QRCodeUtil
import com.evbero.common.utils.getOssThumbUrl
import com.evbero.common.utils.text.TextUtils
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomePopupGoodsShareBinding
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 商品分享弹窗
 */
class GoodsDetailSharePopup(context: Context, val goods: GoodsDetailEntity) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.home_popup_goods_share
    /**
     * Counts the successful loads so far; the capture waits until both have reported.
     */
    private var loadCount = 0
    /**
     * Null until the delayed capture runs, and the save action does nothing while it is null.
     */
    private var posterBitmap: Bitmap? = null

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<HomePopupGoodsShareBinding>(popupImplView)?.apply {
            ImageViewBindAdapter.ratioImageUrl(goodsPoster.goodsIvPoster, goods.avatarDollBigImage)
            loadImage(this)
            qrCode(this)
            // Two lines: the name at 16 bold, then the name and avatar name at 14; null names
            // become empty text.
            TextUtils.getBuilder(goods.avatarDollName ?: "")
                .setFontSize(16)
                .setBold()
                .append("\n")
                .append("${goods.avatarDollName ?: ""} - ${goods.avatarName ?: ""}")
                .setFontSize(14)
                .setFontFamily("sans-serif-medium").into(goodsPoster.goodsTvPosterInfo)
            setOnClick { view ->
                if (doubleTapCheck?.isNotDoubleTap == true) {
                    when (view.id) {
                        R.id.goods_poster, R.id.v_share_bg -> {}
                        R.id.cl_room,
                        R.id.iv_share_close -> dismiss() // 关闭
                        R.id.tv_share_wechat -> {} // 微信分享
                        R.id.tv_share_wechat_moments -> {} // 朋友圈分享
                        R.id.tv_share_save_locally -> { // 图片保存至相册
                            posterBitmap?.apply {
                                // save2Album gives null when the write fails, which picks the
                                // failure toast.
                                if (ImageUtils.save2Album(this, Bitmap.CompressFormat.JPEG) != null) {
                                    "保存成功!".showToast()
                                } else {
                                    "保存失败!".showToast()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An exception while building the QR bitmap is printed and swallowed, and a null bitmap is
     * ignored, so in either case this load never counts.
     */
    private fun qrCode(binding: HomePopupGoodsShareBinding) {
        // 二维码合成
        flow { emit(QRCodeUtil.createQRCodeBitmap(goods.avatarDollBigImage, binding.goodsPoster.goodsIvPosterQr.width, margin = "2")) }.flowOn(Dispatchers.IO)
            .catch { e -> e.printStackTrace() }.onEach { bitmap -> // 切回到主线程
                if (bitmap != null) {
                    binding.goodsPoster.goodsIvPosterQr.setImageBitmap(bitmap)
                    viewScreenshot(binding)
                }
            }.launchIn(MainScope())
    }

    /** 截图处理 */
    internal fun viewScreenshot(binding: HomePopupGoodsShareBinding) {
        // Example: cover ready makes 1, QR ready makes 2 and schedules the capture; a later call
        // schedules again only while no bitmap exists yet.
        if (++loadCount >= 2) {
            LogUtils.w(">>>>>> 截图 操作")
            if (posterBitmap == null) {
                // The 550 ms delay is longer than the 500 ms cover cross-fade, so the fade can end
                // before the poster is drawn.
                binding.goodsPoster.goodsIvPoster.postDelayed({
                    posterBitmap = ImageUtils.view2Bitmap(binding.goodsPoster.root)
                }, 550L)
            }
        }
    }

    private fun loadImage(binding: HomePopupGoodsShareBinding) {
        // A null image url is passed as an empty string when the thumbnail url is built.
        Glide.with(context).load(getOssThumbUrl(binding.goodsPoster.goodsIvPoster, goods.avatarDollBigImage ?: "")).centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean =
                    false

                // Returning false lets Glide still display the drawable; the load is counted
                // before the drawable is set.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    viewScreenshot(binding)
                    return false
                }
            }).transition(DrawableTransitionOptions.withCrossFade(500)).into(binding.goodsPoster.goodsIvPoster)
    }

    override fun getShadowBgColor(): Int = Int.MIN_VALUE

    companion object {
        private val doubleTapCheck by lazy { DoubleTapCheck() }
    }
}
