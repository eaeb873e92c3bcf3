// Stand-in for the TopOn (AnyThink) native ad loader (an ad service, not rebuilt): a load makes one house ad ready; an empty placement id fails.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd readyAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        Log.d("ATNative", "load " + placementId);
        if (placementId == null || placementId.isEmpty()) {
            listener.onNativeAdLoadFail(new AdError("3001", "placement id is empty"));
            return;
        }
        // Every non-empty id loads at once, before makeAdRequest returns.
        readyAd = new NativeAd(placementId, new CustomNativeAd("Sample ad", "House ad of " + placementId,
                "Install", "TopOn", "icon:" + placementId, "image:" + placementId));
        listener.onNativeAdLoaded();
    }

    /** The loaded ad, handed out once; null when none is ready. */
    public NativeAd getNativeAd() {
        NativeAd ad = readyAd;
        readyAd = null;
        return ad;
    }
}
