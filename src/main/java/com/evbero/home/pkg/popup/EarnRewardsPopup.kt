/*
 * Shows a full-screen popup with the sugar, heart and title values passed to it, played in with a
 * short entry animation. show() builds it through XPopup with back-press and outside-touch
 * dismissal turned off, so the popup can only be closed by tapping its root, and runs the caller's
 * dismiss lambda once the popup closes. onCreate binds the layout, fills the binding and starts
 * playAnimator(), which attaches the closing tap only after the title animation finishes.
 */
package com.evbero.home.pkg.popup

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeEarnRewardsPopupBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class EarnRewardsPopup(
    context: Context,
    val sugar: Int? = null,
    val heart: Int? = null,
    val title: String? = null
) : FullScreenPopupView(context) {
    private lateinit var mBinding: HomeEarnRewardsPopupBinding

    companion object {
        /**
         * Held in the companion object, so every EarnRewardsPopup instance shares one check.
         */
        private val playAnimatorDoubleTap = DoubleTapCheck()
        fun show(
            context: Context,
            sugar: Int? = null,
            heart: Int? = null,
            title: String? = null,
            dismiss: () -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .animationDuration(0)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // Runs after XPopup reports the popup closed, letting the caller continue
                        // its flow only once the popup is gone.
                        dismiss.invoke()
                    }
                })
                .asCustom(EarnRewardsPopup(context, sugar, heart, title))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_earn_rewards_popup
    }


    override fun onCreate() {
        super.onCreate()
        // Binds the view XPopup already inflated from getImplLayoutId(); the binding must be set
        // before playAnimator() reads it.
        mBinding = DataBindingUtil.bind<HomeEarnRewardsPopupBinding>(popupImplView)!!
        mBinding.title = title
        mBinding.heart = heart
        mBinding.sugar = sugar
        playAnimator()
    }

    /**
     * Timeline: the title shrinks from 4x to 1x over 0–300 ms, and the rewards group with its
     * texts grows and fades in from 250 ms to 550 ms, so the two overlap by 50 ms.
     */
    private fun playAnimator() = with(mBinding) {
        homeLlErRewards.scaleX = 0F
        homeLlErRewards.scaleY = 0F

        homeTvErAcceptAward.alpha = 0F
        homeTvErTitle.alpha = 0F

        homeIvErTitle.scaleX = 4F
        homeIvErTitle.scaleY = 4F
        // 主标题的缩放动画
        homeIvErTitle
            .animate()
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .withEndAction {
                // Because the listener is set only when the title animation ends, taps before 300
                // ms do nothing.
                root.setOnClickListener {
                    // dismiss() runs only when playAnimatorDoubleTap.isNotDoubleTap() returns
                    // true.
                    if (playAnimatorDoubleTap.isNotDoubleTap()){
                        dismiss()
                    }
                }
            }.start()

        val scaleValueAnimator = ValueAnimator.ofFloat(0F, 1F)
            .setDuration(300)
            .apply {
                startDelay = 250
                interpolator = OvershootInterpolator()
            }
        scaleValueAnimator.addUpdateListener {
            // Skips any frame whose value is not a Float.
            val animateValue = it.animatedValue as? Float ?: return@addUpdateListener
            homeLlErRewards.scaleX = animateValue
            homeLlErRewards.scaleY = animateValue
            homeTvErAcceptAward.alpha = animateValue
            homeTvErTitle.alpha = animateValue
        }
        scaleValueAnimator.start()

    }

}
