/*
 * Binds each discover image into a banner page. The bitmap is loaded with Glide as a preload, and
 * ScaledBitmapRequestListener scales and crops it to the banner size and sets it on the page's
 * image view itself. A tap on a page opens a full-screen image viewer for that URL, behind a
 * double-tap guard.
 */
package com.evbero.home.pkg.discover

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.entity.Resource
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ResourceBannerAdapter(
    list: List<Resource>,
    private val activity: DiscoverInfoActivity,
    private val scaleValue: Float,
    private val bannerHeight: Int
) : BannerImageAdapter<Resource>(list) {

    companion object {
        /**
         * Kept in the companion, so this guard is shared by every adapter instance.
         */
        private val bannerClickCheck = DoubleTapCheck()
    }

    /**
     * Tracks the request last started for each image view, so a rebound view can cancel it.
     */
    private val bannerRequests = HashMap<ImageView, Target<Bitmap>>()


    override fun onBindView(holder: BannerImageHolder?, data: Resource?, position: Int, size: Int) {
        holder?.imageView?.let {
            // Clearing the previous request keeps an older image from landing on a view that now
            // shows another page.
            bannerRequests.remove(it)?.let { old -> Glide.with(activity.mContext).clear(old) }
            bannerRequests[it] = Glide.with(activity.mContext)
                .asBitmap()
                .load(data?.resourceUrl)
                .addListener(ScaledBitmapRequestListener(activity, scaleValue, bannerHeight, it))
                .preload()
        }
        holder?.imageView?.setOnClickListener {
            if (!bannerClickCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }

            XPopup.Builder(activity.mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoOpenSoftInput(false)
                .asImageViewer(null, data?.resourceUrl, false
                    , 0
                    , -1, 0, false
                    , Color.BLACK, SmartGlideImageLoader(), { popupView, position ->
                    })
                .show()
        }
    }
}
