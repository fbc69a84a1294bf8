/*
 * Stand-in for the Alipay payment SDK, which no registry serves and which pays through the Alipay
 * app and servers. There is no payment service here: every payment answers unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a payment that did not go through. */
    public static final String UNPAID = "4000";

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order; blocks, so callers run it off the main thread. The answer holds
     * resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", UNPAID);
        answer.put("result", "");
        answer.put("memo", "支付宝不可用，订单未支付");
        return answer;
    }
}
