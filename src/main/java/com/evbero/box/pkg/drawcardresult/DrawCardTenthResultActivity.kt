/*
 * Shows the result of a ten-card draw. A Lottie animation plays once, then ten card views flip in
 * one after another, and after that the back, share and preTv controls appear. The share toggle
 * switches the root between two ConstraintSets captured in initView, fades the controls and shows
 * four share targets, each of which passes clShadow, rendered to a bitmap, to the view model. The
 * shared state is animatorList, which is used up as a queue of cards still to animate, and
 * icShare.tag, which holds the share toggle.
 */
package com.evbero.box.pkg.drawcardresult

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.pkg.R
import com.evbero.box.pkg.databinding.ActivityDrawCardTenthResultBinding
import com.evbero.box.pkg.showlotterycard.ShowLotteryCardActivity
import com.evbero.common.ext.view.onAnimationEnd

class DrawCardTenthResultActivity :
    BaseVmActivity<ActivityDrawCardTenthResultBinding, DrawCardResultViewModel>() {
    private val shareConstrainSet = ConstraintSet()
    private val normalConstrainSet = ConstraintSet()

    private val animatorList = mutableListOf<View>()
    inner class ProxyClick() {

        fun share() {
            // The tag flips between false and true, and true means the share layout is shown. It
            // must already hold a Boolean, which initView sets, or the cast fails.
            mDatabind.icShare.tag = !(mDatabind.icShare.tag as Boolean)
            if (mDatabind.icShare.tag as Boolean == true) {
                // beginDelayedTransition has to run before applyTo so the constraint change
                // animates instead of jumping.
                TransitionManager.beginDelayedTransition(mDatabind.clRoot)
                shareConstrainSet.applyTo(mDatabind.clRoot)
                shareBottomIconVis(1f)
                alphaOut(mDatabind.preTv)
                alphaOut(mDatabind.icBack)
                alphaOut(mDatabind.icShare)
                alphaIn(mDatabind.icShareDimiss)
            } else {
                TransitionManager.beginDelayedTransition(mDatabind.clRoot)
                normalConstrainSet.applyTo(mDatabind.clRoot)
                shareBottomIconVis(0f)
                alphaIn(mDatabind.preTv)
                alphaIn(mDatabind.icBack)
                alphaIn(mDatabind.icShare)
                alphaOut(mDatabind.icShareDimiss)

            }
        }

        fun showBig(position: Int) {
            val cxt = this@DrawCardTenthResultActivity as Context
            val intent = Intent(cxt, ShowLotteryCardActivity::class.java)
            if (cxt !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("position", position)
            // The same entity that initView read from the "data" extra is passed back out,
            // together with the tapped card's position.
            intent.putExtra("data", mViewModel.lotteryEntityObf.get())
            cxt.startActivity(intent)
        }

        fun finishAct() {
            finish()
        }

        fun saveToGravelly() {
            mViewModel.saveBitmap(mDatabind.clShadow)
        }

        fun shareToWxFriend() {
            mViewModel.shareToWxFriend(
                this@DrawCardTenthResultActivity,
                ConvertUtils.view2Bitmap(mDatabind.clShadow)
            )
        }

        fun shareToWx() {
            mViewModel.shareToWx(
                this@DrawCardTenthResultActivity, ConvertUtils.view2Bitmap(mDatabind.clShadow)
            )
        }

        fun shareToQQ() {
            // A result other than 0, which is PERMISSION_GRANTED, only leads to a permission
            // request, and this call shares nothing.
            if (ActivityCompat.checkSelfPermission(
                    this@DrawCardTenthResultActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != 0
            ) {
                requestBasePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                mViewModel.shareToQQ(
                    this@DrawCardTenthResultActivity,
                    ConvertUtils.view2Bitmap(mDatabind.clShadow)
                )
            }
        }
    }

    override fun ActivityDrawCardTenthResultBinding.initView(savedInstanceState: Bundle?) {
        viewModel = mViewModel
        click = ProxyClick()

        // The view model holds the drawn entity, and showBig later forwards it.
        mViewModel.lotteryEntityObf.set(intent.getParcelableExtra("data"))
        mDatabind.icShare.tag = false
        mViewModel.blurView(cardBgBlur)

        // This is cloned before any toggle, so it records the layout as inflated, and applying it
        // later restores that state.
        normalConstrainSet.clone(mDatabind.clRoot)
        // The share state comes from a separate layout resource, so matching view ids in both
        // layouts decide which views move.
        shareConstrainSet.clone(this@DrawCardTenthResultActivity, R.layout.activity_draw_card_share_tenth_result)

        // The list order sets the flip-in order, and cardInAnimation removes each card when its
        // animation ends.
        animatorList.apply {
            addAll(listOf(
                sl1,
                sl2,
                sl3,
                sl4,
                sl5,
                sl6,
                sl7,
                sl8,
                sl9,
                sl10
            ))
        }

        mDatabind.drawCardLottie.imageAssetsFolder = "drawcardjson/images"
        mDatabind.drawCardLottie.setAnimation("drawcardjson/data.json")
        mDatabind.drawCardLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The Lottie view is hidden and the card chain starts, and each card's end callback
            // starts the next one.
            override fun onAnimationEnd(animation: Animator) {
                mDatabind.drawCardLottie.visibility = View.GONE
                cardInAnimation(animatorList[0])
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        // With a repeat count of 0 the animation plays once, so onAnimationEnd fires once and the
        // chain starts once.
        mDatabind.drawCardLottie.repeatCount = 0
        mDatabind.drawCardLottie.playAnimation()


    }

    /**
     *Description: 卡片逐张翻转进场，全部结束后显示操作按钮
    */
    fun cardInAnimation(view: View) {
        // A card becomes visible only when its turn comes. Over 500 ms with linear timing, the
        // seven rotationY values give six steps of about 83 ms each, and the five scale values
        // give four steps of 125 ms each. Ten cards take about 5 s.
        view.visibility = View.VISIBLE

        val r1 = ObjectAnimator.ofFloat(
            view, "rotationY",
            0f, 15f, 45f, 70f, 90f, 180f, 360f
        )

        val r2 = ObjectAnimator.ofFloat(
            view, "scaleX",
            0.1f, 0.2f, 0.3f, 0.5f, 1f
        )
        val r3 = ObjectAnimator.ofFloat(
            view, "scaleY",
            0.1f, 0.2f, 0.3f, 0.5f, 1f
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(r1, r2, r3)
        animatorSet.start()
        animatorSet.onAnimationEnd {
            // Removing the finished view makes index 0 the next card.
            animatorList.remove(view)
            if (animatorList.isNotEmpty()) {
                cardInAnimation(animatorList[0])
            } else {
                // The controls appear only after the last card, when the queue is empty.
                mDatabind.preTv.visibility = View.VISIBLE
                mDatabind.icShare.visibility = View.VISIBLE
                mDatabind.icBack.visibility = View.VISIBLE
            }

        }
    }

    fun alphaOut(view: View) {
        ViewCompat.animate(view)
            .alpha(0f)
            .setUpdateListener {
                // The view becomes GONE only once alpha reaches 0, so it stays visible while it
                // fades.
                if (it.alpha == 0f) {
                    it.visibility = View.GONE
                }
            }.start()
    }

    fun alphaIn(view: View) {
        // Visibility is restored first because alphaOut leaves the view GONE. The single value
        // 1.0f animates from the current alpha, so the view fades in from wherever it was.
        view.visibility = View.VISIBLE
        val alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f
        )
        alphaAnimation.duration = 1000
        alphaAnimation.start()
    }

    fun shareBottomIconVis(alpha: Float) {
        // All four targets are made visible first so a fade-in can be seen. On a fade-out, the
        // shareQq listener hides all four once its alpha reaches 0.
        mDatabind.shareWx.visibility = View.VISIBLE
        mDatabind.shareFriend.visibility = View.VISIBLE
        mDatabind.shareDownload.visibility = View.VISIBLE
        mDatabind.shareQq.visibility = View.VISIBLE
        ViewCompat.animate(mDatabind.shareQq)
            .alpha(alpha)
            .setUpdateListener {
                if (alpha == 0f && it.alpha == 0f) {
                    mDatabind.shareWx.visibility = View.GONE
                    mDatabind.shareFriend.visibility = View.GONE
                    mDatabind.shareDownload.visibility = View.GONE
                    mDatabind.shareQq.visibility = View.GONE
                }
            }.start()

        ViewCompat.animate(mDatabind.shareWx).alpha(alpha).start()
        ViewCompat.animate(mDatabind.shareFriend).alpha(alpha).start()
        ViewCompat.animate(mDatabind.shareDownload).alpha(alpha).start()
        ViewCompat.animate(mDatabind.shareQq).alpha(alpha).start()
    }

    override fun ImmersionBar.initImmersionBar() {
        // The bars are transparent and the window does not fit them, so content draws underneath
        // with light status-bar text.
        barColor(android.R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .transparentNavigationBar().init()
    }
}
