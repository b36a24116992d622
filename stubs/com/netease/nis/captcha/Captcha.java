/*
 * Stand-in for the NetEase captcha SDK (a remote verification service). validate shows the
 * captcha, then answers a validate token made for the configured captcha id, or an error when the
 * id is empty; destroy ends it and tells the listener how it closed.
 */
package com.netease.nis.captcha;

import java.util.UUID;

public class Captcha
{
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE }

    private static Captcha _inst = null;
    private CaptchaConfiguration _config = null;
    private boolean _verified = false;

    public static Captcha getInstance()
    {
        if (_inst == null) _inst = new Captcha();
        return _inst;
    }

    public Captcha init(CaptchaConfiguration config)
    {
        _config = config;
        _verified = false;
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
        _verified = true;
        listener.onValidate("true", id + "-" + UUID.randomUUID(), "验证成功");
    }

    public void destroy()
    {
        if (_config == null) return;
        _config.getListener().onClose(_verified ? CloseType.VERIFY_SUCCESS_CLOSE : CloseType.USER_CLOSE);
        _config = null;
    }
}
