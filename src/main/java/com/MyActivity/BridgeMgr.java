/*
 * Holds the game's config, read once from the shipped assets/config.json; ThirdPartyMgr.setConfig
 * copies every value from _config. A config that can't be read leaves _config null.
 */
package com.MyActivity;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class BridgeMgr
{
    private static String TAG = "BridgeMgr";

    public static JSONObject _config = null;

    //-------------------------------------------------
    //-------------------------------------------------
    public static void init(Context context)
    {
        try (InputStream in = context.getAssets().open("config.json")) {
            _config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e(TAG, "config.json 读取出错", e);
        }
    }
}
