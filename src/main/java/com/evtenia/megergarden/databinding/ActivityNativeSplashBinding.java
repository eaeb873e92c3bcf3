/*
 * Gives typed access to the views of the activity_native_splash layout, the same way as its
 * sibling bindings: inflate builds the tree without attaching, optionally adds it to the parent,
 * then calls bind. bind looks up splash_container and then view_none, stopping at the first id
 * that is absent. A returned binding therefore always has both children, and its root is cast to
 * RelativeLayout.
 */
package com.evtenia.megergarden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenia.megergarden.R;

public final class ActivityNativeSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout splashContainer;

    @NonNull
    public final View viewNone;

    private ActivityNativeSplashBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout splashContainer, @NonNull View viewNone) {
        this.rootView = rootView;
        this.splashContainer = splashContainer;
        this.viewNone = viewNone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_native_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNativeSplashBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its id and breaks out of this block to the shared throw; only
        // a full match returns from inside it.
        missingId: {
            RelativeLayout splashContainer = rootView.findViewById(R.id.splash_container);
            if (splashContainer == null) {
                id = R.id.splash_container;
                break missingId;
            }
            View viewNone = rootView.findViewById(R.id.view_none);
            if (viewNone == null) {
                id = R.id.view_none;
                break missingId;
            }
            return new ActivityNativeSplashBinding((RelativeLayout) rootView, splashContainer,
                    viewNone);
        }
        // For example, if splash_container is absent, the message carries its resource name and
        // view_none is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
