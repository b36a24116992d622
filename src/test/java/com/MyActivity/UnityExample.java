/*
 * The start: plays the Unity game's part. Robolectric launches MyActivity, then the game calls the
 * managers in its order, and every message Unity receives is printed. Not a test; run it with
 * mvn -B test -Dtest=UnityExample
 */
package com.MyActivity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valtano.AlipaySDKMgr;
import com.valtano.ThirdPartyMgr;
import com.valtano.WechatPaySDKMgr;
import com.valtano.YDSDKMgr;
import com.valtano.adchannel.AdChannelMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
    @Test
    public void play() throws Exception
    {
        // setup runs onCreate, so MyActivity.inst and BridgeMgr's config exist before any manager
        // call.
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();

        ThirdPartyMgr.init();
        // ThirdPartyMgr must be initialised and configured first, because the AppLog, WeChat and
        // Yidun calls below use the values that setConfig copies.
        ThirdPartyMgr.setConfig("");
        System.out.println("channel: " + ThirdPartyMgr.getChannel());
        ThirdPartyMgr.appLogRegister();
        ThirdPartyMgr.appLogSendEvent("tutorial_done");
        ThirdPartyMgr.appLogPurchase("{\"name\":\"gem_pack\",\"money\":\"6\"}");
        ThirdPartyMgr.appLogOnPause();
        ThirdPartyMgr.appLogOnResume();
        ThirdPartyMgr.WechatSendReq();

        ThirdPartyMgr.yidunLogin();
        // The login work is posted to the main looper, and idling runs it so its token reaches
        // Unity.
        shadowOf(Looper.getMainLooper()).idle();
        YDSDKMgr.validate("YOUR_CAPTCHA_ID");
        // validate only starts YDBV through an intent, and launching that intent here runs the
        // captcha and its callback.
        Robolectric.buildActivity(com.valtano.yidun.YDBV.class, shadowOf(activity).getNextStartedActivity()).setup();

        AdChannelMgr.init();
        // adInfo is a JSON string nested inside the JSON, hence the double escaping. Its rId
        // becomes the reward placement, and OpenThinking turns on ThinkingData tracking.
        AdChannelMgr.initAd("{\"adInfo\":\"{\\\"appId\\\":\\\"YOUR_GROMORE_APP_ID\\\",\\\"rId\\\":\\\"YOUR_REWARD_ID\\\"}\","
                + "\"OpenThinking\":true,\"ThinkingAppId\":\"YOUR_THINKING_APP_ID\",\"ThinkingSeUrl\":\"YOUR_THINKING_URL\"}");
        // Idling finishes the first ad load, so showRAd finds an ad ready.
        shadowOf(Looper.getMainLooper()).idle();
        AdChannelMgr.showRAd("{\"ThinkingScene\":\"daily_bonus\"}");

        AlipaySDKMgr.init();
        AlipaySDKMgr.pay("YOUR_SIGNED_ALIPAY_ORDER");
        AlipaySDKMgr.auth("YOUR_SIGNED_ALIPAY_AUTH_INFO");
        WechatPaySDKMgr.init();
        WechatPaySDKMgr.pay("{\"appid\":\"YOUR_WECHAT_APP_ID\",\"partnerid\":\"1\",\"prepayid\":\"2\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"3\",\"timestamp\":\"4\",\"sign\":\"5\"}");
        // The Alipay results come from their own threads, so each wait polls up to 100 times at 50
        // ms, about 5 s.
        Logs.await("Unity", "jtc_onAlipayCallback");
        Logs.await("Unity", "jtc_onAlipayAuthCallback");
        // This runs the toasts that the WeChat calls posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Unity received:\n" + Logs.of("Unity"));
    }
}
