// Stand-in for the TopOn (AnyThink) native ad: renders through the renderer it is given; prepare makes the click views report clicks.
package com.anythink.nativead.api;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    private final ATAdInfo adInfo;
    private final CustomNativeAd content;
    private ATNativeEventListener eventListener;

    NativeAd(String placementId, CustomNativeAd content) {
        this.adInfo = new ATAdInfo(placementId, 1.0, "USD");
        this.content = content;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    /**
     * The listener is dropped, so this stub never calls onAdCloseButtonClick, unlike the real ad
     * when its close button is tapped.
     */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<CustomNativeAd> renderer) {
        View adView = renderer.createView(view.getContext(), 0);
        renderer.renderAdView(adView, content);
        view.removeAllViews();
        view.addView(adView);
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) eventListener.onAdClicked(view, adInfo);
            });
        }
        if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
    }

    public void destory() {
        Log.d("NativeAd", "destroyed " + adInfo);
        eventListener = null;
    }
}
