/*
 * Receives WeChat SDK callbacks in an activity: onCreate and onNewIntent pass the launching intent
 * to IWXAPI.handleIntent, which calls back onReq or onResp on this handler. A successful SendAuth
 * response posts its auth code as a String on the "login_wx_send_data" LiveEventBus channel, and
 * other error codes become a long toast. Every path that reaches a callback ends with finish().
 */
package com.garrevan.sugarbox.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent dereferences it with !!, so onCreate must have run first.
     */
    private var wxapi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        try {
            wxapi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReq(baseReq: BaseReq) {
        LogUtils.e("WxEntityActivity -->" + baseReq.type)
        when (baseReq.type) {

            else -> {
            }
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxapi!!.handleIntent(intent, this)
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        var result: String?
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // Success keeps result empty, so the toast check below shows nothing.
                result = ""
                Log.e("WXTest", "onResp OK")
                if (baseResp is SendAuth.Resp) {
                    val res = baseResp as SendAuth.Resp
                    val code = res.code
                    LogUtils.e("WxEntityActivity -- resp>" + res.authResult + " " + res.country + " " + res.state + " " + res.lang + " " + res.url)
                    LogUtils.e(baseResp)
                    // Only the code string is posted; receivers listen on this key with type
                    // String.
                    LiveEventBus.get("login_wx_send_data", String::class.java).post(code)
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> result = "取消"
            BaseResp.ErrCode.ERR_UNSUPPORT -> result = "被拒绝"
            // errStr may be null or empty, and then no toast appears.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> result = baseResp.errStr
            else -> result = "返回"
        }
        // For example, ERR_USER_CANCEL shows its fixed text for Toast.LENGTH_LONG, while ERR_OK
        // shows nothing.
        if (!result.isNullOrEmpty()) {
            Toast.makeText(this, result, Toast.LENGTH_LONG).show()
        }
        finish()
    }
}
