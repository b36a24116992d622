/*
 * Stand-in for the AppLog SDK's GameReportHelper: a registration becomes the AppLog event
 * "register" with its method and outcome.
 */
package com.bytedance.applog.game;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GameReportHelper
{
    public static void onEventRegister(String method, boolean isSuccess)
    {
        try {
            AppLog.onEventV3("register", new JSONObject().put("method", method).put("is_success", isSuccess));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
