/*
 * Turns a QQ SDK login result into a user-profile lookup. onComplete parses the token JSON and
 * stores it, then getUserInfo fetches the profile asynchronously from the graph.qq.com user-info
 * endpoint. Subclasses receive the outcome through success or error; cancellation and SDK errors
 * also go to error, while warnings are only logged.
 */
package com.evbero.mine.pkg.accountsafe

import com.blankj.utilcode.util.LogUtils
import com.evbero.common.entity.QQInfoEntry
import com.evbero.common.entity.QQTokenEntry
import com.evbero.common.utils.MoshiHelper
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

abstract class AccountBindQQInfoListener : IUiListener {
    var QQToken: QQTokenEntry? = null
    /**
     * Set only after a token parses; when the token has no openid it becomes an empty string.
     */
    lateinit var openid: String

    override fun onComplete(value: Any?) {
        // The login result carries the access token, so only the event is logged
        LogUtils.e("onComplete")
        QQToken = MoshiHelper.fromJson<QQTokenEntry>(value.toString())
        if (QQToken != null) {
            openid = QQToken?.openid ?: ""
            getUserInfo(QQToken)
        } else error("获取 QQTOKENS ERROR")
    }

    fun getUserInfo(token: QQTokenEntry?) {
        val client = OkHttpClient()
        client.newCall(
            Request.Builder()
                .url("https://graph.qq.com/user/get_user_info?access_token=${token?.access_token}&oauth_consumer_key=YOUR_QQ_APP_ID&openid=${token?.openid}")
                .get()
                .build()
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                error(e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code == 200) {
                    // A null body throws inside runCatching and yields null, sending it to the
                    // error branch.
                    val json = runCatching { MoshiHelper.fromJson<QQInfoEntry>(response.body?.string()!!) }.getOrNull()
                    // An unparseable body or a nonzero ret is reported through error().
                    if (json != null && json.ret == 0) {
                        // The token's openid is copied onto the profile, so success receives both.
                        json.apply {  openId = token?.openid  }
                        LogUtils.e(json)
                        success(json)
                    } else error(json?.let { "ret: ${it.ret}" } ?: "获取 QQINFO ERROR")
                    call.cancel()
                } else {
                    error(response.message)
                    response.close()
                }
            }
        })

    }

    override fun onError(uiError: UiError?) {
        LogUtils.e("onError: $uiError")
        error(uiError!!.errorMessage)
    }

    override fun onCancel() {
        LogUtils.e("onCancel")
        error("取消")
    }

    /**
     * Warnings reach neither success nor error.
     */
    override fun onWarning(code: Int) {
        LogUtils.e("onWarning: $code")
    }

    abstract fun success(info: QQInfoEntry)
    abstract fun error(msg: String)
}
