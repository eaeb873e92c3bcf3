// Stand-in for the TopOn (AnyThink) rewarded video (an ad service, not rebuilt): a load makes one house ad ready; a show plays it to the end, rewards and closes.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATRewardVideoAd {
    private static final String TAG = "ATRewardVideoAd";
    private final ATAdInfo adInfo;
    private ATRewardVideoListener listener;
    private boolean ready = false;

    public ATRewardVideoAd(Context context, String placementId) {
        adInfo = new ATAdInfo(placementId, 1.0, "USD");
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        Log.d(TAG, "local extra " + localExtra);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.d(TAG, "load");
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Every show, ready or not, rewards and closes before returning.
     */
    public void show(Activity activity, String scenario) {
        Log.d(TAG, "show, scenario " + scenario);
        ready = false;
        listener.onRewardedVideoAdPlayStart(adInfo);
        listener.onRewardedVideoAdPlayEnd(adInfo);
        listener.onReward(adInfo);
        listener.onRewardedVideoAdClosed(adInfo);
    }
}
