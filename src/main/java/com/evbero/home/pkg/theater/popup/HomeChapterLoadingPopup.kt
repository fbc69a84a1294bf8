/*
 * Full-screen loading overlay that shows a spinner and, once a positive progress arrives, a
 * percentage and a bar, then dismisses itself at 100. Progress may be set before the view exists:
 * the setter only stores it while mBinding is null, and onCreate applies the stored value.
 */
package com.evbero.home.pkg.theater.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbero.ext.view.gone
import com.evbero.ext.view.visible
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeChapterLoadingPopupBinding
import com.evbero.util.glide.GlideApp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class HomeChapterLoadingPopup(context: Context) : FullScreenPopupView(context) {
    private var mBinding: HomeChapterLoadingPopupBinding? = null
    var progress: Int? = null
        set(value) {
            field = value
            mBinding?.let { downloadProgress(it, value) }
        }

    override fun getImplLayoutId(): Int {
        return R.layout.home_chapter_loading_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        GlideApp.with(this).load(R.drawable.loading_git).into(mBinding!!.ivLoading)
        downloadProgress(mBinding, progress)
    }

    /**
     * Null or non-positive progress shows only the spinner and resets the bar. A value of 45 shows
     * "45%" and fills the bar to 45, while 100 or more hides everything and dismisses the overlay.
     */
    private fun downloadProgress(binding: HomeChapterLoadingPopupBinding?, progress: Int?) {
        if (progress != null && progress > 0) {
            binding?.tvProgress?.text = "${progress}%"
            binding?.pbProgress?.progress = progress
            if (progress >= 100) {
                binding?.ivLoading?.gone()
                binding?.tvProgress?.gone()
                binding?.pbProgress?.gone()
                dismiss()
            } else {
                binding?.ivLoading?.visible()
                binding?.tvProgress?.visible()
                binding?.pbProgress?.visible()
            }
        } else {
            binding?.ivLoading?.visible()
            binding?.pbProgress?.progress = 0
            binding?.pbProgress?.gone()
            binding?.tvProgress?.gone()
        }
    }

    companion object {
        fun show(context: Context): HomeChapterLoadingPopup {
            // The back button and outside touches cannot close it, so only reaching 100 or an
            // explicit dismiss ends it. Animation is turned off so the overlay appears at once.
            return XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .animationDuration(0)
                .hasNavigationBar(false)
                .asCustom(HomeChapterLoadingPopup(context)).show() as HomeChapterLoadingPopup
        }
    }
}
