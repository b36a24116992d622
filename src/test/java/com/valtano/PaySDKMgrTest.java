/*
 * Checks the pay wrappers through their Mgr entry points. Alipay pay and auth each reach Unity
 * from their threads with resultStatus 6001. WeChat pay logs and drops an order that is not JSON,
 * and for a complete order it shows the toast that WeChat can't pay.
 */
package com.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.MyActivity.Logs;
import com.MyActivity.MyActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaySDKMgrTest
{
    @Before
    public void startAndConfigure()
    {
        Robolectric.buildActivity(MyActivity.class).setup();
        ThirdPartyMgr.init();
        ThirdPartyMgr.setConfig("");
    }

    /**
     * Waits for the Unity log line that starts with "SDKPlatform.<method> " and parses the rest of
     * that line as JSON. If the wait ends without the line, the loop finds nothing and the test
     * fails.
     */
    private static JSONObject unityMessage(String method) throws Exception
    {
        String prefix = "SDKPlatform." + method + " ";
        for (String line : Logs.await("Unity", prefix).split("\n")) {
            if (line.startsWith(prefix)) return new JSONObject(line.substring(prefix.length()));
        }
        throw new AssertionError("no " + method);
    }

    @Test
    public void alipayPayAndAuthGiveUnityTheUnpaidResult() throws Exception
    {
        AlipaySDKMgr.init();
        AlipaySDKMgr.pay("app_id=1&biz_content=order");
        AlipaySDKMgr.auth("apiname=auth");
        assertEquals("6001", unityMessage("jtc_onAlipayCallback").getString("resultStatus"));
        assertEquals("6001", unityMessage("jtc_onAlipayAuthCallback").getString("resultStatus"));
    }

    @Test
    public void wechatPayShowsTheToastWithoutWechatAndDropsAMalformedOrder()
    {
        WechatPaySDKMgr.init();
        WechatPaySDKMgr.pay("not json");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Logs.of("WechatPaySDK").contains("微信支付订单解析出错"));
        // The parse error returns before the version check, so no toast is shown.
        assertEquals(0, ShadowToast.shownToastCount());

        // All seven keys are present, so parsing passes and the installed WeChat version decides.
        // Here it is too low, so the toast is shown.
        WechatPaySDKMgr.pay("{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pre\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1700000000\",\"sign\":\"s\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信当前版本不支持支付", ShadowToast.getTextOfLatestToast());
    }
}
