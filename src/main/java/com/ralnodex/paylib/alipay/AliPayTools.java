package com.ralnodex.paylib.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.ralnodex.paylib.interfaces.OnRequestListener;

import java.util.Map;

/**
 * Alipay app payment. The listener gets Alipay's resultStatus as a number (9000 paid, 6001
 * cancelled, anything else failed) and its memo, on the main thread.
 */
public class AliPayTools {

    public static void aliPay(final Activity activity, final String orderInfo, final OnRequestListener listener) {
        // payV2 blocks until Alipay answers, so it must not run on the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            int code;
            try {
                code = Integer.parseInt(result.get("resultStatus"));
            } catch (NumberFormatException e) {
                code = -1;
            }
            final int status = code;
            new Handler(Looper.getMainLooper()).post(() -> listener.onCallback(status, result.get("memo")));
        }).start();
    }
}
