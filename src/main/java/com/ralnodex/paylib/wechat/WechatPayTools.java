package com.ralnodex.paylib.wechat;

import android.app.Activity;

import com.ralnodex.paylib.interfaces.OnRequestListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat app payment with the prepay order the server made. The listener gets one of WechatPay's
 * codes: at once when WeChat can't take the request, else when WeChat answers.
 */
public class WechatPayTools {

    public static void wechatPayApp(Activity activity, String appId, String nonceStr, String partnerId,
                                    String prepayId, String timeStamp, String sign, OnRequestListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (!api.isWXAppInstalled()) {
            listener.onCallback(WechatPay.NO_WECHAT, "未安装微信");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        if (!req.checkArgs()) {
            listener.onCallback(WechatPay.PAY_PARAM_ERROR, "参数错误");
            return;
        }
        WechatPay.getInstance().setListener(listener);
        if (!api.sendReq(req)) {
            WechatPay.getInstance().setListener(null);
            listener.onCallback(WechatPay.PAY_ERROR, "支付失败");
        }
    }
}
