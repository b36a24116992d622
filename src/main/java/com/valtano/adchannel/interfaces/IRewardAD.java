/*
 * Contract for reward-video ads: exposes the load state, play state and wait flag, plus load and
 * show calls.
 */
package com.valtano.adchannel.interfaces;

/**
 * 广告投放渠道  广告 管理中心
 * 接口
 */
public interface IRewardAD
{
    String getId();

    int   getLoadState();

    int   getPlayState();

    boolean getWaitplay();

    void loadAd();

    void showAd( String placementId );


    
}
