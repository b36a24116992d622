/*
 * The game's activity. onCreate makes it the instance that the managers reach through inst and has
 * BridgeMgr read the shipped config; every onResume is told to EventManage's ACTIVITY_ONRESUME
 * listeners, so AppLogGDT logs START_APP again.
 */
package com.MyActivity;

import android.app.Activity;
import android.os.Bundle;

import com.common.Event.EventManage;

public class MyActivity extends Activity
{
    public static MyActivity inst = null;

    //-------------------------------------------------
    //-------------------------------------------------
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        inst = this;
        BridgeMgr.init(this);
    }

    //-------------------------------------------------
    //-------------------------------------------------
    @Override protected void onResume()
    {
        super.onResume();
        EventManage.onResume();
    }
}
