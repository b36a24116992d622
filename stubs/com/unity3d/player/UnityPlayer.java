/*
 * Stand-in for the Unity engine's UnityPlayer. The game is not here, so each message meant for one
 * of its GameObjects is written to the log under the tag "Unity" as "object.method arg".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String method, String arg)
    {
        Log.i("Unity", gameObject + "." + method + " " + arg);
    }
}
