/*
 * Holds the flag behind the enable-notifications hint, which the message screen sets on each
 * resume, and starts the reward claim through the login service.
 */
package com.evbero.message.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.common.ext.flow.subscribeSilent
import com.evbero.login.export.callback.loginService

class NotificationMessageViewModel : BaseViewModel() {

    // 未开启通知时显示开启通知提示
    val showNotifyStatus = BooleanObservableField()

    /**
     * 领取开启通知奖励
     */
    fun receiveOpenNotificationAward() {
        loginService.receiveOpenNotificationAward().subscribeSilent(this)
    }
}
