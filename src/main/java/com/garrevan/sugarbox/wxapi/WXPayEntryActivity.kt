/*
 * Receives WeChat pay callbacks: the intent from onCreate or onNewIntent goes to handleIntent, and
 * a COMMAND_PAY_BY_WX response hands its errCode to the WechatPay singleton before the activity
 * closes.
 */
package com.garrevan.sugarbox.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralnodex.paylib.wechat.WechatPay
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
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

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // Null responses and other types are ignored, and the activity stays open.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPay.getInstance().onResp(baseResp.errCode)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest delivery.
        setIntent(intent)
        wxapi?.handleIntent(intent, this)
    }
}
