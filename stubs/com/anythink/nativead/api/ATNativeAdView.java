// Stand-in for the TopOn (AnyThink) ad SDK's native ad view: a plain FrameLayout the ad is rendered into.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
