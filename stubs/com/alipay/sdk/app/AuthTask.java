/*
 * Stand-in for Alipay's AuthTask (sign-in with Alipay). No account can authorize here, so every
 * request is answered unauthorized: resultStatus 6001 (cancelled) with a memo, and no result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask
{
    public AuthTask(Activity activity) {}

    public Map<String, String> authV2(String authInfo, boolean showLoading)
    {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "unauthorized: no Alipay here");
        result.put("result", "");
        return result;
    }
}
