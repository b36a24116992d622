/*
 * Stand-in for the NetEase captcha SDK (a remote verification service). validate shows the
 * captcha, then answers a validate token made for the configured captcha id, or an error when the
 * id is empty. A verified captcha then closes and tells the listener so; destroy ends it.
 */
package com.netease.nis.captcha;

import java.util.UUID;

public class Captcha
{
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE }

    private static Captcha _inst = null;
    private CaptchaConfiguration _config = null;

    public static Captcha getInstance()
    {
        if (_inst == null) _inst = new Captcha();
        return _inst;
    }

    public Captcha init(CaptchaConfiguration config)
    {
        _config = config;
        return this;
    }

    public void validate()
    {
        CaptchaListener listener = _config.getListener();
        listener.onCaptchaShow();
        String id = _config.getCaptchaId();
        if (id == null || id.isEmpty()) {
            listener.onError(501, "captchaId is empty");
            return;
        }
        listener.onValidate("true", id + "-" + UUID.randomUUID(), "验证成功");
        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }

    public void destroy()
    {
        _config = null;
    }
}
