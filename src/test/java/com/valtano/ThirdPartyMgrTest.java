/*
 * Checks ThirdPartyMgr's entry points by what each SDK logs: setConfig copies the config and
 * starts AppLog, GDT, Yidun and the advertising id lookup. Register, events, purchases, pause and
 * resume reach AppLog and GDT, and the WeChat customer service call falls back to a toast.
 */
package com.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.MyActivity.Logs;
import com.MyActivity.MyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyMgrTest
{
    @Before
    public void startAndConfigure()
    {
        Robolectric.buildActivity(MyActivity.class).setup();
        ThirdPartyMgr.init();
        ThirdPartyMgr.setConfig("");
    }

    @Test
    public void configureCopiesTheConfigAndStartsTheSdks() throws Exception
    {
        assertEquals("YOUR_CHANNEL", ThirdPartyMgr.getChannel());
        assertEquals("YOUR_WECHAT_APP_ID", ThirdPartyMgr.WechatAppId);
        assertEquals("YOUR_AGREEMENT_URL", ThirdPartyMgr.agreementUrl);
        assertTrue(Logs.of("AppLog").contains("start appId=YOUR_APPLOG_APP_ID"));
        assertTrue(Logs.of("AppLog").contains("init appId=YOUR_APPLOG_APP_ID channel=YOUR_CHANNEL"));
        assertTrue(Logs.of("GDTAction").contains("logAction START_APP"));
        assertTrue(Logs.of("QuickLogin").contains("init businessId=YOUR_YIDUN_BUSINESS_ID"));
        // The advertising id is looked up on its own thread, so the test waits for CommonMgr's
        // log, which takes the unavailable branch here.
        assertTrue(Logs.await("CommonMgr", "googleID").contains("googleID 不可用"));
    }

    @Test
    public void registerAndEventsReachAppLogAndGdt()
    {
        ThirdPartyMgr.appLogRegister();
        ThirdPartyMgr.appLogSendEvent("level_up");
        // Register is reported to AppLog as a wechat login that succeeded, and to GDT as REGISTER.
        assertTrue(Logs.of("AppLog").contains("onEventV3 register {\"method\":\"wechat\",\"is_success\":true}"));
        assertTrue(Logs.of("AppLog").contains("onEventV3 level_up"));
        assertTrue(Logs.of("GDTAction").contains("logAction REGISTER"));
    }

    @Test
    public void purchaseReportsTheAmountToAppLogAndGdt()
    {
        ThirdPartyMgr.appLogPurchase("{\"name\":\"gem\",\"money\":\"6.5\"}");
        // money "6.5" reaches AppLog as the whole number 6 and GDT as 650, that is 6.5 × 100. name
        // is sent as "Name".
        assertTrue(Logs.of("AppLog").contains("grown_attribution_event_purchase {\"Name\":\"gem\",\"money\":6}"));
        assertTrue(Logs.of("GDTAction").contains("logAction PURCHASE {\"Name\":\"gem\",\"money\":650}"));

        // Without money, both trackers log a parse error and send nothing, so PURCHASE stays at
        // one.
        ThirdPartyMgr.appLogPurchase("{\"name\":\"gem\"}");
        assertTrue(Logs.of("AppLogSDK").contains("巨量支付打点数据解析出错"));
        assertTrue(Logs.of("AppLogGDT").contains("GDT支付打点数据解析出错"));
        assertEquals(1, Logs.count("GDTAction", "PURCHASE"));
    }

    @Test
    public void pauseAndResumeReachAppLog()
    {
        ThirdPartyMgr.appLogOnPause();
        ThirdPartyMgr.appLogOnResume();
        // The two calls must reach AppLog in this order, pause then resume.
        assertTrue(Logs.of("AppLog").contains("onPause MyActivity\nonResume MyActivity"));
    }

    @Test
    public void wechatServiceShowsTheToastWithoutWechat()
    {
        ThirdPartyMgr.WechatSendReq();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信当前版本不支持拉取客服", ShadowToast.getTextOfLatestToast());
    }
}
