/*
 * Full-screen prompt that binds a title and an optional fetter number into its layout. Tapping its
 * close button dismisses it and finishes the host Activity. show() disables back press and outside
 * touches, so that button is the only way out, and onCreate binds the views after XPopup inflates
 * the layout.
 */
package com.evbero.live.pkg.popup

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.live.pkg.R
import com.evbero.live.pkg.databinding.LivePopupCompletePromptBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class LiveCompletePromptPopup(
    context: Context,
    val title: String?,
    val fetterNumber: Int? = null
) :
    FullScreenPopupView(context) {

    companion object {
        /**
         * Lives in the companion, so every popup instance shares one checker and rapid taps are
         * filtered across instances.
         */
        private val doubleTapCheck = DoubleTapCheck()

        fun show(context: Context, title: String?, fetterNumber: Int?) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasNavigationBar(false)
                .asCustom(LiveCompletePromptPopup(context, title, fetterNumber))
                .show()
        }
    }

    private lateinit var mBinding:LivePopupCompletePromptBinding
    override fun getImplLayoutId(): Int {
        return R.layout.live_popup_complete_prompt
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DataBindingUtil.bind<ViewDataBinding>(getPopupImplView())
        mBinding = binding!! as LivePopupCompletePromptBinding
        // Requires an Activity context, because this cast throws otherwise; it pushes the close
        // button below the status bar.
        ImmersionBar.setTitleBarMarginTop(context as Activity, mBinding.dialogIvClose)
        mBinding.title = title
        mBinding.fetterNumber = fetterNumber
        mBinding.dialogIvClose.setOnClickListener {
            if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            dismiss()
            (context as? Activity)?.finish()
        }
    }
}
