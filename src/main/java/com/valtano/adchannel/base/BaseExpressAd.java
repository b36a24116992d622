/*
 * Abstract base for template ads that holds load and play state, while subclasses supply _load and
 * _show. The IExpressAD operations are empty here, so a subclass must override them to drive the
 * state. Calling _initState resets everything to not loaded, not playing and no auto-play.
 */
package com.valtano.adchannel.base;

import android.content.Context;

import com.valtano.adchannel.interfaces.IExpressAD;

/**
 * 广告投放渠道  模板广告 基类
 *      status 管理
 */
public abstract class BaseExpressAd implements IExpressAD
{
    protected Context _context;
    protected String  _id;
    protected String  TAG;

    protected int    _loadstate;    //  加载状态  == 0 = 未加载
    protected int    _playstate;    //  播放状态  == 0 = 未播放
    protected boolean  _waitplay;   //  广告加载完成后 是否自动 播放
    protected int    _param;        // 广告参数

    public String getId() {  return this._id; }
    public int getLoadState(){ return _loadstate; }
    public int getPlayState(){ return _playstate; }
    public boolean getWaitplay(){ return _waitplay; }

    protected void  _initState()
    {
        _loadstate = 0;    //  未加载
        _playstate = 0;    //  未播放
        _waitplay = false; //  广告加载完成后 是否自动 播放
    }

    protected abstract void _load();
    protected abstract void _show();


    @Override
    public void loadAd() {

    }
    @Override
    public void showAd( String info ) {

    }
    @Override
    public void destroyAd () {

    }
    @Override
    public void  closeAd() {

    }




}
