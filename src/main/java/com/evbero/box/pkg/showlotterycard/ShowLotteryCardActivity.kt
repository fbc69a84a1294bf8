/*
 * Shows one lottery card at a time from a list passed in the starting intent, lets the user page
 * through the list, and offers share and save actions. initView stores the entity and the start
 * position in the view model, then calls changePage, which sets the arrow visibility and the card
 * frame style for the current position. The page handlers in ProxyClick change mViewModel.position
 * and call changePage again. The share icon's tag holds a Boolean that share() flips to swap
 * between the card view and the share buttons. Save and share actions all take the clShadow view,
 * either as it is or drawn to a bitmap.
 */
package com.evbero.box.pkg.showlotterycard

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.pkg.R
import com.evbero.box.pkg.databinding.ActivityShowLotteryCardBinding
import com.evbero.common.CardQualityType
import com.evbero.common.CardType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class ShowLotteryCardActivity :
    BaseVmActivity<ActivityShowLotteryCardBinding, ShowLotteryCardViewModel>() {
    override fun ActivityShowLotteryCardBinding.initView(savedInstanceState: Bundle?) {
        viewModel = mViewModel
        click = ProxyClick()
        // The tag is the share-mode flag; it must start as a Boolean because share() casts it with
        // "as Boolean".
        mDatabind.icShare.tag = false
        setToolBar(arrayOf<View>(icBack, icShare), icBack)
        mViewModel.lotteryEntityObf.set(intent.getParcelableExtra("data"))
        // The position defaults to 0 when the extra is missing, so the first list item is shown.
        mViewModel.position = intent.getIntExtra("position", 0)
        changePage()
    }

    private fun changePage() {
        // Arrow rules: a one-item list hides both arrows, and the first or last position hides
        // one. This method only ever hides arrows; onNextPage and onPrePage show them again.
        // Example: with size 3 and position 2, 2 == 3 - 1, so the next arrow is hidden.
        if (mViewModel.lotteryEntityObf.get()?.list?.size == 1) {
            mDatabind.ivNextPage.visibility = View.GONE
            mDatabind.ivPrePage.visibility = View.GONE
        } else if (mViewModel.position == 0) {
            mDatabind.ivPrePage.visibility = View.GONE
        } else if (mViewModel.position == mViewModel.lotteryEntityObf.get()?.list?.size?.minus(1)) {
            mDatabind.ivNextPage.visibility = View.GONE
        }
        // Fetter cards get a coloured frame from their quality type, either SR or SSR, and show
        // their name, value and user head. Any other prize gets a 1dp white frame with 5dp corners
        // and the heart source text instead.
        if (mViewModel.lotteryEntitySelectData.get()?.prizeType == CardType.FETTER_CARD.type) {
            if (mViewModel.lotteryEntitySelectData.get()?.cardInfo?.qualityType == CardQualityType.SR.type) {
                mDatabind.shadowLayout.setStrokeColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.common_shadow_purple
                    )
                )
                mDatabind.shadowCardBg.setBackgroundResource(R.mipmap.common_shadow_purple)
            } else if (mViewModel.lotteryEntitySelectData.get()?.cardInfo?.qualityType == CardQualityType.SSR.type) {
                mDatabind.shadowLayout.setStrokeColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.common_shadow_yellow
                    )
                )
                mDatabind.shadowCardBg.setBackgroundResource(R.mipmap.common_yellow_shaow)
            } else {
                // Other quality types draw no frame, because the stroke width is 0 and the
                // background resource is cleared.
                mDatabind.shadowLayout.setStrokeWidth(0f)
                mDatabind.shadowCardBg.setBackgroundResource(0)
            }
            mDatabind.heartSourceTv.visibility = View.GONE
            mDatabind.cardValue.visibility = View.VISIBLE
            mDatabind.cardName.visibility = View.VISIBLE
            mDatabind.cardUserHead.visibility = View.VISIBLE
        } else {
            mDatabind.shadowLayout.setStrokeColor(
                ContextCompat.getColor(
                    BaseApplication.instance!!,
                    R.color.common_white
                )
            )
            mDatabind.shadowLayout.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            mDatabind.shadowLayout.setCornerRadius(SizeUtils.dp2px(5f))
            mDatabind.shadowCardBg.setBackgroundResource(0)
            mDatabind.heartSourceTv.visibility = View.VISIBLE
            // The card name is INVISIBLE rather than GONE, so it still takes up its layout space.
            mDatabind.cardName.visibility = View.INVISIBLE
            mDatabind.cardValue.visibility = View.GONE
            mDatabind.cardUserHead.visibility = View.GONE
        }
        mDatabind.shadowLayout.setLayoutBackground(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_white
            )
        )
    }


    fun alphaOut(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
            // The listener's parameter shadows the loop variable and receives the animated view.
            // Once its alpha reaches 0, the view is made INVISIBLE so it no longer shows.
            ViewCompat.animate(view).alpha(0f).setUpdateListener { view ->
                if (view.alpha == 0f) {
                    view.visibility = View.INVISIBLE
                }
            }.start()
        }

    }

    fun alphaIn(view: View) {
        view.visibility = View.VISIBLE
        // Animates from the current alpha to 1 over 1000 ms, so a half-faded view resumes from
        // where it is.
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f)
        objectAnimator.duration = 1000
        objectAnimator.start()
    }

    inner class ProxyClick {

        fun share() {
            // Flips the flag: a tag of false becomes true, and true becomes false.
            mDatabind.icShare.tag = mDatabind.icShare.tag as Boolean == false
            if (mDatabind.icShare.tag as Boolean == true) {

                // Entering share mode hides the toolbar icons and the card labels, then fades in
                // the share buttons and the dismiss icon.
                alphaOut(
                    mDatabind.icBack,
                    mDatabind.icShare, mDatabind.cardName, mDatabind.cardUserHead,
                    mDatabind.cardValue, mDatabind.cardChangeSelectPost
                )
                alphaIn(mDatabind.shareWx)
                alphaIn(mDatabind.shareQq)
                alphaIn(mDatabind.shareFriend)
                alphaIn(mDatabind.shareDownload)
                alphaIn(mDatabind.icShareDimiss)

            } else {
                alphaOut(
                    mDatabind.shareWx,
                    mDatabind.shareQq,
                    mDatabind.shareFriend,
                    mDatabind.shareDownload,
                    mDatabind.icShareDimiss
                )
                alphaIn(mDatabind.icBack)
                alphaIn(mDatabind.icShare)
                // Name, head and value are restored only for fetter cards, matching changePage,
                // which hides them for other prizes.
                if (mViewModel.lotteryEntitySelectData.get()?.prizeType == CardType.FETTER_CARD.type) {
                    alphaIn(mDatabind.cardName)
                    alphaIn(mDatabind.cardUserHead)
                    alphaIn(mDatabind.cardValue)
                }
                alphaIn(mDatabind.cardChangeSelectPost)
            }
        }

        fun saveToGravelly() {
            mViewModel.saveBitmap(mDatabind.clShadow)
        }

        fun shareToWxFriend() {
            // Each share call captures the current look of clShadow as a bitmap at the moment of
            // the tap.
            mViewModel.shareToWxFriend(this@ShowLotteryCardActivity, ConvertUtils.view2Bitmap(mDatabind.clShadow))
        }

        fun shareToWx() {
            mViewModel.shareToWx(this@ShowLotteryCardActivity, ConvertUtils.view2Bitmap(mDatabind.clShadow))
        }

        fun shareToQQ() {
            if (ActivityCompat.checkSelfPermission(
                    this@ShowLotteryCardActivity,
                    WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When permission is missing, it is only requested and nothing is shared; the user
                // must tap again after granting it.
                requestBasePermission(WRITE_EXTERNAL_STORAGE)
            } else {
                mViewModel.shareToQQ(this@ShowLotteryCardActivity, ConvertUtils.view2Bitmap(mDatabind.clShadow))
            }

        }

        /**
         * 下一页
         */
        fun onNextPage() {
            // A null entity or list counts as size 0, so no move happens.
            val size = mViewModel.lotteryEntityObf.get()?.list?.size ?: 0
            // Moves forward only if another item follows. Example: with size 3, position 1 becomes
            // 2, but position 2 stays at 2.
            if (size > mViewModel.position + 1) {
                mViewModel.position++
                mDatabind.ivPrePage.visibility = View.VISIBLE
            }
            changePage()

        }

        fun onPrePage() {
            // Moves back only from position 1 or higher, so position never goes below 0.
            if (mViewModel.position - 1 >= 0) {
                mViewModel.position--
                mDatabind.ivNextPage.visibility = View.VISIBLE
            }
            changePage()
        }

        /**
         *  显示大图
         */
        fun showBig() {
            // Only fetter cards open the full-screen viewer. It uses cardIv as the source view,
            // loads the card's screen image URL with Glide on a black background, and does nothing
            // when a non-fetter card is tapped.
            if (mViewModel.lotteryEntitySelectData.get()?.prizeType == CardType.FETTER_CARD.type) {
                XPopup.Builder(this@ShowLotteryCardActivity).isDestroyOnDismiss(true)
                    .autoOpenSoftInput(false)
                    .asImageViewer(
                        mDatabind.cardIv as ImageView,
                        mViewModel.lotteryEntitySelectData.get()?.cardInfo?.screenImageResourceInfo?.resourceUrl,
                        false,
                        0,
                        -1,
                        0,
                        true,
                        Color.argb(255, 0, 0, 0),
                        SmartGlideImageLoader()
                    ) { _, _ -> }.show()
            }
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        // Makes the status and navigation bars transparent with light status text and dark
        // navigation icons. Because fitsSystemWindows is false, the content draws behind the bars.
        barColor(android.R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .transparentNavigationBar() //透明导航栏
            .init()
    }

}
