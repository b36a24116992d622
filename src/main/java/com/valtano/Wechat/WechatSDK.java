/*
 * Opens a customer-service chat in the WeChat app through the WeChat open SDK. init copies the
 * corp id, app id and URL from ThirdPartyMgr into static fields, then creates and registers the
 * IWXAPI with that app id. sendReq needs init to have run first, because it uses api, which stays
 * null until then.
 */
package com.valtano.Wechat;

import android.util.Log;

import com.common.CommonMgr;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valtano.ThirdPartyMgr;

/**
 *  微信客服插件 SDK
 */
public class WechatSDK
{
    private static String TAG = "WechatSDK";

    public void showLoge( String val )
    {
        Log.e( TAG, val );
    }

    private static WechatSDK _inst;
    public static WechatSDK getInst() {
        if( _inst == null ) {
            _inst = new WechatSDK();
        }
        return _inst;
    }




    private static String _corpId = "";
    private static String _appId  = "";
    private static String _url    = "";
    private IWXAPI api;
    public void init()
    {
        _corpId = ThirdPartyMgr.WechatCorpId;
        _appId  = ThirdPartyMgr.WechatAppId;
        _url    = ThirdPartyMgr.WechatUrl;

        api = WXAPIFactory.createWXAPI( ThirdPartyMgr._activity , _appId, true);
        api.registerApp( _appId );
    }

    /**
     * 拉起客服
     */
    public void sendReq()
    {
        // A request is sent only when the installed app supports customer-service chat; otherwise
        // the user gets a toast and nothing is sent.
        if ( api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            // 微信版本支持客服功能
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = _corpId;
            req.url = _url;
            api.sendReq(req);
        } else {
            CommonMgr.showToast("微信当前版本不支持拉取客服");
        }

    }

}
