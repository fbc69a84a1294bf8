/*
 * Supplies Glide drawable transitions that show memory-cache hits at once and cross-fade every
 * other load for the given duration.
 */
package com.evbero.common.utils.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

/**
 * Glide渐变工厂类：内存缓存加载时不做渐变，其余情况都使用渐变
 */
class DrawableCrossFadeEveryFactory(private val duration: Int, private val isCrossFadeEnabled: Boolean = false) : TransitionFactory<Drawable> {
    private var resourceTransition: DrawableCrossFadeTransition? = null
    /**
     * The cross-fade transition is created on first use and the same instance is returned by every
     * later build call.
     */
    private fun getResourceTransition(): DrawableCrossFadeTransition {
        if (resourceTransition == null) {
            resourceTransition = DrawableCrossFadeTransition(duration, isCrossFadeEnabled)
        }
        return resourceTransition!!
    }

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        // Only the data source decides; isFirstResource is ignored.
        return if (dataSource == DataSource.MEMORY_CACHE) {
            NoTransition.get()
        } else {
            getResourceTransition()
        }
    }
}
