/*
 * Stand-in for the AppLog SDK's IALinkListener: the deep-link and attribution callbacks.
 */
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener
{
    void onALinkData(Map<String, String> routingInfo, Exception exception);
    void onAttributionData(Map<String, String> routingInfo, Exception exception);
    void onAttributionFailedCallback(Exception exception);
}
