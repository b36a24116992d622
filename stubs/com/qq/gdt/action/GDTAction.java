/*
 * Stand-in for the GDT user-action SDK (a remote ad-attribution service). Each action is recorded
 * in the log under the tag "GDTAction" with what it was given; nothing is sent before init.
 */
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class GDTAction
{
    private static String TAG = "GDTAction";
    private static String _actionSetId = null;

    public static void init(Context context, String userActionSetId, String secretKey)
    {
        _actionSetId = userActionSetId;
        Log.i(TAG, "init " + userActionSetId);
    }

    public static void setPrivateController(PrivateController controller)
    {
        Log.i(TAG, "setPrivateController canUsePhoneState=" + controller.isCanUsePhoneState());
    }

    public static void logAction(String action) { logAction(action, null); }

    public static void logAction(String action, JSONObject params)
    {
        if (_actionSetId == null) { Log.w(TAG, "not initialised, dropped " + action); return; }
        Log.i(TAG, "logAction " + action + " " + params);
    }
}
