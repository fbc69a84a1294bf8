/*
 * Shows one notification's detail by binding its view model to the layout and asking it to load
 * the notice named by the intent's id extra.
 */
package com.evbero.message.pkg.notificationdetial

import android.os.Bundle
import android.view.View
import com.evbero.base.activity.BaseVmActivity
import com.evbero.message.pkg.databinding.ActivityNotificationMessageDetailBinding

class NotificationMessageDetailActivity :
    BaseVmActivity<ActivityNotificationMessageDetailBinding, NotificationMessageDetailViewModel>() {
    override fun ActivityNotificationMessageDetailBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf<View>(commonTitle.clTitleLayout), commonTitle.ivBack)
        commonTitle.setTitleString("消息详情")
        mDatabind.viewmodel = mViewModel
        // The !! throws when the starting intent carries no id extra.
        val id = intent.getStringExtra("id")!!
        mViewModel.getMessageNoticeDetail(id)
    }

}
