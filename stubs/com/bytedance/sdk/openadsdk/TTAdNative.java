/*
 * Stand-in for the ad SDK's TTAdNative. A reward video is loaded, as by the SDK, after the call
 * returns, on the main thread: a slot with a placement id gives a ready ad, one without an error.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative
{
    public interface RewardVideoAdListener
    {
        void onError(int code, String message);
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                    listener.onError(40006, "placement id is empty");
                    return;
                }
                listener.onRewardVideoCached(new TTRewardVideoAd(slot.getCodeId()));
            }
        });
    }
}
