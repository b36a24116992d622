/*
 * Pays and authorizes through Alipay. init takes the game's activity; pay and authV2 run Alipay's
 * PayTask / AuthTask on their own thread, as Alipay asks, and send its result map to Unity as JSON.
 */
package com.mypay.alipay;

import android.app.Activity;
import android.util.Log;

import com.MyActivity.MyActivity;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.valtano.ThirdPartyMgr;

import org.json.JSONObject;

import java.util.Map;

public class AlipaySDK
{
    private static String TAG = "AlipaySDK";

    private static AlipaySDK _inst = null;
    public static AlipaySDK getInst()
    {
        if (_inst == null)
        {
            _inst = new AlipaySDK();
        }
        return _inst;
    }

    /**
     * Set from MyActivity.inst by init, so init must run after MyActivity.onCreate and before pay
     * or authV2.
     */
    private Activity _activity;

    //-------------------------------------------------
    //-------------------------------------------------
    public void init()
    {
        _activity = MyActivity.inst;
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public void pay(final String orderInfo)
    {
        // payV2 blocks until Alipay returns, so it runs on a new thread each call, and the Unity
        // message is sent from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(_activity).payV2(orderInfo, true);
                Log.e(TAG, "pay resultStatus=>" + result.get("resultStatus"));
                // Each entry of Alipay's result map becomes a string field of the JSON.
                // PaySDKMgrTest reads resultStatus 6001 from it when no payment is made.
                ThirdPartyMgr.UnitySendMessage("jtc_onAlipayCallback", new JSONObject(result).toString());
            }
        }).start();
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public void authV2(final String authInfo)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // authV2 blocks like payV2, and its result map is sent to Unity the same way,
                // under the auth callback name.
                Map<String, String> result = new AuthTask(_activity).authV2(authInfo, true);
                Log.e(TAG, "auth resultStatus=>" + result.get("resultStatus"));
                ThirdPartyMgr.UnitySendMessage("jtc_onAlipayAuthCallback", new JSONObject(result).toString());
            }
        }).start();
    }
}
