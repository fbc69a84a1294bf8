/*
 * Shows a centered popup that asks the user to turn on notifications. onCreate binds the layout,
 * passes the user's push-award flag into the binding, applies an optional title, and wires two
 * buttons. Closing the popup records the current time through MvvmCacheUtil. The action button
 * opens the notification settings. Both buttons pass through shared DoubleTapCheck instances
 * before acting.
 */
package com.evbero.common.xpop

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.databinding.PopupMallGoodNotifyStartBinding
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.NotificationsUtils
import com.evbero.login.export.callback.getUserInfoService
import com.lxj.xpopup.core.CenterPopupView

class MallGoodNotifyStartPop(context: Context, var title: String? = null) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_mall_good_notify_start

    lateinit var mBinding: PopupMallGoodNotifyStartBinding
    override fun onCreate() {
        super.onCreate()
        // The binding is created from the already inflated popupImplView. The cast assumes the
        // layout generates PopupMallGoodNotifyStartBinding.
        mBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupMallGoodNotifyStartBinding
        mBinding.hasUserReceiveOpenPushAward = getUserInfoService().hasUserReceiveOpenPushAward()
        mBinding.dialogDismiss.setOnClickListener {
            if (!dismissTap.isNotDoubleTap()) return@setOnClickListener
            // The time is saved before dismiss, and only on this close path, not when the settings
            // button is used.
            MvvmCacheUtil.saveNoticeTime(System.currentTimeMillis())
            dismiss()
        }
        // A null title leaves the layout's own text in place.
        title?.let {
            mBinding.hintTitle.text = it
        }
        mBinding.dialogButton.setOnClickListener {
            if (!buttonTap.isNotDoubleTap()) return@setOnClickListener
            NotificationsUtils.OpenNotificationSetting(context)
            dismiss()
        }
    }

    /**
     * This only updates the field. onCreate reads the title once, so a change made after creation
     * does not reach the view.
     */
    fun titleChange(string: String) {
        title = string
    }


    companion object {
        private val dismissTap = DoubleTapCheck()
        private val buttonTap = DoubleTapCheck()
    }
}
