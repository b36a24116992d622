/*
 * Services shared by the SDK wrappers: a short toast on the game's activity, shown on the main
 * thread whatever thread asks, and the lookup of the Google advertising id, which runs on its own
 * thread because AdvertisingIdClient may not run on the main one.
 */
package com.common;

import android.util.Log;
import android.widget.Toast;

import com.MyActivity.MyActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class CommonMgr
{
    private static String TAG = "CommonMgr";

    private static CommonMgr _inst = null;

    //-------------------------------------------------
    //-------------------------------------------------
    public static CommonMgr getInst()
    {
        if (_inst == null)
        {
            _inst = new CommonMgr();
        }
        return _inst;
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public static void showToast(final String text)
    {
        MyActivity.inst.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyActivity.inst, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public void initGoogleID()
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(MyActivity.inst);
                    Log.e(TAG, "googleID=>" + info.getId());
                } catch (Exception e) {
                    Log.e(TAG, "googleID 不可用: " + e);
                }
            }
        }).start();
    }
}
