/*
 * Passes init and pay requests straight to the WechatPaySDK singleton; pay hands over the caller's
 * sign string unchanged.
 */
package com.valtano;

import com.mypay.Wechat.WechatPaySDK;

public class WechatPaySDKMgr
{
    private static String TAG = "WechatPaySDKMgr";

    //-------------------------------------------------
    // Private Variables
    //-------------------------------------------------
    //
    private static WechatPaySDKMgr _inst = null;

    //-------------------------------------------------
    //-------------------------------------------------
    public static WechatPaySDKMgr getInst()
    {
        // Lazily created and reused; init and pay are static and call WechatPaySDK directly, not
        // through this instance.
        if (_inst == null)
        {
            _inst = new WechatPaySDKMgr();
        }
        return _inst;
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public static void init()
    {
        WechatPaySDK.getInst().init();
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public static void pay(String sign)
    {
        // Nothing here checks that init ran before pay, so that order is left to the caller.
        WechatPaySDK.getInst().pay(sign);
    }
}
