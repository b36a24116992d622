/*
 * Stand-in for the ThinkingData analytics SDK (a remote service): one instance per app id, and each
 * tracked event recorded in the log under the tag "ThinkingData" with its properties.
 */
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ThinkingAnalyticsSDK
{
    private static Map<String, ThinkingAnalyticsSDK> _instances = new HashMap<>();
    private String _appId;

    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId)
    {
        if (!_instances.containsKey(appId)) {
            ThinkingAnalyticsSDK sdk = new ThinkingAnalyticsSDK();
            sdk._appId = appId;
            _instances.put(appId, sdk);
        }
        return _instances.get(appId);
    }

    public void track(String eventName, JSONObject properties)
    {
        Log.i("ThinkingData", _appId + " track " + eventName + " " + properties);
    }
}
