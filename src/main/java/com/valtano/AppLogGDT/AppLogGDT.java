/*
 * Reports app start, registration and purchase actions to GDTAction. init registers an
 * activity-resume listener through EventManage, installs GDTAction's privacy controller and logs
 * START_APP; each later resume logs START_APP again. Every method first checks that _appId is
 * non-empty. AppLogSDK calls init, register and purchase here after doing its own reporting.
 */
package com.valtano.AppLogGDT;

import android.util.Log;

import com.MyActivity.MyActivity;
import com.common.Event.EventInterfaces;
import com.common.Event.EventManage;
import com.qq.gdt.action.GDTAction;
import com.qq.gdt.action.PrivateController;
import com.valtano.ThirdPartyMgr;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogGDT {
    private static String TAG = "AppLogGDT";
    //-------------------------------------------------
    // Private Variables
    //-------------------------------------------------
    //
    private String _appId = "YOUR_GDT_USER_ACTION_SET_ID";
    private String channel;

    //
    private static AppLogGDT _inst = null;

    //-------------------------------------------------
    //-------------------------------------------------
    public static AppLogGDT getInst()
    {
        if (_inst == null)
        {
            _inst = new AppLogGDT();
        }
        return _inst;
    }

    //初始化
    public void init() {
        if(_appId.length() <= 0)return;

        // Each activity resume reported through EventManage calls onResume, which logs another
        // START_APP action.
        EventManage.addListener(EventManage.ACTIVITY_ONRESUME, new EventInterfaces() {
            @Override
            public void onResume() {
                Log.e(TAG,"EventManage  onResume");
                AppLogGDT.getInst().onResume();
            }
        },AppLogGDT.getInst());

        Log.e(TAG,"初始化");
        channel = ThirdPartyMgr.CHANNEL;
        // 初始化操作，必须调用
        GDTAction.init(MyActivity.inst, "YOUR_GDT_USER_ACTION_SET_ID", "YOUR_GDT_APP_SECRET_KEY" );   //初始化

        // The controller says phone state may not be used and supplies no IMEI, so GDTAction gets
        // no device IMEI from this app.
        GDTAction.setPrivateController(new PrivateController(){

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevImei() {
                return null;
            }

        });

        GDTAction.logAction("START_APP");    //激活事件
    }
    //注册
    public void register() {
        if(_appId.length() <= 0){
            Log.e(TAG,"注册 appId == null");
            return;
        }

        Log.e(TAG,"注册 ");

        //用户注册
        GDTAction.logAction("REGISTER");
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
            // Money is parsed as a double and keeps its fraction until it is scaled below.
            double orderAmount = Double.parseDouble(inputAmount);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name",inputName);
            // GDT receives the amount times 100, rounded: "6.5" arrives as 650, while AppLogSDK
            // reports the same purchase as 6.
            int money = (int)Math.round(orderAmount * 100);
            jsonObject.put("money",money);
            Log.e(TAG,"广点通:"+money);
            //提交订单
            GDTAction.logAction("PURCHASE", jsonObject);
        } catch (JSONException e) {
            // Malformed info or a missing key is logged and the action dropped; a non-numeric
            // money string instead raises NumberFormatException, which this catch does not take.
            e.printStackTrace();
            Log.e(TAG,"GDT支付打点数据解析出错");
        }
    }
    public void onResume() {
        if(_appId.length() <= 0)return;

        Log.e(TAG,"激活");
        GDTAction.logAction("START_APP");    //激活事件
    }
    public void onPause(){
        // Only the guard runs here; no pause action is sent to GDT.
        if(_appId.length() <= 0)return;
    }
}
