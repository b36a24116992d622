/*
 * Stand-in for the AppLog SDK's IDataObserver: the id and config callbacks of the remote service.
 */
package com.bytedance.applog;

import org.json.JSONObject;

public interface IDataObserver
{
    void onIdLoaded(String did, String iid, String ssid);
    void onRemoteIdGet(boolean changed, String oldDid, String oldIid, String oldSsid, String newDid, String newIid, String newSsid);
    void onRemoteConfigGet(boolean changed, JSONObject config);
    void onRemoteAbConfigGet(boolean changed, JSONObject abConfig);
    void onAbVidsChange(String vids, String extraVids);
}
