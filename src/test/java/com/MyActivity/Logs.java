/*
 * Test helper: what the stand-ins and the code logged under a tag, as one string, waiting for work
 * that other threads do.
 */
package com.MyActivity;

import org.robolectric.shadows.ShadowLog;

public class Logs
{
    public static String of(String tag)
    {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) sb.append(item.msg).append('\n');
        return sb.toString();
    }

    public static String await(String tag, String text) throws InterruptedException
    {
        for (int i = 0; i < 100 && !of(tag).contains(text); i++) Thread.sleep(50);
        return of(tag);
    }

    public static int count(String tag, String text)
    {
        return of(tag).split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }
}
