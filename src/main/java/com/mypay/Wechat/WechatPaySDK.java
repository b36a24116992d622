/*
 * Pays through WeChat with the open SDK. init creates and registers the IWXAPI with
 * ThirdPartyMgr.WechatAppId, as WechatSDK does; pay reads the order that the game's server signed
 * into a PayReq and sends it when the installed WeChat supports pay, else shows a toast. An order
 * that does not parse is logged and dropped.
 */
package com.mypay.Wechat;

import android.util.Log;

import com.common.CommonMgr;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valtano.ThirdPartyMgr;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPaySDK
{
    private static String TAG = "WechatPaySDK";

    private static WechatPaySDK _inst;
    public static WechatPaySDK getInst() {
        if( _inst == null ) {
            _inst = new WechatPaySDK();
        }
        return _inst;
    }

    private IWXAPI api;

    //-------------------------------------------------
    //-------------------------------------------------
    public void init()
    {
        api = WXAPIFactory.createWXAPI( ThirdPartyMgr._activity, ThirdPartyMgr.WechatAppId, true );
        api.registerApp( ThirdPartyMgr.WechatAppId );
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public void pay( String sign )
    {
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject( sign );
            req.appId        = json.getString( "appid" );
            req.partnerId    = json.getString( "partnerid" );
            req.prepayId     = json.getString( "prepayid" );
            req.packageValue = json.getString( "package" );
            req.nonceStr     = json.getString( "noncestr" );
            req.timeStamp    = json.getString( "timestamp" );
            req.sign         = json.getString( "sign" );
        } catch (JSONException e) {
            Log.e( TAG, "微信支付订单解析出错: " + sign );
            return;
        }

        if ( api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT ) {
            api.sendReq( req );
        } else {
            CommonMgr.showToast( "微信当前版本不支持支付" );
        }
    }
}
