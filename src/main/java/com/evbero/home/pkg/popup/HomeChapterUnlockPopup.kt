/*
 * Shows a centered popup that describes what a story chapter needs before it can be unlocked and
 * what it awards. onCreate fills the binding from the UnlockChapterConditionsEntity: the entity
 * itself, up to two unlock chapters, heart and sugar counts picked from the awards by prizeType,
 * and a poster image. It also prepares a smaller rule popup that opens above the condition title
 * when that title is tapped. show() returns the created instance, so the caller can keep a handle
 * to it.
 */
package com.evbero.home.pkg.popup

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.DataBindingUtil
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.loadImage
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeChapterUnlockPopupBinding
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupPosition

class HomeChapterUnlockPopup(
    context: Context,
    private val unlockChapter: UnlockChapterConditionsEntity,
    private val bgBitmap: Bitmap? = null
) : CenterPopupView(context) {
    private lateinit var mBinding: HomeChapterUnlockPopupBinding

    companion object {
        fun show(
            context: Context,
            unlockChapter: UnlockChapterConditionsEntity,
            bgBitmap: Bitmap? = null
        ): HomeChapterUnlockPopup {
            return XPopup.Builder(context)
                .asCustom(HomeChapterUnlockPopup(context, unlockChapter, bgBitmap)).run {
                    show()
                    // The cast holds because asCustom received a HomeChapterUnlockPopup.
                    this as HomeChapterUnlockPopup
                }
        }

        /**
         * These checks are companion-level, so all instances of this popup share them, one check
         * per clickable view.
         */
        private val onCreateDoubleTapRoot = DoubleTapCheck()
        private val onCreateDoubleTapPoster = DoubleTapCheck()
        private val onCreateDoubleTapRule = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_chapter_unlock_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<HomeChapterUnlockPopupBinding>(popupImplView)!!.also {
            it.root.setOnClickListener {
                // Dismisses only when isNotDoubleTap() returns true.
                if (onCreateDoubleTapRoot.isNotDoubleTap()){
                    dismiss()
                }
            }
            it.homeIvPoster.setOnClickListener {
                onCreateDoubleTapPoster.isNotDoubleTap()
            }
            it.data = unlockChapter
            // Null when the list is null or empty; otherwise the first entry.
            it.dataUnlockChapter1 = unlockChapter.unlockChapters?.takeIf { it.isNotEmpty() }?.get(0)
            it.dataUnlockChapter2 =
                unlockChapter.unlockChapters?.takeIf { it.isNotEmpty() && it.size > 1 }?.get(1)
            val chapterAwards = unlockChapter.chapterAwards
            // Types other than 1 and 2 are ignored. If several awards share a type, the last one
            // in the list wins.
            chapterAwards?.forEach { chapterAward ->
                when (chapterAward?.prizeType) {
                    1 -> {
                        // 奖励心
                        it.heart = chapterAward?.prizeNumber
                    }

                    2 -> {
                        // 糖果
                        it.sugar = chapterAward?.prizeNumber
                    }
                }
            }
            // A bitmap the caller already has takes priority over loading the image from the
            // resource URL.
            if (bgBitmap != null) {
                it.homeIvPoster.setImageBitmap(bgBitmap)
            } else {
                it.homeIvPoster.loadImage(
                    unlockChapter.imageResource?.resourceUrl,
                    origWidth = unlockChapter.imageResource?.width,
                    origHeight = unlockChapter.imageResource?.height,
                )
            }

            // Built once per onCreate and reused on every tap of the title. The 12 dp offset is
            // turned into pixels with the screen density, so at density 3 it becomes 36 px. A null
            // unlockRemark is passed as an empty string.
            val unlockRulePopup = XPopup.Builder(context)
                .atView(it.homeTvUnlockConditionTitle)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .offsetY((12 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
                .isCenterHorizontal(true).asCustom(
                    UnlockConditionRulePopup(context, unlockChapter.unlockRemark ?: "")
                )
            it.homeTvUnlockConditionTitle.setOnClickListener {
                if (onCreateDoubleTapRule.isNotDoubleTap()){
                    unlockRulePopup.show()
                }
            }

        }
    }
}
