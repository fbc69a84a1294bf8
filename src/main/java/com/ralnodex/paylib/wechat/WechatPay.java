package com.ralnodex.paylib.wechat;

import com.ralnodex.paylib.interfaces.OnRequestListener;

/**
 * Holds the listener of the WeChat payment under way until WeChat's answer arrives in
 * WXPayEntryActivity, which hands its errCode to onResp.
 */
public class WechatPay {
    public static final int PAY_SUCCESS = 0;
    public static final int NO_WECHAT = 1;
    public static final int PAY_PARAM_ERROR = 2;
    public static final int PAY_ERROR = 3;
    public static final int PAY_CANCEL = 4;

    private static final WechatPay INSTANCE = new WechatPay();
    private OnRequestListener listener;

    public static WechatPay getInstance() {
        return INSTANCE;
    }

    void setListener(OnRequestListener listener) {
        this.listener = listener;
    }

    /**
     * WeChat's errCode: 0 paid, -2 cancelled by the user, anything else failed.
     */
    public void onResp(int errCode) {
        OnRequestListener pending = listener;
        listener = null;
        if (pending == null) return;
        if (errCode == 0) {
            pending.onCallback(PAY_SUCCESS, "支付成功");
        } else if (errCode == -2) {
            pending.onCallback(PAY_CANCEL, "支付取消");
        } else {
            pending.onCallback(PAY_ERROR, "支付失败");
        }
    }
}
