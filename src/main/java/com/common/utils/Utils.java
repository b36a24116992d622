/*
 * Small helpers shared by the managers. getJsonValue answers a config key's value as a string,
 * and "" when the key is missing.
 */
package com.common.utils;

import org.json.JSONObject;

public class Utils
{
    private static Utils _inst = null;

    //-------------------------------------------------
    //-------------------------------------------------
    public static Utils getInst()
    {
        if (_inst == null)
        {
            _inst = new Utils();
        }
        return _inst;
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public String getJsonValue(JSONObject json, String key)
    {
        return json.optString(key, "");
    }
}
