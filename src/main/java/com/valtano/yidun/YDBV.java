/*
 * Runs a captcha from com.netease.nis.captcha in its own activity and reports the result to Unity.
 * The static show method stores the captcha id and starts this activity. onCreate then builds the
 * configuration with that id and the listener and calls validate. A result or an error finishes
 * the activity and sends JSON with a code to the Unity object YDSDKMgr through
 * jtc_onValidateCallback, and so does the user closing the captcha view.
 */
package com.valtano.yidun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.valtano.ThirdPartyMgr;
import com.unity3d.player.UnityPlayer;

public class YDBV extends AppCompatActivity
{

    public static String _toClass = "YDSDKMgr";
    public void UnitySendMessage( String cmd, String val ) { UnityPlayer.UnitySendMessage( _toClass, cmd, val ); }
    public static void showLoge( String val ) { ThirdPartyMgr.showLoge( val ); }

    //  ==========================================


    public static Captcha captcha;


    private static Activity _activity;
    private static String   _captchaId;
    /**
     * The id reaches onCreate through a static field, not an Intent extra, so show must run first;
     * a second call made before the activity is created overwrites the id.
     */
    public static void show(  String captchaId  )
    {
        _activity = ThirdPartyMgr._activity;
        _captchaId = captchaId;

        _activity.startActivity( new Intent( _activity  , YDBV.class  ));
    }

    CaptchaListener captchaListener = new CaptchaListener() {

        @Override
        public void onCaptchaShow() {
            showLoge( " [YDBV] :: onCaptchaShow" );
        }

        /**
         * 验证回调
         * @param result  : 验证结果
         * @param validate: 二次验证信息，为 null 时视为验证失败
         * @param msg     : 验证结果描述信息
         */
        @Override
        public void onValidate(String result, String validate, String msg) {
            // The activity closes first and then reports, so Unity gets the result after the
            // captcha screen is gone.
            finish();
            showLoge( " [YDBV] :: onValidate=>result=>"+result );
            showLoge( " [YDBV] :: onValidate=>validate=>"+validate );
            showLoge( " [YDBV] :: onValidate=>msg=>"+msg );

            JsonObject json = new JsonObject();
            // A non-null validate token gives code 200 with the token; a null one gives code
            // 100000 with msg, for example {"code":100000,"msg":"..."}.
            if( validate != null ) {
                json.addProperty("code", 200 );
                json.addProperty("validate", validate );
            } else {
                json.addProperty("code", 100000 );
                json.addProperty("msg", msg );
            }

            UnitySendMessage( "jtc_onValidateCallback", json.toString() );

        }

        /**
         * 验证错误回调
         * @param code: 错误码
         * @param msg : 错误信息描述
         */
        @Override
        public void onError(int code, String msg) {
            finish();
            showLoge( " [YDBV] :: onError=>code=>"+code );
            showLoge( " [YDBV] :: onError=>msg=>"+msg );

            JsonObject json = new JsonObject();
            // Errors report the same code, 100000, as a failed validation, so Unity can tell them
            // apart only by the message.
            json.addProperty("code", 100000 );
            json.addProperty("msg", msg );
            UnitySendMessage( "jtc_onValidateCallback", json.toString() );

        }

        /**
         * 关闭验证码视图回调
         * @param closeType: 关闭类型
         */
        @Override
        public void onClose(Captcha.CloseType closeType) {
            // A close by the user finishes the activity and sends code 100001, like a cancelled
            // login; a close after a result was already reported only logs.
            showLoge( " [YDBV] :: onClose=>closeType=>"+closeType );
            if( closeType == Captcha.CloseType.USER_CLOSE ) {
                finish();
                JsonObject json = new JsonObject();
                json.addProperty("code", 100001 );
                json.addProperty("msg", "取消验证" );
                UnitySendMessage( "jtc_onValidateCallback", json.toString() );
            }
        }
    };


    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
        .captchaId( _captchaId )          // 设置验证码id
        .listener(captchaListener)  //设置验证码监听器
        .build( this );
        // The captcha is kept in a static field and is replaced each time the activity is created.
        captcha = Captcha.getInstance().init(config);
        captcha.validate();

    }


    /**
     * Destroys the captcha held in the static field when this activity goes away.
     */
    @Override protected void onDestroy() { super.onDestroy();  captcha.destroy(); }



}
