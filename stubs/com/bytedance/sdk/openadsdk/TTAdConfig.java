/*
 * Stand-in for the ad SDK's TTAdConfig: keeps the app id that TTAdSdk.start checks; the other
 * settings are taken without effect.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig
{
    private String _appId;

    public String getAppId() { return _appId; }

    public static class Builder
    {
        private TTAdConfig _config = new TTAdConfig();

        public Builder appId(String appId) { _config._appId = appId; return this; }
        public Builder useTextureView(boolean use) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder useMediation(boolean use) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public TTAdConfig build() { return _config; }
    }
}
