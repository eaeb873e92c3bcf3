// Stand-in for the TopOn (AnyThink) interstitial (an ad service, not rebuilt): a load makes one house ad ready; a shown ad stays up until the person closes it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final ATAdInfo adInfo;
    private ATInterstitialListener listener;
    private boolean ready = false;

    public ATInterstitial(Context context, String placementId) {
        adInfo = new ATAdInfo(placementId, 1.0, "USD");
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Load always succeeds, calling the listener before it returns.
     */
    public void load() {
        Log.d("ATInterstitial", "load");
        ready = true;
        listener.onInterstitialAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        Log.d("ATInterstitial", "show");
        ready = false;
        listener.onInterstitialAdShow(adInfo);
    }

    /** The person taps the ad on screen. */
    public void click() {
        listener.onInterstitialAdClicked(adInfo);
    }

    /** The person closes the ad on screen. */
    public void close() {
        listener.onInterstitialAdClose(adInfo);
    }
}
