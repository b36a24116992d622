/*
 * Stand-in for the ad SDK's TTRewardVideoAd. No video plays here: showing the ad on an activity
 * tells the listener that it showed, ended, earned its reward and closed; with no activity the
 * video fails.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd
{
    public interface RewardAdInteractionListener
    {
        void onAdShow();
        void onVideoComplete();
        void onVideoError();
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onAdClose();
    }

    private String _codeId;
    private RewardAdInteractionListener _listener;

    TTRewardVideoAd(String codeId) { _codeId = codeId; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { _listener = listener; }

    public void showRewardVideoAd(Activity activity)
    {
        if (activity == null) {
            _listener.onVideoError();
            return;
        }
        _listener.onAdShow();
        _listener.onVideoComplete();
        Bundle extra = new Bundle();
        extra.putString("codeId", _codeId);
        _listener.onRewardArrived(true, 0, extra);
        _listener.onAdClose();
    }
}
