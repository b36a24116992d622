/*
 * Links the Unity game to the GroMore reward-video ad SDK and to ThinkingData analytics, keeping
 * all state in static fields. init takes the activity from MyActivity. initAd parses a JSON config
 * for the ad ids and analytics switches, then initialises and starts TTAdSdk on the main thread,
 * and on success initialises the GroMoreRewardVideo singleton. showRAd records the analytics scene
 * and shows the video, and SendThinking tags each ad event with that scene. The expected order is
 * init, then initAd, then showRAd.
 */
package com.valtano.adchannel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.MyActivity.MyActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gromore.GroMoreRewardVideo;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告投放渠道  管理中心
 */
public class AdChannelMgr
{
    private static String TAG = "AdChannelMgr";
    /**
     * A null tag falls back to TAG, and every message gets the prefix "GroMore : ".
     */
    public static void  showLoge( String tag , String val ) { Log.e( tag == null ? TAG : tag, "GroMore : " + val ); }
    public static void  showLoge( String val ) { showLoge( TAG , val ); }

    public static Activity _activity;

    public static Handler m_Handler = new Handler(Looper.getMainLooper() );
    public static String appId   = "";
    public static String rId     = "";
    public static String appName = "";



    // 发送  unity消息
    public static void  UnitySendMessage(String methodName, String para ) {
        // Messages always go to the Unity GameObject named "AdMgr".
        UnityPlayer.UnitySendMessage("AdMgr", methodName , para );
    }



    public static Boolean OpenThinking  = false;
    public static String  ThinkingAppId = "";
    public static String  ThinkingSeUrl = null;
    public static String  ThinkingScene = null;
    public static void SendThinking( String adEvent )
    {
        // Events are tracked only when an app id is set and OpenThinking is true; with the default
        // empty ThinkingAppId nothing is sent before initAd.
        showLoge("数数打点 ："+ThinkingAppId +" || "+ OpenThinking+" ==>"+adEvent);
        if (ThinkingAppId.length() > 0 && OpenThinking) {
            JSONObject eventProperties = new JSONObject();
            try {
                eventProperties.put("ad_event_type",adEvent);
                eventProperties.put("ad_scenario", ThinkingScene);
                // Records an "ad_events" event carrying the event type and the scene last set by
                // showRAd, which may still be null.
                ThinkingAnalyticsSDK.sharedInstance(_activity,ThinkingAppId).track("ad_events",eventProperties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }





    private static AdChannelMgr _inst;
    public static AdChannelMgr getInst() {
        if( _inst == null ) {
            _inst = new AdChannelMgr();
        }
        return _inst;
    }

    public static void init()
    {
        _activity = MyActivity.inst;
        showLoge( "init" );
    }


    public static void  initAd( String info )
    {
        showLoge( TAG , "initAd : " + info );

        try {
            JSONObject json = new JSONObject( info );

            // adInfo holds JSON as a string, so it is parsed a second time. A missing appId or rId
            // is only logged: the earlier values, by default "", stay in place and parsing goes
            // on.
            JSONObject adinfo = new JSONObject(json.getString( "adInfo" ));
            try {
                appId   = adinfo.getString( "appId"  );
                rId     = adinfo.getString( "rId"  );
            }catch (Exception e) {
                showLoge( "广告配置 adInfo 属性 错误" );
            }

            // These three keys are required. If one is missing, the JSONException skips to the
            // outer catch and the SDK is never initialised, even though appId may already have
            // been updated.
            OpenThinking  = json.getBoolean( "OpenThinking" );
            ThinkingAppId = json.getString( "ThinkingAppId" );
            ThinkingSeUrl = json.getString( "ThinkingSeUrl" );

            // SDK start-up is posted to the main looper, so initAd returns before the SDK is ready
            // and success or failure is reported only through the callback.
            m_Handler.post(new Runnable() {
                @Override
                public void run() {

                    TTAdSdk.init(_activity,new TTAdConfig.Builder()
                        .appId ( appId )
                        .useTextureView (true)
                        .debug  (false)
                        .useMediation  (true)
                        .supportMultiProcess ( false )
                        .build()
                    );

                    TTAdSdk.start(new TTAdSdk.Callback() {
                        @Override
                        public void success() {
                            showLoge( "GroMore 初始化成功" );
                            // The reward video is initialised only after the SDK reports a
                            // successful start.
                            GroMoreRewardVideo.getInst().init();
                        }
                        @Override
                        public void fail(int code, String msg) {
                            showLoge( "fail:  code = " + code + " msg = " + msg);
                        }
                    });

                }
            });

        }catch (JSONException e )
        {
            showLoge( "GroMore 初始化 信息 info 出错" );
        }
    }


    public static void  setHasUserConsent(String info ) {}

    public static void  showRAd( String info )
    {
        showLoge( "show" );

        try {
            JSONObject json = new JSONObject( info );
            // If the key is missing, the exception is printed and ThinkingScene keeps its value
            // from the previous call, or null.
            ThinkingScene = json.getString( "ThinkingScene" );
        } catch (JSONException e) { e.printStackTrace(); }

        // A scene that is null or at most one character long, for example "a", turns analytics
        // off, and it stays off for later calls until initAd sets OpenThinking again.
        if(ThinkingScene == null || ThinkingScene.length() <= 1 ){
            OpenThinking = false;
        }

        GroMoreRewardVideo.getInst().show( );

    }





}
