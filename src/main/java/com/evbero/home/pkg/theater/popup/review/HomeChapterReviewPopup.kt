/*
 * Shows a full-screen chapter review popup. show builds it through XPopup, and onCreate binds the
 * layout, hands the entity's chapterReviews to HomeChapterReviewAdapter and wires the back button
 * to dismiss. Touching outside does not close it, and it is destroyed on dismiss, so each show
 * call builds a fresh instance.
 */
package com.evbero.home.pkg.theater.popup.review

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeChapterReviewPopupBinding
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import com.evbero.home.pkg.theater.popup.review.adapter.HomeChapterReviewAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * @desc 章节回顾对话框
 */
class HomeChapterReviewPopup(context: Context,
        private val mChapterReview: ChapterReviewEntity) : FullScreenPopupView(context) {

    companion object {
        /**
         * This lives in the companion, so one checker is shared by every instance of this popup
         * rather than being reset per show.
         */
        private val doubleTapCheck = DoubleTapCheck()

        fun show(context: Context, mChapterReview: ChapterReviewEntity) {
            XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .shadowBgColor(-0x45000000)
                    .asCustom(HomeChapterReviewPopup(context, mChapterReview))
                    .show()
        }
    }

    private lateinit var mBinding: HomeChapterReviewPopupBinding

    private val mAdapter = HomeChapterReviewAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.home_chapter_review_popup
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the inflated view is not a data-binding layout, and the cast relies on
        // the layout being home_chapter_review_popup.
        mBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as HomeChapterReviewPopupBinding
        // The cast requires context to be an Activity, and show passes its caller's context
        // straight through.
        ImmersionBar.setTitleBar(context as Activity, mBinding.toolbar)

        mBinding.run {
            //回顾列表
            recyclerView.adapter = mAdapter
            // Rows appear in the order of chapterReviews.
            mAdapter.setList(mChapterReview.chapterReviews)

            ivBack.setOnClickListener {
                // ignore rapid repeated taps
                if (!doubleTapCheck.isNotDoubleTap) {
                    return@setOnClickListener
                }
                dismiss()
            }
        }
    }

}
