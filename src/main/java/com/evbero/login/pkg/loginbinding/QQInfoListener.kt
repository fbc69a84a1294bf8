/*
 * Receives QQ login SDK callbacks and turns them into one user profile or one error message.
 * `onComplete` parses the token JSON and keeps the token and `openid`. It then requests
 * `get_user_info` asynchronously with OkHttp. Subclasses implement `success` and `error`. `error`
 * also receives SDK errors, cancellation, network failures and unparsable or non-zero responses.
 * On the network path both callbacks run on OkHttp's callback thread, not the main thread.
 */
package com.evbero.login.pkg.loginbinding

import com.blankj.utilcode.util.LogUtils
import com.evbero.common.entity.QQInfoEntry
import com.evbero.common.entity.QQTokenEntry
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.MoshiHelper.TypeToken
import com.squareup.moshi.JsonAdapter
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

abstract class QQInfoListener() : IUiListener {
    var QQToken: QQTokenEntry? = null
    /**
     * Assigned only in `onComplete`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var openid: String

    override fun onComplete(p0: Any?) {
        LogUtils.e("onComplete")
        val type: Type =
            object : TypeToken<QQTokenEntry>() {}.type
        val adapter: JsonAdapter<QQTokenEntry> = MoshiHelper.mosh.adapter(type)

        // The SDK's response object is parsed through its string form.
        QQToken = adapter.fromJson(p0.toString())!!
        if (QQToken != null) {
            this.openid = QQToken?.openid.orEmpty()
            getUserInfo(QQToken)
        } else {
            error("获取 QQTOKENS ERROR")
        }
    }

    fun getUserInfo(QQToken: QQTokenEntry?) {
        // A new client is created for each profile request.
        val okHttpClient = OkHttpClient()
        val request: Request =
            Request.Builder()
                .url("https://graph.qq.com/user/get_user_info?access_token=" + QQToken?.access_token + "&oauth_consumer_key=QQ_APP_ID&openid=" + QQToken?.openid)
                .get()
                .build()
        val call: Call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                error(e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // Only status 200 bodies are parsed. Any other status closes the response and
                // reports its status message.
                if (response.code == 200) {
                    val json = response.body?.string()
                    val type: Type =
                        object : TypeToken<QQInfoEntry>() {}.type
                    val adapter: JsonAdapter<QQInfoEntry> = MoshiHelper.mosh.adapter(type)

                    // `runCatching` turns a parse exception or a null body into null, which is
                    // reported as an error below.
                    val entryQQ: QQInfoEntry? = runCatching { adapter.fromJson(json!!) }.getOrNull()
                    if (entryQQ != null) {
                        // Only ret 0 reaches success. Any other ret, or a body that does not
                        // parse, is reported through error().
                        if (entryQQ.ret == 0) {
                            // The profile JSON is parsed without the openid, so it is copied from
                            // the token so that `success` receives it.
                            entryQQ.openId = QQToken?.openid
                            LogUtils.e(entryQQ)
                            success(entryQQ)
                        } else {
                            error("ret: ${entryQQ.ret}")
                        }
                    } else {
                        error("获取 QQINFO ERROR")
                    }
                    call.cancel()
                } else {
                    response.close()
                    error(response.message)
                }
            }
        })
    }


    override fun onError(p0: UiError?) {
        LogUtils.e("onError: $p0")
        // Assumes the SDK always passes a non-null `UiError`.
        error(p0!!.errorMessage)
    }

    override fun onCancel() {
        LogUtils.e("onCancel")
        error("取消")
    }

    /**
     * Warnings are only logged; neither `success` nor `error` is called.
     */
    override fun onWarning(p0: Int) {
        LogUtils.e("onWarning: $p0")
    }

    public abstract fun success(info: QQInfoEntry)
    public abstract fun error(msg: String)
}
