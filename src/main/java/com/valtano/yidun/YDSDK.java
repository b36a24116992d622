/*
 * Runs a one-tap phone-number login through the QuickLogin SDK and reports every outcome to Unity
 * as a JSON string sent to jtc_onLoginCallback on the object named in _toClass. A lazily created
 * singleton holds the QuickLogin instance and a prefetch flag. init must run before onePass,
 * because every login step uses quickLogin. onePass applies the page config and prefetches the
 * number unless an earlier prefetch succeeded; openAuthPage then opens the authorization page, and
 * each outcome closes it, clears the cached scrip and resets the flag. Also offered are a
 * rounded-corner drawable, a dialog-style page config and screen-size helpers.
 */
package com.valtano.yidun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.thirdparty.R;
import com.google.gson.JsonObject;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.valtano.ThirdPartyMgr;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class YDSDK
{
    /**
     * Holds the config last built by initFullScreenLoginPage or initLoginPage. Each build
     * replaces it.
     */
    private UnifyUiConfig uiConfig;
    /**
     * Set only in initSDK and null until then. Every login method dereferences it.
     */
    private QuickLogin quickLogin;
    private static String TAG = "YDSDK";
    /**
     * True after a prefetch succeeds and before any token callback has run. While true, onePass
     * skips both the prefetch and the throttle. All three token callbacks set it back to false.
     */
    private Boolean prefetchResult = false;

    /**
     * Created on the first getInst call. The check is not synchronized.
     */
    private static YDSDK _inst = null;
    /**
     * Static throttle flag. It stays true for 3000 ms after onePass starts a prefetch.
     */
    public static Boolean isLogin = false;
    /**
     * Name of the Unity GameObject that receives every callback message.
     */
    public static String _toClass = "YDSDKMgr";
    public static YDSDK getInst(){
        if (_inst == null) {
            _inst = new YDSDK();
        }
        return _inst;
    }


    /**
     * Static entry point that creates the singleton and initializes the SDK with it.
     */
    public static void init()
    {
        getInst().initSDK();

    }

    /**
     * Binds the QuickLogin singleton to the activity and business id held in ThirdPartyMgr. The
     * success callback also calls this again.
     */
    public void initSDK(){
        //初始化sdk,业务id
        quickLogin = QuickLogin.getInstance();
        quickLogin.init(ThirdPartyMgr._activity, ThirdPartyMgr.BusinessId);

    }

    /*
     * 开始登录
     * */
    public void onePass(){

        Log.e(TAG, "预取号授权页");
        // The page config is rebuilt and applied on every tap, before either path is taken.
        initFullScreenLoginPage();
        if (prefetchResult){
            openAuthPage();
            return;
        }

        // A second tap within 3 seconds of a prefetch start gets code 100000 with a "click rate
        // too high" message and starts no new prefetch. A prefetch error also uses 100000, so
        // Unity must tell the two apart by msg.
        if (isLogin) {
            JsonObject j=new JsonObject();
            j.addProperty("code",100000);
            j.addProperty("msg","单击频率过高");
            UnitySendMessage("jtc_onLoginCallback", j.toString());
            return;
        }

        isLogin = true;
        // The TimerTask clears the flag on the Timer's own thread 3000 ms later, whether or not
        // the prefetch has answered, and then cancels the Timer so that its thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isLogin = false;
                timer.cancel();
            }
        }, 3000);

        // On success the result is cached and the page opens. On error the SDK message goes to
        // Unity and prefetchResult stays false, so the next tap tries the prefetch again.
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String accessCode) {
                prefetchResult = true;
                openAuthPage();
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                Log.e(TAG, "预取号失败2:" + YDToken + "===" + msg);
                JsonObject j=new JsonObject();
                j.addProperty("code",100000);
                j.addProperty("msg",msg);
                UnitySendMessage("jtc_onLoginCallback", j.toString());
            }
        });
    }

    /**
     * Outcomes sent to Unity: success sends code 200 with YDToken and accessCode, cancel sends
     * code 100001, and an error sends the SDK code with the s/s1 object as data. Every path then
     * closes the page and clears the scrip cache, so the next onePass must prefetch again.
     */
    public void openAuthPage() {
            //调登录
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {

                Log.e(TAG, "授权页成功");
                Log.e(TAG, "获取的手机号码掩码:=>" + accessCode);
                JsonObject j=new JsonObject();
                j.addProperty("code",200);
                j.addProperty("YDToken",YDToken);
                j.addProperty("accessCode",accessCode);
                UnitySendMessage("jtc_onLoginCallback", j.toString());
                // Runs only after the result is sent, so Unity has the token before the page
                // closes.
                quickLogin.quitActivity();
                quickLogin.clearScripCache(ThirdPartyMgr._activity);
                // Only the success path runs the SDK init again.
                getInst().initSDK();
                prefetchResult = false;
            }
            @Override
            public void onGetTokenError(String code, String msg) {

                // Unity gets the SDK code as "code", with data holding the s/s1 object of the SDK
                // code and message.
                Log.e(TAG,"code="+code+"     授权页失败:" + msg);
                JsonObject m=new JsonObject();
                m.addProperty("s",code);
                m.addProperty("s1",msg);
                JsonObject j=new JsonObject();
                j.addProperty("code",code);
                j.addProperty("data",m.toString());
                UnitySendMessage("jtc_onLoginCallback", j.toString());
                quickLogin.quitActivity();
                quickLogin.clearScripCache(ThirdPartyMgr._activity);
                prefetchResult = false;
            }
            @Override
            public void onCancelGetToken() {
                Log.e(TAG,"code= 取消登录");
                JsonObject j=new JsonObject();
                j.addProperty("code",100001);
                j.addProperty("msg", "取消登录");
                UnitySendMessage("jtc_onLoginCallback", j.toString());
                quickLogin.quitActivity();
                quickLogin.clearScripCache(ThirdPartyMgr._activity);
                prefetchResult = false;
            }
        });
    }

    /**
     * Unity invokes methodName on the GameObject _toClass and passes msg as its single string
     * argument.
     */
    public void UnitySendMessage(String methodName, String msg) {
        // the payload may carry the login token, so only the method name is logged
        Log.e(TAG,"UnitySendMessage:"+methodName);
        UnityPlayer.UnitySendMessage(_toClass, methodName, msg);
    }

    /**
     * 圆角drawable
     */
    public Drawable getDrawable(final int resId) {
        // The decoded bitmap is painted through a CLAMP shader at its native size, anchored at the
        // canvas origin rather than the bounds' left/top. Past the bitmap's edge, its border
        // pixels repeat.
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap bitmap = BitmapFactory.decodeResource(ThirdPartyMgr._activity.getResources(), resId);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        return new Drawable() {
            //声明一个矩形对象
            RectF rectF;

            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                super.setBounds(left, top, right, bottom);
                // Keeps the clip rectangle in step with the bounds. draw relies on this having run
                // at least once.
                rectF = new RectF(left, top, right, bottom);
            }

            // Fills the bounds as a rounded rectangle with a 40 px corner radius, so the corners
            // stay transparent.
            @Override
            public void draw(Canvas canvas) {
                //绘制一个圆角矩形
                canvas.drawRoundRect(rectF, 40, 40, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            // Reported as TRANSLUCENT because the rounded corners leave transparent pixels.
            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    /**
     * X_OFFSET feeds setLogoXOffset in initLoginPage. Both values start at 0.
     */
    int X_OFFSET = 0, BOTTOM_OFFSET = 0;

    /**
     * Builds the full-screen page that onePass shows: a logo, the masked number, a login button
     * whose text is a single space, and a privacy checkbox left unchecked by default, linked to
     * ThirdPartyMgr.agreementUrl. quickLogin must already exist.
     */
    public void initFullScreenLoginPage() {
        uiConfig = new UnifyUiConfig.Builder()
                .setBackgroundImage("bj_bg") // 背景图
                .setStatusBarColor(Color.parseColor("#ffffff")) // 状态栏背景颜色 白
                .setStatusBarDarkColor(true) // 状态栏字体深色
                .setNavigationHeight(56) //标题栏高度
                .setNavigationTitle("一键登录") //导航栏标题
                .setHideNavigationBackIcon(false) //显示导航栏返回图标
                .setLogoIconName("icon_196") //logo
                .setLogoWidth(70) // logo 宽度
                .setLogoHeight(70) // logo 高度
                .setLogoTopYOffset(90)
                .setMaskNumberColor(Color.BLACK) // 号码颜色
                .setMaskNumberSize(25) //设置号码大小
                .setMaskNumberTypeface(Typeface.SERIF) //设置号码字体
                .setMaskNumberTopYOffset(190) // 号码位置 高度
                .setSloganSize(13) //设置标语文字的大小
                .setSloganColor(Color.parseColor("#000000"))//设置标语文字的颜色
                .setSloganTopYOffset(240) //标语高度
                .setLoginBtnText(" ") //按钮文字
                .setLoginBtnTextColor(Color.WHITE) //登录按钮的文字颜色
                .setLoginBtnBackgroundRes("anniu_yjdl")
                .setPrivacyState(false) // 协议前面的选中按钮默认不勾选
                .setLoginBtnWidth(240) // 登录按钮
                .setLoginBtnHeight(45) // 登录按钮高
                .setLoginBtnTextSize(15) // 登录按钮文字大小
                .setLoginBtnTopYOffset(280)
                .setPrivacyTextStart("我已阅读并同意") //前缀文本
                .setPrivacyTextStartSize(14) // 前缀文本大小
                .setProtocolText("用户协议") // 协议文字
                .setProtocolLink(ThirdPartyMgr.agreementUrl) // 协议 地址
                .setPrivacyTextEnd("") //后缀文本
                .setPrivacyTextColor(Color.parseColor("#292929")) // 协议整段文本颜色
                .setPrivacyProtocolColor(Color.parseColor("#1d7519")) // 协议文本颜色
                .setPrivacySize(14) // 协议整段文本大小
                .setPrivacyBottomYOffset(24) // 协议位置
                .setPrivacyMarginLeft(40) // 协议左边间距
                .setPrivacyMarginRight(40) // 协议右边间距
                .setPrivacyTextMarginLeft(8) // 复选框与协议文本的间距
                .setPrivacyTextGravityCenter(true) // 整段文本居中对齐
                .setPrivacyTextLayoutGravity(Gravity.CENTER) // 居中
                .setPrivacyCheckBoxWidth(20) // 复选框宽度
                .setPrivacyCheckBoxHeight(20) //复选框高度
                .setHidePrivacySmh(true)
                .setCheckedImageName("anniu_xz_2")
                .setUnCheckedImageName("anniu_xz_1") //未勾选的图片
                .setProtocolPageNavTitle("移动服务及隐私协议","联通服务及隐私协议","电信服务及隐私协议")
                .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
                .build(ThirdPartyMgr._activity);

        // Takes effect the next time the authorization page opens.
        quickLogin.setUnifyUiConfig(uiConfig);
    }

    /**
     * 初始化登录页面
     */
    public void initLoginPage() {
        //自定义关闭按钮
        ImageView customImgView = new ImageView(ThirdPartyMgr._activity);
        // Builds a dialog-style page with a 65x65 px close button at the top right, 30 px from
        // each edge.
        customImgView.setImageResource(R.drawable.close);
        customImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        customImgView.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(65, 65);
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
        rl.topMargin = 30;
        rl.rightMargin = 30;
        customImgView.setLayoutParams(rl);
        // The dialog is 85% of the screen width in dp, and its height is 0.9 of that. For example,
        // 1080 px at density 3 gives 360 dp, so the width is 306 and the height (int) 275.4 = 275.
        int dialogWidth = (int) (getScreenDpWidth(ThirdPartyMgr._activity) * 0.85);
        uiConfig = new UnifyUiConfig.Builder()
                .setBackgroundImage("yd_login_bg") // 背景图
                .setHideNavigation(false) //显示导航栏
                .setLogoIconName("icon") //logo
                .setLogoWidth(70) // logo 宽度
                .setLogoHeight(70) // logo 高度
                .setLogoXOffset(X_OFFSET)
                .setLogoTopYOffset(30)
                .setHideLogo(false) // 显示logo
                .setMaskNumberTopYOffset(120) // 号码位置 高度
                .setSloganTopYOffset(140) //标语高度
                .setLoginBtnTextColor(Color.WHITE) //登录按钮的文字颜色
                .setLoginBtnBackgroundRes("btn_shape_login_onepass") // 登录按钮背景
                .setLoginBtnWidth(200) // 登录按钮

                .setLoginBtnHeight(40) // 登录按钮高

                .setLoginBtnTopYOffset(170)
                .setPrivacyTextGravityCenter(true) // 整段文本居中对齐
                .setPrivacyMarginRight(50)  // 协议右边间距
                .setPrivacyMarginLeft(50)   // 协议左边间距
                .addCustomView(customImgView, "close_btn", 0, new LoginUiHelper.CustomViewListener() {
                    // Only closes the page. This handler sends no message to Unity.
                    @Override
                    public void onClick(Context context, View view) {
                        quickLogin.quitActivity();
                    }
                })
                .setDialogMode(true, dialogWidth, (int) (dialogWidth * 0.9), 0, 0, false)//弹窗模式
                .build(ThirdPartyMgr._activity);
        quickLogin.setUnifyUiConfig(uiConfig);

    }

    /**
     * 这里获取屏幕宽度并转换为dp
     */
    public static int getScreenDpWidth(Context context) {
        // The int cast after px2dip's +0.5 rounds to the nearest whole dp.
        int screenWidth = getScreenPxWidth(context);

        return (int) px2dip(context, screenWidth);
    }

    /**
     * 这里获取屏幕高度并转换为dp
     */
    public static int getScreenDpHeight(Context context) {
        int screenHeight = getScreenPxHeight(context);
        return (int) px2dip(context, screenHeight);
    }

    /**
     * 这里获取屏幕宽度像素
     */
    public static int getScreenPxWidth(Context context) {
        // Reads the default display's pixel width into a new DisplayMetrics.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * 这里获取屏幕高度像素
     */
    public static int getScreenPxHeight(Context activity) {
        // The parameter is named activity, but any Context that can supply WINDOW_SERVICE works.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels;
    }

    /**
     * 将像素转换为dp
     */
    public static float px2dip(Context context, float pxValue) {
        // Divides by the display density and adds 0.5, so the callers' int cast rounds half up.
        // The returned float itself stays offset by 0.5. For example, 1080 / 3 = 360, plus 0.5 is
        // 360.5, which casts to 360; 1079 / 2.75 ≈ 392.36, plus 0.5 is 392.86, which casts to 392.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (pxValue / scale + 0.5f);
    }

}
