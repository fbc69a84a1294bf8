/*
 * Observable form state for the new phone number and SMS code. The send button starts enabled, the
 * commit button starts disabled, and the send label starts at its default text.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.callback.databind.StringObservableField

class PhoneNewCheckViewModel : BaseViewModel() {

    /**
     * 用户名
     */
    var username = StringObservableField()

    /**
     * 验证码
     */
    var smsCode = StringObservableField()

    //  发送验证码 按钮是否可点击
    val smsCodeBtnClickable = BooleanObservableField(true)

    //  提交按钮是否可点击
    val commitBtnClickable = BooleanObservableField(false)

    //  发送验证码 按钮文本
    val sendSmsCodeText = StringObservableField("获取验证码")

}
