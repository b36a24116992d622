/*
 * Plays GroMore reward videos for AdChannelMgr. init takes AdChannelMgr's activity and rId as the
 * placement and loads the first ad; show plays a ready ad, or waits for one and loads it when no
 * load is running. The ad's callbacks drive BaseRewardVideo's states, tell Unity of the reward,
 * the close and each failure on the GroMore channel, track every ad event through SendThinking,
 * and a close loads the next ad.
 */
package com.gromore;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valtano.adchannel.AdChannelMgr;
import com.valtano.adchannel.base.BaseRewardVideo;
import com.valtano.adchannel.def.ADChannelDef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists, made on the first getInst call, so its load state, _waitplay and _ad
 * carry over from one show to the next and from AdChannelMgr's calls to the SDK's callbacks.
 */
public class GroMoreRewardVideo extends BaseRewardVideo
{
    private static GroMoreRewardVideo _inst;
    public static GroMoreRewardVideo getInst() {
        if( _inst == null ) {
            _inst = new GroMoreRewardVideo();
        }
        return _inst;
    }

    /**
     * The ad that the last successful load cached. _show plays it, and show only reaches _show
     * when _loadstate is 2.
     */
    private TTRewardVideoAd _ad;

    //-------------------------------------------------
    //-------------------------------------------------
    public void init()
    {
        TAG = "GroMoreRewardVideo";
        // _context and _id must be set before toLoad, because _load builds the AdSlot from _id and
        // the ad loader from _context.
        _context = AdChannelMgr._activity;
        _id = AdChannelMgr.rId;
        _initState();
        toLoad();
    }

    //-------------------------------------------------
    //-------------------------------------------------
    public void show()
    {
        // Only at state 2 is a cached ad ready to play.
        if (_loadstate == 2) {
            toShow();
            _show();
            return;
        }
        // 广告未就绪: 加载完成后自动播放
        _waitplay = true;
        // Only state 0 starts a load; a second show during a load starts no second one.
        if (_loadstate == 0) toLoad();
    }

    @Override public void loadAd() { toLoad(); }
    /**
     * The placement argument is ignored, and the ad plays for the rId given at init.
     */
    @Override public void showAd( String placementId ) { show(); }

    //-------------------------------------------------
    //-------------------------------------------------
    @Override
    protected void _load()
    {
        AdSlot adSlot = new AdSlot.Builder().setCodeId( _id ).build();
        TTAdSdk.getAdManager().createAdNative( _context ).loadRewardVideoAd( adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                showLoge( TAG, "load fail: code = " + code + " msg = " + message );
                // The failure goes to the base state, to Unity and to tracking; in
                // AdChannelMgrTest an empty rId arrives here as code 40006.
                adLoadFail( String.valueOf( code ), message );
                sendUnity( "jtc_onRAdLoadFailCallback", String.valueOf( code ), message );
                AdChannelMgr.SendThinking( "load_fail" );
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // _ad is stored before the state turns ready, so a show that sees state 2 always
                // finds an ad.
                _ad = ad;
                adLoadedAndReady();
                AdChannelMgr.SendThinking( "load" );
                // show is entered again with the ad now at state 2, so it plays at once.
                if (_waitplay) show();
            }
        });
    }

    //-------------------------------------------------
    //-------------------------------------------------
    @Override
    protected void _show()
    {
        // The listener is attached before showRewardVideoAd, so the first callback can't be
        // missed.
        _ad.setRewardAdInteractionListener( new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                adStart( _id );
                AdChannelMgr.SendThinking( "show" );
            }
            @Override
            public void onVideoComplete() {
                adEnd();
            }
            @Override
            public void onVideoError() {
                adShowFail( "-1", "video error" );
                sendUnity( "jtc_onRAdShowFailCallback", "-1", "video error" );
                AdChannelMgr.SendThinking( "show_fail" );
            }
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // An invalid reward sends nothing to Unity and tracks nothing.
                if (!isRewardValid) return;
                // msg carries _placementid; in AdChannelMgrTest it comes back as the rId, r-9.
                sendUnity( "jtc_onRAdRewardCallback", "200", _placementid );
                AdChannelMgr.SendThinking( "reward" );
            }
            @Override
            public void onAdClose() {
                toClose();
                sendUnity( "jtc_onRAdCloseCallback", "200", _placementid );
                AdChannelMgr.SendThinking( "close" );
                // Reloading on close means the next show usually finds an ad ready.
                toLoad();
            }
        });
        _ad.showRewardVideoAd( _context );
    }

    //-------------------------------------------------
    //-------------------------------------------------
    private void sendUnity( String methodName, String code, String msg )
    {
        JSONObject json = new JSONObject();
        try {
            // Unity gets {"channel","code","msg"}, and the tests see the channel as "gm". A failed
            // put is only printed, and the message is still sent.
            json.put( "channel", ADChannelDef.GM );
            json.put( "code", code );
            json.put( "msg", msg );
        } catch (JSONException e) { e.printStackTrace(); }
        AdChannelMgr.UnitySendMessage( methodName, json.toString() );
    }
}
