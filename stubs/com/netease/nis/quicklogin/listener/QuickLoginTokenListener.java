/*
 * Stand-in for the QuickLogin SDK's token listener of the authorization page.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener
{
    void onGetTokenSuccess(String YDToken, String accessCode);
    void onGetTokenError(String code, String msg);
    void onCancelGetToken();
}
