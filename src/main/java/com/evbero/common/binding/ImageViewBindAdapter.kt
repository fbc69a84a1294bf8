/*
 * Data binding adapters that load images into an ImageView with Glide, chosen by which XML
 * attributes a layout sets. Remote URLs go through getOssThumbUrl, except when
 * imageOriginalCrossFade is true. Each path center-crops or circle-crops the image and may fade it
 * in. The gray option swaps in grayscale and rounded corners. ratioImageUrl hands its attributes
 * to the loadImage extension instead of building a request here.
 */
package com.evbero.common.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evbero.common.ext.view.loadImage
import com.evbero.common.utils.getOssThumbUrl
import com.evbero.common.utils.glide.DrawableCrossFadeEveryFactory
import com.evbero.common.utils.glide.GrayscaleTransformation

object ImageViewBindAdapter {

    @BindingAdapter("imageRealUrl")
    @JvmStatic
    fun imageRealUrl(view: ImageView, url: String?) {
        // A null URL starts no load, so the view keeps whatever image it already shows.
        if (url != null) {
            view.run {
                // Center-crops the thumbnail to fill the view and fades it in over 500 ms.
                Glide.with(this)
                    .load(getOssThumbUrl(this, url))
                    .transform(CenterCrop())
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(this)
            }
        }
    }


	/**
	 * With requireAll = false a layout may set only circleImageUrl. Binding then passes null for
	 * the missing isGray and radius, not the Kotlin defaults, which is why isGray == true and
	 * radius ?: 0f are used below.
	 */
	@BindingAdapter(value = ["circleImageUrl", "isGray", "radius"], requireAll = false)
	@JvmStatic
	fun circleImageUrl(view: ImageView, url: String?, isGray: Boolean? = false, radius: Float? = 10f) {
        if (url != null) {
            view.run {
                Glide.with(this)
                    .load(getOssThumbUrl(this, url))
                    .apply(RequestOptions.bitmapTransform((CircleCrop())))
                    .also {
                        // The later transform call replaces the CircleCrop from bitmapTransform,
                        // so gray images come out center-cropped, grayscaled and with rounded
                        // corners instead of circular, and with no cross-fade. For example, radius
                        // 10 becomes dp2px(10) pixels.
                        if (isGray == true) {
                            it.transform(CenterCrop(), GrayscaleTransformation(), RoundedCorners(ConvertUtils.dp2px(radius ?: 0f)))
                                .into(this)
                        } else {
                            it.transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
                        }
                    }
            }
        }
	}

	/**
	 * This overload takes the same attributes as an Int resource id, so it loads the resource
	 * directly with no null check and no thumbnail URL.
	 */
	@BindingAdapter(value = ["circleImageUrl", "isGray", "radius"], requireAll = false)
	@JvmStatic
	fun circleImageUrl(view: ImageView, resid: Int, isGray: Boolean? = false, radius: Float? = 10f) {
		view.run {
			Glide.with(this)
					.load(resid)
					.apply(RequestOptions.bitmapTransform((CircleCrop())))
					.also {
						if (isGray == true) {
							it.transform(CenterCrop(), GrayscaleTransformation(), RoundedCorners(ConvertUtils.dp2px(radius ?: 0f)))
									.into(this)
						} else {
							it.transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
						}
					}
		}
	}


	@JvmStatic
	@BindingAdapter(
			"imageUrl",
			"radius",
			"imageWidth",
			"imageHeight",
			"imageOriginal",
			requireAll = false
	)
	fun ratioImageUrl(
			view: ImageView,
			imageUrl: String?,
			radius: Float? = null,
			imageWidth: Number? = null,
			imageHeight: Number? = null,
			imageOriginal: Boolean? = null
	) {
		view.run {
			// A missing imageOriginal becomes false; the other missing attributes reach loadImage
			// as null.
			loadImage(imageUrl, radius, imageOriginal ?: false, imageWidth, imageHeight)
		}
	}


	@JvmStatic
	@BindingAdapter(
			"imageCrossFadeUrl", "radiusCrossFade", "imageOriginalCrossFade", "durationCrossFade",
			requireAll = false
	)
	fun imageUrlEvery(view: ImageView,
					  imageUrl: String?, radius: Float? = null,
					  imageOriginal: Boolean? = null, duration: Int = 300
	) {
		val original = imageOriginal ?: false
		// A null URL clears the drawable, so a reused view does not keep a previous image.
		if (imageUrl == null) view.setImageDrawable(null)
		else Glide.with(view)
				.load(if (!original) getOssThumbUrl(view, imageUrl) else imageUrl)
				.apply { diskCacheStrategy(DiskCacheStrategy.ALL) }
				.apply {
					// With a radius, corners are rounded after the center crop; without one, the
					// image is only center-cropped.
					if (radius != null) transform(
							CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius))
					) else transform(CenterCrop())
				}
				.apply {
					// When durationCrossFade is left out, binding passes 0 rather than 300, so no
					// transition is set and the image appears at once.
					if (duration > 0) apply {
						transition(DrawableTransitionOptions.with(DrawableCrossFadeEveryFactory(duration, true)))
					}
				}
				.into(view)
	}
}
