/*
 * Forwards init, payment and authorization requests, each carrying a caller-supplied sign string,
 * to the AlipaySDK singleton, so callers never need a reference to that SDK themselves.
 */
package com.valtano;

import com.mypay.alipay.AlipaySDK;

public class AlipaySDKMgr
{
    private static String TAG = "AlipaySDKMgr";

    //-------------------------------------------------
    // Private Variables
    //-------------------------------------------------
    //
    private static AlipaySDKMgr _inst = null;

    //-------------------------------------------------
    //-------------------------------------------------
    public static AlipaySDKMgr getInst()
    {
        // Created lazily on first call and reused afterwards; the static forwarders below reach
        // AlipaySDK directly rather than going through this instance.
        if (_inst == null)
        {
            _inst = new AlipaySDKMgr();
        }
        return _inst;
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public static void init()
    {
        AlipaySDK.getInst().init();
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public static void pay(String sign)
    {
        AlipaySDK.getInst().pay(sign);
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public static void auth(String sign)
    {
        // Authorization is routed to authV2, while pay keeps the same method name on the SDK side.
        AlipaySDK.getInst().authV2(sign);
    }
}
