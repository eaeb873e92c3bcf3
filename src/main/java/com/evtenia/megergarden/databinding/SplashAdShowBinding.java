/*
 * Gives typed access to the splash_ad_show layout: an app logo, a logo area, a splash ad container
 * frame and a skip text view, under a RelativeLayout root. inflate builds the tree unattached,
 * attaches it on request and calls bind, which finds the four children by id in a fixed order and
 * throws on the first one missing. Any binding it returns therefore has all four views non-null.
 */
package com.evtenia.megergarden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenia.megergarden.R;

public final class SplashAdShowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final LinearLayout logoArea;

    @NonNull
    public final FrameLayout splashAdContainer;

    @NonNull
    public final TextView splashAdSkip;

    private SplashAdShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
                                @NonNull LinearLayout logoArea, @NonNull FrameLayout splashAdContainer,
                                @NonNull TextView splashAdSkip) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.logoArea = logoArea;
        this.splashAdContainer = splashAdContainer;
        this.splashAdSkip = splashAdSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashAdShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashAdShowBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false here lets parent supply layout params without attaching the
        // view yet.
        View root = inflater.inflate(R.layout.splash_ad_show, parent, false);
        // Passing true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashAdShowBinding bind(@NonNull View rootView) {
        int id;
        // Each check stores the failing id and breaks out of this block; only when all four are
        // found does the method return from inside it.
        missingId: {
            ImageView appLogo = rootView.findViewById(R.id.app_logo);
            if (appLogo == null) {
                id = R.id.app_logo;
                break missingId;
            }
            LinearLayout logoArea = rootView.findViewById(R.id.logo_area);
            if (logoArea == null) {
                id = R.id.logo_area;
                break missingId;
            }
            FrameLayout splashAdContainer = rootView.findViewById(R.id.splash_ad_container);
            if (splashAdContainer == null) {
                id = R.id.splash_ad_container;
                break missingId;
            }
            // Checked last, so if both app_logo and splash_ad_skip are absent, the error names
            // app_logo.
            TextView splashAdSkip = rootView.findViewById(R.id.splash_ad_skip);
            if (splashAdSkip == null) {
                id = R.id.splash_ad_skip;
                break missingId;
            }
            return new SplashAdShowBinding((RelativeLayout) rootView, appLogo, logoArea,
                    splashAdContainer, splashAdSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
