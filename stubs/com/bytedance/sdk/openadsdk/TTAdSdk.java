/*
 * Stand-in for the GroMore / Pangle ad SDK's entry point (an ad service). init keeps the config;
 * start answers success when that config has an app id and fail otherwise; getAdManager hands out
 * the loader of reward videos.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk
{
    private static String TAG = "TTAdSdk";
    private static TTAdConfig _config = null;

    public interface Callback
    {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config)
    {
        _config = config;
        Log.i(TAG, "init appId=" + config.getAppId());
    }

    public static void start(Callback callback)
    {
        if (_config == null || _config.getAppId() == null || _config.getAppId().isEmpty()) {
            callback.fail(4000, "appId is empty");
            return;
        }
        callback.success();
    }

    public static TTAdManager getAdManager() { return new TTAdManager(); }
}
