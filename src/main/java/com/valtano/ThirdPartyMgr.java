/*
 * Acts as the central static hub that holds the activity and the values read from a shared JSON
 * config, starts the AppLog, WeChat and YD SDK wrappers, and relays calls from the game to them.
 * Calls must come in order: init stores the activity, then setConfig copies config fields into the
 * public static strings and only afterwards starts the SDKs, which read those strings and the
 * activity back from here. The static fields are the state shared across the whole package.
 * Messages go back to Unity through UnitySendMessage, and yidunLogin moves its work to the main
 * thread through m_Handler.
 */
package com.valtano;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.MyActivity.BridgeMgr;
import com.MyActivity.MyActivity;
import com.common.CommonMgr;
import com.common.utils.Utils;
import com.valtano.Applog.AppLogSDK;
import com.valtano.Wechat.WechatSDK;
import com.valtano.yidun.YDSDK;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class ThirdPartyMgr 
{
	private static String TAG = "ThirdParty";
//-------------------------------------------------
//-------------------------------------------------
//	
    public static ThirdPartyMgr _inst = null;
    public static Activity _activity = null;
    public static JSONObject _config = null;
    /**
     * Bound to the main looper, so any Runnable posted here runs on the UI thread whatever thread
     * posts it.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Holds "CHANNEL_ON" only until setConfig overwrites it with the config's "channel" value;
     * AppLogSDK and AppLogGDT read it during their own init.
     */
    public static String CHANNEL = "CHANNEL_ON";
    /**
     * Empty until setConfig fills it; AppLogSDK.init returns early while this stays empty, which
     * also leaves AppLogGDT uninitialized.
     */
    public static String _AppLogAppId = "";
    public static String TapTapClientId = "";

	public static Boolean OpenThinking = false;
	public static String ThinkingAppId = null;
	public static String ThinkingSeUrl = null;

    public static String WechatCorpId = "";
    public static String WechatAppId = "";
    public static String WechatUrl = "";
    public static String BusinessId = "";

    public static String privacyUrl = "";
    public static String agreementUrl = "";
    public static FrameLayout _express_container;
//-------------------------------------------------
//-------------------------------------------------
	//
	public static ThirdPartyMgr getInst()
	{
		if(_inst == null)
		{
			_inst = new ThirdPartyMgr();
		}
		return _inst;
	}

//-------------------------------------------------
//-------------------------------------------------
//
	public static void init() 
	{
		// Static entry point that binds the singleton to MyActivity.inst; it must run before
		// setConfig, because AppLogSDK.init dereferences _activity.
		getInst().init(MyActivity.inst);
	}
//-------------------------------------------------
//-------------------------------------------------
//
    public void init(Activity at)
    {
        _activity = at;
    }
//-------------------------------------------------
//-------------------------------------------------
//
    public static void setConfig(String msg)
    {
        // Every value comes from BridgeMgr._config rather than from msg, so that config must
        // already be filled before this call.
        _config = BridgeMgr._config;

        showLoge("setConfig __ 初始化SDK");

        // Each key is looked up through Utils.getJsonValue and written to the matching static
        // field, overwriting whatever an earlier setConfig call left there.
        CHANNEL = Utils.getInst().getJsonValue(_config,"channel");
        _AppLogAppId = Utils.getInst().getJsonValue(_config,"AppLogAppId");
        TapTapClientId = Utils.getInst().getJsonValue(_config,"TapTapClientId");
        BusinessId = Utils.getInst().getJsonValue(_config,"businessId");
        WechatCorpId = Utils.getInst().getJsonValue(_config,"WechatCorpId");
        WechatAppId = Utils.getInst().getJsonValue(_config,"WechatAppId");
        WechatUrl = Utils.getInst().getJsonValue(_config,"WechatUrl");
        privacyUrl = Utils.getInst().getJsonValue(_config,"privacyUrl");
        agreementUrl = Utils.getInst().getJsonValue(_config,"agreementUrl");

        showLoge(" channel=>" + CHANNEL);
        showLoge("_AppLogAppId=>" + _AppLogAppId);
        showLoge("WechatCorpId=>" + WechatCorpId);
        showLoge("WechatAppId=>" + WechatAppId);
        showLoge("WechatUrl=>" + WechatUrl);
        showLoge("BusinessId=>" + BusinessId);

		// The SDKs start only after all fields are set, since their init methods read CHANNEL,
		// _AppLogAppId and the activity back from this class.
		AppLogSDK.getInst().init();
        WechatSDK.getInst().init();
        YDSDKMgr.init();
        //------------------------------------------googleID-----------------------------------------//
        CommonMgr.getInst().initGoogleID();
	}
	//-------------------------------------------------
	//-------------------------------------------------
	//
    public static String getChannel()
    {
        return CHANNEL;
    }
    /**
     * Stores the container in a static field, so the most recent call wins for every instance.
     */
    public void setExpressView(FrameLayout container)
    {
        _express_container = container;
    }
	//-------------------------------------------------
	//-------------------------------------------------
	//
	public static void UnitySendMessage(String msg,String des)
	{
		Log.e("mylibrary","UnitySendMessage");
        // Calls the method named msg on the Unity GameObject "SDKPlatform", passing des as its
        // single string argument.
        UnityPlayer.UnitySendMessage("SDKPlatform", msg,des);
 	}

 	//-------------------------------------------------------
 	//-------------------------------------------------------
 	//
 	//---------------------------------------------
 	//-------------------易盾------------------------
 	//---------------------------------------------
 	//-------------------------------------------------------
 	//-------------------------------------------------------
 	//
 	public static void OnPolicyConsent()
 	{
 	}
 	public static void yidunLogin()
 	{
 		// onePass runs on the main thread via m_Handler even when this is called from a background
 		// thread; YDSDKMgr.login instead calls it on the caller's thread.
 		m_Handler.post(new Runnable() {
            @Override
            public void run() {
                YDSDK.getInst().onePass();
            }
        });
 	}



 	//-------------------------------------------------------
 	//-------------------------------------------------------
 	//
 	//---------------------------------------------
 	//----------------appLog Start-----------------
 	//---------------------------------------------
 	//-------------------------------------------------------
 	//-------------------------------------------------------
 	//
	public static void appLogRegister()
	{
		// Forwards to AppLogSDK, which does nothing unless setConfig supplied a non-empty
		// AppLogAppId.
		AppLogSDK.getInst().register();
	}
	//-------------------------------------------------------
	//-------------------------------------------------------
	//
	public static void appLogPurchase(String info)
	{
		// info is a JSON string with "name" and "money" keys; it is parsed by AppLogSDK.purchase
		// and then again by AppLogGDT.
		AppLogSDK.getInst().purchase(info);
	}
	//-------------------------------------------------------
	//-------------------------------------------------------
	//
	public static void appLogSendEvent(String event)
	{
		AppLogSDK.getInst().sendEvent(event);
	}
	//-------------------------------------------------------
	//-------------------------------------------------------
	//
	public static void appLogOnPause()
	{
		// Pause and resume forward to AppLogSDK, which reports them against the activity stored in
		// _activity.
		AppLogSDK.getInst().onPause();
	}
	//-------------------------------------------------------
	//-------------------------------------------------------
	//
	public static void appLogOnResume()
	{
		AppLogSDK.getInst().onResume();
	}

	//---------------------------------------------
	//---------------------------------------------
	//-----------------appLog End------------------
	//---------------------------------------------
	//----------------------------------------------


	//---------------------------------------------
	//---------------------------------------------
	//----------------Wechat Start-----------------
	//---------------------------------------------
	//----------------------------------------------
	public static void WechatSendReq()
	{
		WechatSDK.getInst().sendReq();
	}

	//---------------------------------------------
	//---------------------------------------------
	//----------------Wechat End-----------------
	//---------------------------------------------
	//----------------------------------------------


	//-------------------------------------------------------
	//-------------------------------------------------------
	//
	//---------------------------------------------
	//------------------Show Log--------------------
	//---------------------------------------------
	//-------------------------------------------------------
	//-------------------------------------------------------
	public static void showLoge(String content){
		// Logs at info level under the tag "ThirdParty"; YDSDKMgr routes its own log lines here as
		// well.
		Log.i(TAG, content);
	}

}
