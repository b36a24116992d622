/*
 * Listener that EventManage calls when the game's activity resumes.
 */
package com.common.Event;

public interface EventInterfaces
{
    void onResume();
}
