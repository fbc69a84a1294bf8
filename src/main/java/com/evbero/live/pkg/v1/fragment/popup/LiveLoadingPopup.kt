/*
 * A full-screen loading popup that cannot be dismissed by the user and shows download progress.
 * When progress reaches 100 it either runs start at once or waits for a tap. It waits only on the
 * first launch, which it tracks with a flag in app key-value storage. show() builds the popup with
 * back and outside-touch dismissal off and no animation, and returns it so callers can set
 * progress. The progress setter updates the binding once it exists, and onCreate applies the
 * stored value again, so updates made before creation are kept.
 */
package com.evbero.live.pkg.v1.fragment.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.utils.getAppKV
import com.evbero.ext.view.gone
import com.evbero.ext.view.visible
import com.evbero.ext.view.visibleOrGone
import com.evbero.live.pkg.R
import com.evbero.live.pkg.databinding.LiveLoadingPopupBinding
import com.evbero.util.glide.GlideApp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Stored as true once the user has tapped start, so later popups skip the wait.
 */
private const val IS_LIVE_START = "is_live_start"

class LiveLoadingPopup(context: Context, private val start: () -> Unit) : FullScreenPopupView(context) {
    companion object {
        /**
         * This is shared by all instances, so the debounce window carries across popups.
         */
        private val downloadProgressTap = DoubleTapCheck()

        fun show(context: Context, start: () -> Unit) = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .animationDuration(0)
            .hasNavigationBar(false).asCustom(LiveLoadingPopup(context, start) as BasePopupView).show() as LiveLoadingPopup
    }

    /**
     * For example, 50 shows "50%" and fills the bar to 50 with start hidden; null or 0 resets the
     * bar and shows only the loading image.
     */
    var progress: Int? = null
        set(value) {
            field = value
            mBinding?.downloadProgress(value)
        }
    private var mBinding: LiveLoadingPopupBinding? = null

    private var isStart = getAppKV()?.getBoolean(IS_LIVE_START, false)

    override fun getImplLayoutId(): Int {
        return R.layout.live_loading_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // The flag is read again here so the popup uses the value stored when it is shown, not
        // when it was constructed.
        isStart = getAppKV()?.getBoolean(IS_LIVE_START, false)
        mBinding!!.run {
            GlideApp.with(this@LiveLoadingPopup).load(R.drawable.loading_git).into(ivLoading)
            // The message shows whenever the flag is not true, which includes null.
            tvMsg.visibleOrGone(isStart != true)
            downloadProgress(progress)
        }
    }

    /**
     * This is an extension on the binding so the setter and onCreate can share it through the
     * receiver.
     */
    private fun LiveLoadingPopupBinding.downloadProgress(progress: Int?) {
        if (progress != null && progress > 0) {
            tvProgress.text = "$progress%"
            pbProgress.progress = progress
            // Any value of 100 or above, such as 120, counts as complete.
            if (progress >= 100) {
                // First start waits for the user to tap; later starts proceed immediately
                if (isStart == false) {
                    tvStart.visible()
                    vStart.visible()
                    tvStart.setOnClickListener {
                        if (!downloadProgressTap.isNotDoubleTap()) return@setOnClickListener
                        // The flag is saved before start() so that any later popup takes the
                        // immediate path.
                        getAppKV()?.putBoolean(IS_LIVE_START, true)
                        start()
                        dismiss()
                    }
                } else {
                    tvStart.gone()
                    vStart.gone()
                    start()
                    dismiss()
                }
                ivLoading.gone()
                tvProgress.gone()
                pbProgress.gone()
            } else {
                tvStart.gone()
                vStart.gone()
                ivLoading.visible()
                tvProgress.visible()
                pbProgress.visible()
            }
        } else {
            pbProgress.progress = 0
            tvStart.gone()
            vStart.gone()
            ivLoading.visible()
            tvProgress.gone()
            pbProgress.gone()
        }
    }
}
