/*
 * Stand-in for Alipay's PayTask (billing). No payment can be made here, so every order is answered
 * unpaid: resultStatus 6001 (cancelled) with a memo, and no result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask
{
    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showLoading)
    {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "unpaid: no Alipay here");
        result.put("result", "");
        return result;
    }
}
