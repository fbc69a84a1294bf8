/*
 * Shows the result of a single card draw. It reads a LotteryEntity from the intent and puts its
 * first prize into the view model. It styles the card frame by prize and quality type, hides the
 * card parts, plays a Lottie draw animation and then flips the card in to reveal its details.
 * ProxyClick is bound to the layout; it switches between the card details and a share panel using
 * icShare's tag as a Boolean flag, and it also opens a large image, saves or shares a snapshot of
 * clShadow. initView must set that tag before any click reaches share().
 */
package com.evbero.box.pkg.drawcardresult

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.pkg.R
import com.evbero.box.pkg.databinding.ActivityDrawCardOnceResultBinding
import com.evbero.box.pkg.entity.LotteryEntity
import com.evbero.common.CardQualityType
import com.evbero.common.CardType
import com.evbero.common.ext.util.showMessage
import com.evbero.common.ext.view.onAnimationEnd
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class DrawCardOnceResultActivity :
    BaseVmActivity<ActivityDrawCardOnceResultBinding, DrawCardResultViewModel>() {

    override fun ActivityDrawCardOnceResultBinding.initView(savedInstanceState: Bundle?) {
        viewModel = mViewModel
        click = ProxyClick()

        // A missing extra and an empty list both give a dataSize of 0. The activity then shows a
        // message, finishes and returns, so nothing below runs.
        val lotteryEntity = intent.getParcelableExtra<LotteryEntity>("data")
        val dataSize: Int = lotteryEntity?.list?.size ?: 0

        if (dataSize <= 0) {
            this.showMessage("数据异常")
            finish()
            return
        }


        // share() casts this tag to Boolean. It must hold false before the first tap, or the cast
        // fails on a null tag; false means the card details are showing.
        mDatabind.icShare.tag = false
        // Only the first prize is shown, and any further items in the list are ignored; the size
        // check above makes index 0 valid.
        mViewModel.lotteryEntitySingle.set(lotteryEntity?.list?.get(0))


        // Non-fetter prizes get a white 1dp stroke, 5dp corners and a transparent background.
        // Fetter cards take their stroke colour and background image from the quality type, and
        // their stroke width and radius stay at the layout's values.
        if (mViewModel.lotteryEntitySingle.get()?.prizeType != CardType.FETTER_CARD.type) {
            shadowLayout.setStrokeColor(
                ContextCompat.getColor(BaseApplication.instance!!, R.color.common_white)
            )
            shadowLayout.setStrokeWidth(SizeUtils.dp2px(1.0f).toFloat())
            shadowLayout.setCornerRadius(SizeUtils.dp2px(5.0f))

            shadowCardBg.setBackgroundColor(
                ContextCompat.getColor(
                    BaseApplication.instance!!,
                    android.R.color.transparent
                )
            )
        } else {
            if (mViewModel.lotteryEntitySingle.get()?.cardInfo?.qualityType == CardQualityType.SR.type) {
                shadowLayout.setStrokeColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.common_shadow_purple
                    )
                )

                shadowCardBg.setBackgroundResource(R.mipmap.common_shadow_purple)
            } else if (mViewModel.lotteryEntitySingle.get()?.cardInfo?.qualityType == CardQualityType.SSR.type) {
                shadowLayout.setStrokeColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.common_shadow_yellow
                    )
                )
                shadowCardBg.setBackgroundResource(R.mipmap.common_yellow_shaow)
            } else {
                // Fetter cards that are neither SR nor SSR have no visible stroke and keep the
                // layout's background.
                shadowLayout.setStrokeWidth(0.0f)

            }
        }

        // Every card part starts hidden so that it appears only when the draw and flip animations
        // reach it.
        shadowLayout.visibility = View.GONE
        shadowCardBg.visibility = View.GONE
        cardQualityTypeIv.visibility = View.GONE
        cardValue.visibility = View.GONE
        cardName.visibility = View.GONE
        cardUserHead.visibility = View.GONE
        heartSourceIv.visibility = View.GONE
        heartSourceTv.visibility = View.GONE


        // The animation plays once (repeatCount 0), so onAnimationEnd runs a single time and
        // starts the reveal.
        drawCardLottie.apply {
            imageAssetsFolder = "drawcardjson/images"
            setAnimation("drawcardjson/data.json")
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // Swaps the Lottie view for the card frame and flips the frame in. The heart
                // source text gets its own flip only for non-fetter prizes, and the back and share
                // buttons appear at the same moment.
                override fun onAnimationEnd(p0: Animator) {
                    mDatabind.drawCardLottie.visibility = View.GONE
                    mDatabind.shadowLayout.visibility = View.VISIBLE

                    cardInAnimation(mDatabind.shadowLayout)

                    if (mViewModel.lotteryEntitySingle.get()?.prizeType != CardType.FETTER_CARD.type) {
                        cardInAnimation(mDatabind.heartSourceTv)
                    }

                    mDatabind.icBack.visibility = View.VISIBLE
                    mDatabind.icShare.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            repeatCount = 0
            playAnimation()
        }
    }


    /**
     * Makes the view visible and runs the rotation and both scales together over 500ms at linear
     * speed, with keyframes spaced evenly. At 250ms, for example, the scale reaches 0.3 (third of
     * five values) and rotationY reaches 70 (fourth of seven). For non-fetter prizes this runs
     * twice, so the end block below also runs twice and sets the same visibilities again.
     */
    fun cardInAnimation(view: View) {
        view.visibility = View.VISIBLE


        val s3 = ObjectAnimator.ofFloat(view, "rotationY", 0f, 15f, 45f, 70f, 90f, 180f, 360f)
        val s2 = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.2f, 0.3f, 0.5f, 1f)
        val s1 = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.2f, 0.3f, 0.5f, 1f)

        val animation = AnimatorSet()
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.playTogether(s3, s2, s1)
        animation.start()
        // The end action shows the background and quality icon for every prize type. Value, name
        // and user head are added only for fetter cards.
        animation.onAnimationEnd {
            mDatabind.shadowCardBg.visibility = View.VISIBLE
            mDatabind.cardQualityTypeIv.visibility = View.VISIBLE

            if (mViewModel.lotteryEntitySingle.get()?.prizeType == CardType.FETTER_CARD.type) {
                mDatabind.cardValue.visibility = View.VISIBLE
                mDatabind.cardName.visibility = View.VISIBLE
                mDatabind.cardUserHead.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Transparent bars with light status-bar text and dark navigation icons;
     * fitsSystemWindows(false) lets the content draw under both bars.
     */
    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent)
        statusBarDarkFont(false)
        navigationBarDarkIcon(true)
        fitsSystemWindows(false)
        transparentNavigationBar()
        init()
    }


    /**
     * Each view is made visible and then faded to alpha 0. The update listener switches it to
     * INVISIBLE only when alpha is exactly 0, so it keeps its layout space but stops being shown.
     */
    fun alphaOut(vararg views: View) {
        views.forEach {
            it.visibility = View.VISIBLE
            ViewCompat.animate(it).alpha(0f).setUpdateListener { view ->
                if (view.alpha == 0f) view.visibility = View.INVISIBLE
            }.start()
        }
    }

    /**
     * With a single target value the animator starts from the view's current alpha. A view faded
     * out by alphaOut comes back from 0 to 1 over 1000ms.
     */
    fun alphaIn(view: View) {
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f)
        animator.duration = 1000
        animator.start()
    }


    inner class ProxyClick {
        fun share() {
            // Flips the flag. true means the share panel is now showing, and false means the card
            // details come back.
            mDatabind.icShare.tag = !(mDatabind.icShare.tag as Boolean)

            if (mDatabind.icShare.tag == true) {
                alphaOut(
                    mDatabind.icBack,
                    mDatabind.icShare,
                    mDatabind.cardName,
                    mDatabind.cardUserHead,
                    mDatabind.cardValue,
                    mDatabind.heartSourceTv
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

                // Back, share, user head and value fade in for every prize type. The last view
                // depends on the type: the name for fetter cards, the heart source text otherwise.
                alphaIn(mDatabind.icBack)
                alphaIn(mDatabind.icShare)
                alphaIn(mDatabind.cardUserHead)
                alphaIn(mDatabind.cardValue)

                if (mViewModel.lotteryEntitySingle.get()?.prizeType == CardType.FETTER_CARD.type) {
                    alphaIn(mDatabind.cardName)
                } else {
                    alphaIn(mDatabind.heartSourceTv)
                }
            }
        }

        /**
         * Fetter cards open the card's screen image and other prizes open their small image.
         * cardIv is the view the image viewer opens from, and the popup is destroyed on dismiss.
         */
        fun showBig() {
            val card = mViewModel.lotteryEntitySingle.get()
            val cardImage = card?.cardInfo?.screenImageResourceInfo?.resourceUrl
            val separateImage = card?.smallImageResourceInfo?.resourceUrl
            val url = if (mViewModel.lotteryEntitySingle.get()?.prizeType == CardType.FETTER_CARD.type) cardImage else separateImage

            XPopup.Builder(this@DrawCardOnceResultActivity).apply {
                isDestroyOnDismiss(true)
                autoOpenSoftInput(false)
            }
                .asImageViewer(
                    mDatabind.cardIv, url, false, 0, -1, 0, true, Color.BLACK,
                    SmartGlideImageLoader()
                ) { popupView, position -> }
                .show()
        }

        fun finishAct() {
            finish()
        }

        /**
         * 保存到相册
         */
        fun saveToGravelly() {
            // Passes the clShadow container to the view model, which builds the saved image from
            // it.
            mViewModel.saveBitmap(mDatabind.clShadow)
        }

        /**
         * A bitmap of clShadow is taken when the tap happens, so it holds whatever that container
         * shows at that moment.
         */
        fun shareToWxFriend() {
            mViewModel.shareToWxFriend(
                this@DrawCardOnceResultActivity,
                ConvertUtils.view2Bitmap(mDatabind.clShadow)
            )
        }

        fun shareToWx() {
            mViewModel.shareToWx(
                this@DrawCardOnceResultActivity,
                ConvertUtils.view2Bitmap(mDatabind.clShadow)
            )
        }

        /**
         * 分享QQ
         */
        fun shareToQQ() {
            // Without write-storage permission, this tap only requests it and shares nothing;
            // sharing to QQ needs another tap once the permission is granted.
            if (ActivityCompat.checkSelfPermission(
                    this@DrawCardOnceResultActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //申请权限
                requestBasePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                mViewModel.shareToQQ(
                    this@DrawCardOnceResultActivity,
                    ConvertUtils.view2Bitmap(mDatabind.clShadow)
                )
            }

        }
    }

}
