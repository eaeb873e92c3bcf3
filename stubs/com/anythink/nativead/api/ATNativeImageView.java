// Stand-in for the TopOn (AnyThink) ad SDK's image view: fetches nothing, shows a plain light-blue placeholder and keeps the URL as its tag.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setTag(url);
        setImageDrawable(new ColorDrawable(0xFF90CAF9));
    }
}
