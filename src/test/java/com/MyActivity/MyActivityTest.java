/*
 * Launches MyActivity under Robolectric and checks three things: onCreate publishes it as
 * MyActivity.inst, it reads channel from config.json, and once the managers are configured, one
 * pause and resume adds exactly one GDT START_APP log.
 */
package com.MyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.valtano.ThirdPartyMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest
{
    @Test
    public void startSetsInstReadsConfigAndTellsGdtOfEachResume() throws Exception
    {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        assertSame(controller.get(), MyActivity.inst);
        assertEquals("YOUR_CHANNEL", BridgeMgr._config.getString("channel"));

        ThirdPartyMgr.init();
        ThirdPartyMgr.setConfig("");
        // setConfig has already logged one START_APP, so the count is taken as a baseline.
        int before = Logs.count("GDTAction", "logAction START_APP");
        controller.pause().resume();
        assertEquals(before + 1, Logs.count("GDTAction", "logAction START_APP"));
    }
}
