/*
 * Callback run with loaded spine data: it sets the skin and looping motion from the resource info,
 * then on the UI thread shows the given text in the fragment tagged "ui" and, after duration
 * milliseconds, either starts accompany playback or shows the settlement. Null spine data does
 * nothing.
 */
package com.evbero.live.pkg.accompany

import androidx.lifecycle.viewModelScope
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.entity.BeHaviorGroupContentInfo
import com.evbero.live.pkg.accompany.entity.EventBehaviorInfo
import com.evbero.live.pkg.accompany.ui.AccompanyUiFragment
import com.evbero.live.pkg.entity.v2.AnimaResourceInfo
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.addAnimation
import com.evbero.spine_libgdx.base.setSkin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PlayAnimationCallback(
    private val info: AnimaResourceInfo,
    private val activity: AccompanySpinerActivity,
    private val content: String,
    private var animationGroup: EventBehaviorInfo?,
    private val duration: Int,
    private val istart: Boolean,
) :
    Function1<SpineData?, Unit> {
    override fun invoke(p1: SpineData?) {
        p1?.let {
            it.setSkin(info.skinKey)
            it.addAnimation(info.motionKey, true)
            // Fragment lookup and text display touch views, so they run on the main thread; if the
            // "ui" fragment is missing or is not an AccompanyUiFragment, no text is shown and no
            // timer starts.
            activity.runOnUiThread {
                activity.supportFragmentManager.findFragmentByTag("ui").let { fragment ->
                    when (fragment) {
                        is AccompanyUiFragment -> {
                            val contentInfo = BeHaviorGroupContentInfo(null, null, null, null, null, null, null, content).also {
                                // Only the text is filled; the box position falls back to 2 when
                                // no behavior group is given.
                                it.textBoxLocationType = animationGroup?.textBoxLocationType ?: 2
                            }
                            fragment.showText(contentInfo)
                            // One-shot timer: for example, a duration of 3000 waits three seconds
                            // before emitting istart, and it is cancelled with the view model
                            // scope.
                            flow {
                                delay(duration.toLong())
                                emit(istart)
                            }.onEach {
                                "默认动画：->是否开始 = $it ->".loge()
                                // True starts playback; false shows the settlement, but only if
                                // completeLiveData already holds a value.
                                if (it) {
                                    activity.mViewModel.startPlatAccompany()
                                } else {
                                    //结算
                                    activity.mViewModel.completeLiveData.value?.let { it1 ->
                                        fragment.showSettlement(
                                            it1
                                        )
                                    }
                                }
                            }.launchIn(activity.mViewModel.viewModelScope)
                        }
                    }
                }
            }
        }
    }
}
