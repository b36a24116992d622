/*
 * Stand-in for the captcha SDK's configuration: the captcha id and the listener.
 */
package com.netease.nis.captcha;

import android.content.Context;

/**
 * build ignores its context and returns the Builder's own object.
 */
public class CaptchaConfiguration
{
    private String _captchaId;
    private CaptchaListener _listener;

    public String getCaptchaId() { return _captchaId; }
    public CaptchaListener getListener() { return _listener; }

    public static class Builder
    {
        private CaptchaConfiguration _config = new CaptchaConfiguration();

        public Builder captchaId(String captchaId) { _config._captchaId = captchaId; return this; }
        public Builder listener(CaptchaListener listener) { _config._listener = listener; return this; }
        public CaptchaConfiguration build(Context context) { return _config; }
    }
}
