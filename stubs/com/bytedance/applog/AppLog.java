/*
 * Stand-in for the AppLog analytics SDK (a remote service). Each call is recorded in the log under
 * the tag "AppLog" with what it was given; as in the SDK, nothing is sent before init and start.
 */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Setters and addDataObserver only write to the log, and no observer or link listener is ever
 * called back, unlike the SDK. The did is a random UUID made by each start, not one the service
 * assigns.
 */
public class AppLog
{
    private static String TAG = "AppLog";
    private static InitConfig _config = null;
    private static String _did = null;

    public static void setEncryptAndCompress(boolean enable) { Log.i(TAG, "setEncryptAndCompress " + enable); }
    public static void setALinkListener(IALinkListener listener) { Log.i(TAG, "setALinkListener"); }
    public static void addDataObserver(IDataObserver observer) { Log.i(TAG, "addDataObserver"); }
    public static void setHeaderInfo(String key, Object value) { Log.i(TAG, "setHeaderInfo " + key + "=" + value); }

    public static void init(Context context, InitConfig config, Activity activity)
    {
        _config = config;
        _did = null;
        Log.i(TAG, "init appId=" + config.getAid() + " channel=" + config.getChannel());
    }

    public static void start()
    {
        if (_config == null) return;
        _did = UUID.randomUUID().toString();
        Log.i(TAG, "start appId=" + _config.getAid() + " did=" + _did);
    }

    public static String getDid() { return _did; }

    public static void onEventV3(String event) { record("onEventV3 " + event); }
    public static void onEventV3(String event, JSONObject params) { record("onEventV3 " + event + " " + params); }
    public static void onResume(Context context) { record("onResume " + context.getClass().getSimpleName()); }
    public static void onPause(Context context) { record("onPause " + context.getClass().getSimpleName()); }

    private static void record(String call)
    {
        if (_did == null) { Log.w(TAG, "not started, dropped: " + call); return; }
        Log.i(TAG, call);
    }
}
