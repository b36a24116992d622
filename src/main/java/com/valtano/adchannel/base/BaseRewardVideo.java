/*
 * Abstract base for reward videos that tracks a load and play state machine, while subclasses make
 * the SDK calls in _load and _show. The usual path is toLoad (loadstate 1), adLoadedAndReady (2),
 * toShow (loadstate 0, playstate 1), then adEnd or toClose (playstate 0). adLoadFail and
 * adShowFail return the state to idle so a load can be retried. adClose, repeatLoad, adClick,
 * adReward and adPkgName are empty hooks for subclasses.
 */
package com.valtano.adchannel.base;

import android.app.Activity;
import android.util.Log;

import com.valtano.adchannel.interfaces.IRewardAD;

import org.json.JSONObject;

/**
 * 广告投放渠道  激励视频 管理中心
 *      status 管理
 */
public abstract class BaseRewardVideo implements IRewardAD
{
    public void showLoge(String tag, String val ) { Log.e( tag, val ); }

    protected Activity _context;
    protected String  _id;
    protected String  TAG;

    protected int    _loadstate;    //  == 0 = 未加载  || ==1 = 正在加载中  || == 2 = 已经加载 等待 执行播放
    protected int     _playstate;    //  == 0 = 未播放  || ==1 = 正在播放
    protected boolean _waitplay;   //  广告加载完成后 是否自动 播放
    protected boolean _isclickAd;  //  是否点击广告
    protected JSONObject _info;
    protected JSONObject _adPkgInfo;

    protected String _placementid = ""; // 广告位 id

    public String getId() {  return this._id; }
    public int getLoadState(){ return _loadstate; }
    public int getPlayState(){ return _playstate; }
    public boolean getWaitplay(){ return _waitplay; }

    protected void  _initState()
    {
        _loadstate = 0;    //  未加载
        _playstate = 0;    //  未播放
        _waitplay = false; //  广告加载完成后 是否自动 播放
        _isclickAd = false;  //  是否点击广告
    }





    //  ==================================================
    //  下面是 具体 渠道 实现的方法  ==========================
    //  ==================================================
    protected abstract void _load();  // 加载广告
    protected abstract void _show();  // 播放广告







    //  ==================================================
    //  下面是 状态 设置 信息 方法 ==========================
    //  ==================================================

    // 开始 加载 广告
    protected void toLoad() {
        // The state is set before _load runs, so a synchronous success or failure callback that
        // sets 2 or 0 is not overwritten afterwards.
        _loadstate = 1;
        _load();
    }
    // 开始 播放 广告
    protected void toShow() {
        _waitplay = false;
        // Starting playback uses up the loaded ad, so loadstate goes back to 0 and the next show
        // needs a fresh load.
        _loadstate = 0;
        _playstate = 1;
        _isclickAd = false;
    }

    // 关闭广告
    protected void toClose()
    {
        _playstate = 0 ;
        _waitplay  = false ;
    }

    //  关闭广告  接口 客户端 用
    protected void adClose() {}

    //  重新加载
    protected void repeatLoad() {
    }

    //  加载广告成功
    protected void adLoadedAndReady() {
        // Clears the click flag so that a new ad does not inherit a click from the previous one.
        _loadstate = 2;
        _isclickAd = false;
    }

    //  加载广告失败
    protected void adLoadFail( String code , String msg ) {
        // Only the load state is reset, which lets a later toLoad retry; the play state is left
        // unchanged.
        _loadstate = 0;
    }

    //  播放广告失败
    protected void adShowFail( String code , String msg ) {
        _loadstate = 0;
        _playstate = 0;
        _waitplay = false;
    }

    //  开始播放广告
    protected  void adStart( String placementId ) {
        // Only stores the placement id; no state changes here.
        this._placementid = placementId;
    }

    //  结束
    protected void adEnd(  ) {
        // Unlike toClose, this clears only the play state and leaves _waitplay as it is.
        _playstate = 0;
    }

    protected void adPkgName(JSONObject info) {

    }


    //  广告 点击
    protected void adClick() {
    }
    // 结束 广告 奖励
    protected void adReward( String placementId ) {
    }


}
