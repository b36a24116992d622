/*
 * Stand-in for the AppLog SDK's InitConfig: keeps the app id and channel that AppLog.init records;
 * the other settings only steer the remote service and are taken without effect.
 */
package com.bytedance.applog;

public class InitConfig
{
    private String _aid;
    private String _channel;

    public InitConfig(String aid, String channel)
    {
        _aid = aid;
        _channel = channel;
    }

    public String getAid() { return _aid; }
    public String getChannel() { return _channel; }

    public InitConfig enableDeferredALink() { return this; }
    public void setUriConfig(int config) {}
    public void setImeiEnable(boolean enable) {}
    public void setLogEnable(boolean enable) {}
    public void setEnablePlay(boolean enable) {}
    public void setAutoStart(boolean enable) {}
    public void setAutoTrackEnabled(boolean enable) {}
}
