/*
 * Stand-in for the QuickLogin SDK's page config. The Builder keeps every setting by name; build
 * looks up each image named on the page among the app's drawables, as the SDK does, so a missing
 * one shows as 0. toString lists the settings.
 */
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings here only sit in a map keyed by name, which toString prints. Nothing lays out a page
 * from them, unlike the SDK, which draws the authorization page from this config. addCustomView
 * keeps just the view id and drops the view, its position type and its click listener, so no
 * custom view shows or is clicked here. Each image is stored as its name, "#" and the id found.
 * For example, setLogoIconName("logo") with no such drawable is stored as "logo#0".
 */
public class UnifyUiConfig
{
    private Map<String, Object> _values;

    private UnifyUiConfig(Map<String, Object> values) { _values = values; }

    @Override public String toString() { return _values.toString(); }

    public static class Builder
    {
        private Map<String, Object> _values = new LinkedHashMap<>();
        private List<String> _images = new ArrayList<>();

        private Builder set(String key, Object value) { _values.put(key, value); return this; }
        private Builder image(String key, String name) { _images.add(key); return set(key, name); }

        public Builder setBackgroundImage(String name) { return image("backgroundImage", name); }
        public Builder setLogoIconName(String name) { return image("logoIcon", name); }
        public Builder setLoginBtnBackgroundRes(String name) { return image("loginBtnBackground", name); }
        public Builder setCheckedImageName(String name) { return image("checkedImage", name); }
        public Builder setUnCheckedImageName(String name) { return image("unCheckedImage", name); }

        public Builder setStatusBarColor(int color) { return set("statusBarColor", color); }
        public Builder setStatusBarDarkColor(boolean dark) { return set("statusBarDarkColor", dark); }
        public Builder setNavigationHeight(int height) { return set("navigationHeight", height); }
        public Builder setNavigationTitle(String title) { return set("navigationTitle", title); }
        public Builder setHideNavigation(boolean hide) { return set("hideNavigation", hide); }
        public Builder setHideNavigationBackIcon(boolean hide) { return set("hideNavigationBackIcon", hide); }
        public Builder setLogoWidth(int width) { return set("logoWidth", width); }
        public Builder setLogoHeight(int height) { return set("logoHeight", height); }
        public Builder setLogoXOffset(int offset) { return set("logoXOffset", offset); }
        public Builder setLogoTopYOffset(int offset) { return set("logoTopYOffset", offset); }
        public Builder setHideLogo(boolean hide) { return set("hideLogo", hide); }
        public Builder setMaskNumberColor(int color) { return set("maskNumberColor", color); }
        public Builder setMaskNumberSize(int size) { return set("maskNumberSize", size); }
        public Builder setMaskNumberTypeface(Typeface typeface) { return set("maskNumberTypeface", typeface); }
        public Builder setMaskNumberTopYOffset(int offset) { return set("maskNumberTopYOffset", offset); }
        public Builder setSloganSize(int size) { return set("sloganSize", size); }
        public Builder setSloganColor(int color) { return set("sloganColor", color); }
        public Builder setSloganTopYOffset(int offset) { return set("sloganTopYOffset", offset); }
        public Builder setLoginBtnText(String text) { return set("loginBtnText", text); }
        public Builder setLoginBtnTextColor(int color) { return set("loginBtnTextColor", color); }
        public Builder setLoginBtnTextSize(int size) { return set("loginBtnTextSize", size); }
        public Builder setLoginBtnWidth(int width) { return set("loginBtnWidth", width); }
        public Builder setLoginBtnHeight(int height) { return set("loginBtnHeight", height); }
        public Builder setLoginBtnTopYOffset(int offset) { return set("loginBtnTopYOffset", offset); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }
        public Builder setPrivacyTextStart(String text) { return set("privacyTextStart", text); }
        public Builder setPrivacyTextStartSize(int size) { return set("privacyTextStartSize", size); }
        public Builder setProtocolText(String text) { return set("protocolText", text); }
        public Builder setProtocolLink(String link) { return set("protocolLink", link); }
        public Builder setPrivacyTextEnd(String text) { return set("privacyTextEnd", text); }
        public Builder setPrivacyTextColor(int color) { return set("privacyTextColor", color); }
        public Builder setPrivacyProtocolColor(int color) { return set("privacyProtocolColor", color); }
        public Builder setPrivacySize(int size) { return set("privacySize", size); }
        public Builder setPrivacyBottomYOffset(int offset) { return set("privacyBottomYOffset", offset); }
        public Builder setPrivacyMarginLeft(int margin) { return set("privacyMarginLeft", margin); }
        public Builder setPrivacyMarginRight(int margin) { return set("privacyMarginRight", margin); }
        public Builder setPrivacyTextMarginLeft(int margin) { return set("privacyTextMarginLeft", margin); }
        public Builder setPrivacyTextGravityCenter(boolean center) { return set("privacyTextGravityCenter", center); }
        public Builder setPrivacyTextLayoutGravity(int gravity) { return set("privacyTextLayoutGravity", gravity); }
        public Builder setPrivacyCheckBoxWidth(int width) { return set("privacyCheckBoxWidth", width); }
        public Builder setPrivacyCheckBoxHeight(int height) { return set("privacyCheckBoxHeight", height); }
        public Builder setHidePrivacySmh(boolean hide) { return set("hidePrivacySmh", hide); }
        public Builder setProtocolPageNavTitle(String cm, String cu, String ct) { return set("protocolPageNavTitle", Arrays.asList(cm, cu, ct)); }
        public Builder setProtocolPageNavColor(int color) { return set("protocolPageNavColor", color); }

        public Builder addCustomView(View view, String viewId, int positionType, LoginUiHelper.CustomViewListener listener)
        {
            return set("customView", viewId);
        }

        public Builder setDialogMode(boolean dialog, int width, int height, int xOffset, int yOffset, boolean bottom)
        {
            return set("dialogMode", Arrays.asList(dialog, width, height, xOffset, yOffset, bottom));
        }

        public UnifyUiConfig build(Context context)
        {
            for (String key : _images) {
                String name = (String) _values.get(key);
                _values.put(key, name + "#" + context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
            }
            return new UnifyUiConfig(_values);
        }
    }
}
