/*
 * Stand-in for the QuickLogin one-tap sign-in SDK (a carrier sign-in service). Prefetch answers a
 * token made for the business id given to init, with the number fully masked since no SIM is here,
 * or an error without a business id; onePass answers that token with an access code, or an error
 * when nothing was prefetched. The page config, quitActivity and clearScripCache are recorded in
 * the log under the tag "QuickLogin".
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.util.Log;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin
{
    private static String TAG = "QuickLogin";
    private static QuickLogin _inst = null;

    private String _businessId = "";
    private String _token = null;

    public static QuickLogin getInstance()
    {
        if (_inst == null) _inst = new QuickLogin();
        return _inst;
    }

    public void init(Context context, String businessId)
    {
        _businessId = businessId;
        Log.i(TAG, "init businessId=" + businessId);
    }

    public void setUnifyUiConfig(UnifyUiConfig config) { Log.i(TAG, "setUnifyUiConfig " + config); }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener)
    {
        if (_businessId == null || _businessId.isEmpty()) {
            listener.onGetMobileNumberError("", "businessId is empty");
            return;
        }
        _token = _businessId + "-" + UUID.randomUUID();
        listener.onGetMobileNumberSuccess(_token, "***********");
    }

    public void onePass(QuickLoginTokenListener listener)
    {
        if (_token == null) {
            listener.onGetTokenError("-2", "no prefetched number");
            return;
        }
        listener.onGetTokenSuccess(_token, UUID.randomUUID().toString());
    }

    public void quitActivity() { Log.i(TAG, "quitActivity"); }

    public void clearScripCache(Context context)
    {
        _token = null;
        Log.i(TAG, "clearScripCache");
    }
}
