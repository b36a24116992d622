/*
 * Keeps the listeners of the game's activity events, one per target and event type; a target that
 * adds itself again replaces its earlier listener. MyActivity calls onResume on every resume, which
 * tells each ACTIVITY_ONRESUME listener.
 */
package com.common.Event;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventManage
{
    public static final String ACTIVITY_ONRESUME = "ACTIVITY_ONRESUME";

    private static Map<String, Map<Object, EventInterfaces>> _listeners = new HashMap<>();

    //-------------------------------------------------
    //-------------------------------------------------
    public static void addListener(String type, EventInterfaces listener, Object target)
    {
        if (!_listeners.containsKey(type)) {
            _listeners.put(type, new LinkedHashMap<Object, EventInterfaces>());
        }
        _listeners.get(type).put(target, listener);
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public static void onResume()
    {
        Map<Object, EventInterfaces> listeners = _listeners.get(ACTIVITY_ONRESUME);
        if (listeners == null) return;
        for (EventInterfaces listener : listeners.values()) {
            listener.onResume();
        }
    }
}
