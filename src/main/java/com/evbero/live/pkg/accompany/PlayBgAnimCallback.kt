/*
 * Callback for loaded background spine data: it sets the skin and looping motion taken from the
 * scene's sceneAnimaResourceInfo, and does nothing when the data is null.
 */
package com.evbero.live.pkg.accompany

import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.setAnimation
import com.evbero.spine_libgdx.base.setSkin

internal class PlayBgAnimCallback(private val eventContent: AccompanySceneListInfo) :
    Function1<SpineData?, Unit> {
    override fun invoke(p1: SpineData?) {
        p1?.let {
            it.setSkin(eventContent.sceneAnimaResourceInfo.skinKey)
            it.setAnimation(eventContent.sceneAnimaResourceInfo.motionKey, true)
        }
    }

}
