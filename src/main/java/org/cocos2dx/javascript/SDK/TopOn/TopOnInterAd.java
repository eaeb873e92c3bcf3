/*
 * Wraps one ATInterstitial. init creates it, attaches the listener and starts the first load.
 * showInterAd shows the ad when it is ready; otherwise it loads and remembers to show once the
 * load completes. _isShow blocks a second show until the ad closes, and _isShowAd marks a pending
 * show that the next successful load consumes. Every close triggers a new load so the next ad is
 * ready.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TopOnInterAd {

    ATInterstitial mInterstitialAd;

    /**
     * True from show until onInterstitialAdClose, so repeated showInterAd calls do not stack
     * shows.
     */
    private boolean _isShow = false;
    /**
     * Pending-show flag set when showInterAd finds no ready ad.
     */
    private boolean _isShowAd = false;


    public void init(String id) {
        System.out.println("插屏广告id:" + id);
        mInterstitialAd = new ATInterstitial(TopOnSDK.getInstance().getContext(), id);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A pending request is served as soon as the ad loads, and the flag is cleared
                // whether or not one was pending.
                if (_isShowAd){
                    showInterAd();
                }
                _isShowAd =false;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Failure is only printed and _isShowAd stays true, so a later successful load
                // still shows the ad.
                System.out.println("插屏加载失败：" + adError);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.interAd.onClickAD();");
                    }
                });
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                System.out.println("显示插屏：" + entity);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Clear the showing guard and preload the next ad right away.
                _isShow = false;
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        mInterstitialAd.load();
    }

    /**
     * Requires init to have run, because mInterstitialAd is used without a null check.
     */
    public void showInterAd() {
        System.out.println("显示插屏广告 TopOn  " + mInterstitialAd.isAdReady());
        if (mInterstitialAd.isAdReady()) {
            if (!_isShow) {
                _isShow = true;
                mInterstitialAd.show(TopOnSDK.getInstance().getContext());
            }
        } else {
            _isShowAd =true;
            mInterstitialAd.load();
        }
    }
}
