/*
 * Stand-in for the QuickLogin SDK's prefetch listener.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener
{
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);
    void onGetMobileNumberError(String YDToken, String msg);
}
