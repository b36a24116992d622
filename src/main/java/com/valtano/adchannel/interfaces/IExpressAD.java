/*
 * Contract for template ads: getters for load and play state plus load, show, close and destroy
 * operations driven by the caller.
 */
package com.valtano.adchannel.interfaces;

/**
 * 广告投放渠道  广告 管理中心
 * 接口
 */
public interface IExpressAD
{
    String getId();

    int   getLoadState();

    int   getPlayState();

    boolean getWaitplay();

    void loadAd();

    void showAd( String placementId );

    void destroyAd();

    void  closeAd();

    
}
