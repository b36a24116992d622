/*
 * Stand-in for the QuickLogin SDK's LoginUiHelper: the listener of a custom view on the page.
 */
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper
{
    public interface CustomViewListener
    {
        void onClick(Context context, View view);
    }
}
