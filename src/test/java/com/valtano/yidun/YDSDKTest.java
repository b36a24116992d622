/*
 * Checks Yidun through YDSDKMgr and YDSDK. One-tap login sends a token, and a second tap at once
 * is throttled. A login without a businessId sends the prefetch error. validate opens YDBV, which
 * sends the token, the empty-id error or the user's close. The login page and the rounded
 * background drawable are also checked.
 */
package com.valtano.yidun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapShader;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.MyActivity.Logs;
import com.MyActivity.MyActivity;
import com.example.thirdparty.R;
import com.netease.nis.captcha.Captcha;
import com.valtano.ThirdPartyMgr;
import com.valtano.YDSDKMgr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class YDSDKTest
{
    @Before
    public void startAndConfigure()
    {
        Robolectric.buildActivity(MyActivity.class).setup();
        ThirdPartyMgr.init();
        ThirdPartyMgr.setConfig("");
        // isLogin is static, so it is reset and each test starts not logged in.
        YDSDK.isLogin = false;
    }

    @Test
    public void loginSendsTheTokenThenThrottlesASecondTap()
    {
        ThirdPartyMgr.yidunLogin();
        shadowOf(Looper.getMainLooper()).idle();
        // The token sent to Unity starts with the business id and a dash.
        assertTrue(Logs.of("Unity").contains("YDSDKMgr.jtc_onLoginCallback {\"code\":200,\"YDToken\":\"YOUR_YIDUN_BUSINESS_ID-"));
        assertFalse(Logs.of("QuickLogin").contains("#0,"));

        YDSDKMgr.login();
        // A second tap right after the first gets code 100000 instead of a token.
        assertTrue(Logs.of("Unity").contains("{\"code\":100000,\"msg\":\"单击频率过高\"}"));
    }

    @Test
    public void loginWithoutBusinessIdSendsThePrefetchError()
    {
        // BusinessId is cleared and init runs again, so login sends the prefetch error in place of
        // a token.
        ThirdPartyMgr.BusinessId = "";
        YDSDKMgr.init();
        YDSDKMgr.login();
        assertTrue(Logs.of("Unity").contains("YDSDKMgr.jtc_onLoginCallback {\"code\":100000,\"msg\":\"businessId is empty\"}"));
    }

    @Test
    public void validateOpensYdbvWhichSendsTheTokenTheErrorOrTheClose()
    {
        YDSDKMgr.validate("captcha-1");
        // validate only starts YDBV through an intent, so the test launches that intent itself.
        Intent intent = shadowOf(MyActivity.inst).getNextStartedActivity();
        assertEquals(YDBV.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(YDBV.class, intent).setup();
        assertTrue(Logs.of("Unity").contains("YDSDKMgr.jtc_onValidateCallback {\"code\":200,\"validate\":\"captcha-1-"));

        // An empty captchaId makes YDBV send code 100000 in place of a validate token.
        YDSDKMgr.validate("");
        Robolectric.buildActivity(YDBV.class, shadowOf(MyActivity.inst).getNextStartedActivity()).setup();
        assertTrue(Logs.of("Unity").contains("YDSDKMgr.jtc_onValidateCallback {\"code\":100000,\"msg\":\"captchaId is empty\"}"));

        // This YDBV is built without setup. Its listener's user close finishes it and sends code
        // 100001.
        YDBV open = Robolectric.buildActivity(YDBV.class).get();
        open.captchaListener.onClose(Captcha.CloseType.USER_CLOSE);
        assertTrue(open.isFinishing());
        assertTrue(Logs.of("Unity").contains("YDSDKMgr.jtc_onValidateCallback {\"code\":100001,\"msg\":\"取消验证\"}"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void initLoginPageBuildsTheDialogWithItsCloseButton()
    {
        YDSDK.getInst().initLoginPage();
        String page = Logs.of("QuickLogin");
        assertTrue(page.contains("customView=close_btn"));
        assertTrue(page.contains("dialogMode=[true, 306, 275, 0, 0, false]"));
        assertTrue(page.contains("backgroundImage=yd_login_bg#" + R.drawable.yd_login_bg));
    }

    @Test
    public void getDrawableDrawsARoundedRectOverItsBounds()
    {
        // The drawable is set to bounds 100 × 200 from (10,20). It must draw one round rect over
        // exactly those bounds, with a corner radius of 40 px and a BitmapShader paint.
        Drawable drawable = YDSDK.getInst().getDrawable(R.drawable.bj_bg);
        drawable.setBounds(10, 20, 110, 220);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888));
        drawable.draw(canvas);
        ShadowCanvas.RoundRectPaintHistoryEvent drawn = shadowOf(canvas).getLastDrawnRoundRect();
        assertEquals(new RectF(10, 20, 110, 220), drawn.rect);
        assertEquals(40f, drawn.rx, 0f);
        assertTrue(drawn.paint.getShader() instanceof BitmapShader);
    }
}
