/*
 * Drives AdChannelMgr through a reward video. It covers a normal show with its reward, close and
 * tracking, a show that waits for the load, and config mistakes: a missing adInfo, an empty rId
 * and a missing tracking scene.
 */
package com.valtano.adchannel;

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

@RunWith(RobolectricTestRunner.class)
public class AdChannelMgrTest
{
    /**
     * The rId r-9 returns as msg in Unity callbacks, and td-1 prefixes each ThinkingData line.
     */
    private static String AD_INFO = "{\"adInfo\":\"{\\\"appId\\\":\\\"5001\\\",\\\"rId\\\":\\\"r-9\\\"}\","
            + "\"OpenThinking\":true,\"ThinkingAppId\":\"td-1\",\"ThinkingSeUrl\":\"https://td.example\"}";

    @Before
    public void start()
    {
        Robolectric.buildActivity(MyActivity.class).setup();
        AdChannelMgr.init();
    }

    @Test
    public void rewardVideoIsShownRewardedClosedAndTracked()
    {
        AdChannelMgr.initAd(AD_INFO);
        // Idling finishes the first load, so the show below plays at once.
        shadowOf(Looper.getMainLooper()).idle();
        AdChannelMgr.showRAd("{\"ThinkingScene\":\"shop\"}");

        String unity = Logs.of("Unity");
        assertTrue(unity.contains("AdMgr.jtc_onRAdRewardCallback {\"channel\":\"gm\",\"code\":\"200\",\"msg\":\"r-9\"}"));
        assertTrue(unity.contains("AdMgr.jtc_onRAdCloseCallback {\"channel\":\"gm\",\"code\":\"200\",\"msg\":\"r-9\"}"));
        String thinking = Logs.of("ThinkingData");
        // The ThinkingScene given to showRAd becomes ad_scenario on each tracked event.
        assertTrue(thinking.contains("td-1 track ad_events {\"ad_event_type\":\"show\",\"ad_scenario\":\"shop\"}"));
        assertTrue(thinking.contains("td-1 track ad_events {\"ad_event_type\":\"reward\",\"ad_scenario\":\"shop\"}"));

        // the close loads the next ad, which the next showRAd plays
        shadowOf(Looper.getMainLooper()).idle();
        AdChannelMgr.showRAd("{\"ThinkingScene\":\"shop\"}");
        // A second reward means the close reloaded an ad and this show played it.
        assertEquals(2, Logs.count("Unity", "jtc_onRAdRewardCallback"));
    }

    @Test
    public void showBeforeTheAdIsReadyPlaysItOnceLoaded()
    {
        AdChannelMgr.initAd(AD_INFO);
        // runOneTask leaves the load unfinished, so showRAd only sets _waitplay and no reward is
        // sent yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        AdChannelMgr.showRAd("{\"ThinkingScene\":\"shop\"}");
        assertFalse(Logs.of("Unity").contains("jtc_onRAdRewardCallback"));

        // The load now completes, and its cached callback plays the ad, which gives exactly one
        // reward.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Logs.count("Unity", "jtc_onRAdRewardCallback"));
    }

    @Test
    public void harmlessMistakesTakeTheirOwnPaths()
    {
        // Without adInfo, the error is logged and TTAdSdk is never initialised.
        AdChannelMgr.initAd("{\"OpenThinking\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Logs.of("AdChannelMgr").contains("GroMore 初始化 信息 info 出错"));
        assertFalse(Logs.of("TTAdSdk").contains("init"));

        // An empty rId makes the load fail, and Unity gets the load-fail callback with code 40006.
        AdChannelMgr.initAd(AD_INFO.replace("r-9", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Logs.of("Unity").contains("AdMgr.jtc_onRAdLoadFailCallback {\"channel\":\"gm\",\"code\":\"40006\""));

        AdChannelMgr.initAd(AD_INFO);
        shadowOf(Looper.getMainLooper()).idle();
        // With no scene, the ad still rewards in Unity, but no reward event is tracked.
        AdChannelMgr.ThinkingScene = null;
        AdChannelMgr.showRAd("{}");
        assertTrue(Logs.of("Unity").contains("jtc_onRAdRewardCallback"));
        assertFalse(Logs.of("ThinkingData").contains("\"reward\""));
    }
}
