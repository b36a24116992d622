/*
 * Wraps the YD SDK: init starts it, login runs its onePass flow, and validate shows a YDBV check
 * for a given captcha id, each step logged through ThirdPartyMgr. ThirdPartyMgr.setConfig calls
 * init as part of configuration.
 */
package com.valtano;

import com.valtano.yidun.YDBV;
import com.valtano.yidun.YDSDK;

public class YDSDKMgr {
    private static String TAG = "YDSDKMgr";
    //-------------------------------------------------
    // Private Variables
    //-------------------------------------------------
    // 单例
    private static YDSDKMgr _inst;
    //-------------------------------------------------
    //-------------------------------------------------
    // 获取单例
    public static YDSDKMgr getInst() {
        if (_inst == null)
        {
            _inst = new YDSDKMgr();
        }
        return _inst;
    }
    //-------------------------------------------------
    //-------------------------------------------------
    //
    public static void init() {
        showLoge("init");
        YDSDK.init();
    }
    //-------------------------------------------------
    //-------------------------------------------------
    //
    public static void login() {
        showLoge("login");
        // Runs on the caller's thread, whereas ThirdPartyMgr.yidunLogin posts the same call to the
        // main thread.
        YDSDK.getInst().onePass();
    }
    //-------------------------------------------------
    //-------------------------------------------------
    //
    public static void validate(String captchaId){
        showLoge("validate");
        // captchaId is passed to YDBV.show unchecked, so a null or empty id reaches YDBV as it is.
        YDBV.show(captchaId);
    }
    //-------------------------------------------------
    //-------------------------------------------------
    //
    public static void showLoge(String content) {
        ThirdPartyMgr.showLoge(content);
    }
}
