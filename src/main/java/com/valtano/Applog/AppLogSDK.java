/*
 * Reports registrations, purchases, custom events and activity lifecycle to the AppLog analytics
 * SDK, then forwards initialization, registration and purchase to AppLogGDT. init reads the app
 * id, channel and activity from ThirdPartyMgr, so it must follow ThirdPartyMgr.init and setConfig;
 * if the app id is empty it returns before starting either SDK. Every later method repeats the
 * empty-id check, so the whole class does nothing when no AppLogAppId is configured.
 */
package com.valtano.Applog;

import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.game.GameReportHelper;
import com.valtano.AppLogGDT.AppLogGDT;
import com.valtano.ThirdPartyMgr;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogSDK {
    private static String TAG = "AppLogSDK";
    //-------------------------------------------------
    // Private Variables
    //-------------------------------------------------
    // appId取自配置项AppLogAppId，channel取自配置项channel
    private String _appId = "";
    private String channel;

    //
    private static AppLogSDK _inst = null;

    //-------------------------------------------------
    //-------------------------------------------------
    public static AppLogSDK getInst()
    {
        if (_inst == null)
        {
            _inst = new AppLogSDK();
        }
        return _inst;
    }

    //初始化
    public void init() {
        // Copied at init time, so a later change to ThirdPartyMgr._AppLogAppId is not seen here
        // until init runs again.
        _appId = ThirdPartyMgr._AppLogAppId;
        if(_appId.length() <= 0)return;

        Log.e(TAG,"初始化");

        channel = ThirdPartyMgr.CHANNEL;
        InitConfig config = new InitConfig(_appId, channel).enableDeferredALink();
        config.setUriConfig(0);
        config.setImeiEnable(false);
        // Encryption and compression are set on AppLog globally before init, not through config.
        AppLog.setEncryptAndCompress(true);//开启数据加密发送
        config.setLogEnable(false);
        AppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onALinkData(Map<String, String> map, Exception enforcedException) {

            }

            @Override
            public void onAttributionData(Map<String, String> map, Exception enforcedException) {

            }

            @Override
            public void onAttributionFailedCallback(Exception enforcedException) {

            }
        });
        AppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String newDid, String iid, String ssid) {

            }

            @Override
            public void onRemoteIdGet(boolean result, String oldDid, String oldIid, String oldSsid, String newDid, String newIid, String newSsid) {
                AppLog.getDid();
            }

            @Override
            public void onRemoteConfigGet(boolean result, JSONObject config) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean result, JSONObject localAbVids) {
                Log.i("---测试---"+"返回全部进组信息",localAbVids.toString());
            }

            @Override
            public void onAbVidsChange(String vids, String extra) {

            }
        });
        config.setEnablePlay(true);
        config.setAutoStart(true);//自动启动埋点收集器
        config.enableDeferredALink();
        config.setAutoTrackEnabled(true);//自动收集打点
        // Needs a non-null ThirdPartyMgr._activity: its application context backs AppLog, and the
        // activity itself is passed as well.
        AppLog.init(ThirdPartyMgr._activity.getApplicationContext(), config, ThirdPartyMgr._activity);
        AppLog.setHeaderInfo("csj_attribution",1);
        AppLog.start(); //启动运营日志模块
        // GDT is started only from here, so with an empty AppLogAppId it never starts, even though
        // its own guard would pass.
        AppLogGDT.getInst().init();
    }
    //注册
    public void register() {
        if(_appId.length() <= 0){
            Log.e(TAG,"注册 appId == null");
            return;
        }
        Log.e(TAG,"注册 ");
        // Reports every registration with method "wechat" and success true, whatever the caller
        // did.
        GameReportHelper.onEventRegister("wechat",true);
        AppLogGDT.getInst().register();
    }
    //支付
    public void purchase(String info) {
        if(_appId.length() <= 0){
            Log.e(TAG,"purchase appId == null");
            return;
        }
        Log.e(TAG,"info+>"+info);
        try {
            JSONObject object = new JSONObject(info);
            String inputName = object.getString("name");
            String inputAmount = object.getString("money");
            // "6.5" gives 6 here, while AppLogGDT sends 650 for the same input.
            int orderAmount = (int)Double.parseDouble(inputAmount);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name",inputName);
            jsonObject.put("money",orderAmount);
            Log.e(TAG,"巨量支付:"+orderAmount);
            //提交订单
            AppLog.onEventV3("grown_attribution_event_purchase",jsonObject);
        } catch (JSONException e) {
            // On a parse error the event is logged and skipped, while a non-numeric money string
            // raises NumberFormatException, which this catch does not take.
            e.printStackTrace();
            Log.e(TAG,"巨量支付打点数据解析出错");
        }
        // Runs whether or not this method's own parse succeeded, so AppLogGDT parses the same info
        // again independently.
        AppLogGDT.getInst().purchase(info);
    }
    //发送
    public void sendEvent(String eventName) {
        if(_appId.length() <= 0){
            Log.e(TAG,"sendEvent appId == null");
            return;
        }
        // Sends only the event name, with no parameters.
        AppLog.onEventV3(eventName);
    }
    public void onResume() {
        if(_appId.length() <= 0)return;
        // Resume and pause are reported only after a successful init, both against the activity
        // stored in ThirdPartyMgr.
        AppLog.onResume(ThirdPartyMgr._activity);
    }

    public void onPause(){
        if(_appId.length() <= 0)return;
        AppLog.onPause(ThirdPartyMgr._activity);
    }
}
