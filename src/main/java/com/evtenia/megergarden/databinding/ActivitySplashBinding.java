/*
 * Gives typed access to the activity_splash layout: a show button and a spinner under a
 * RelativeLayout root. inflate builds the tree without attaching, attaches it to the parent if
 * asked, and passes it to bind. bind finds show_btn, then splash_spinner, and throws on the first
 * one missing, so every returned binding has both views.
 */
package com.evtenia.megergarden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenia.megergarden.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button showBtn;

    @NonNull public final Spinner splashSpinner;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button showBtn,
        @NonNull Spinner splashSpinner) {
        this.rootView = rootView;
        this.showBtn = showBtn;
        this.splashSpinner = splashSpinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives both lookups one exit: a failure sets id and breaks to the throw
        // below, while success returns from inside.
        missingId: {
            Button showBtn = rootView.findViewById(R.id.show_btn);
            if (showBtn == null) {
                id = R.id.show_btn;
                break missingId;
            }
            Spinner splashSpinner = rootView.findViewById(R.id.splash_spinner);
            if (splashSpinner == null) {
                id = R.id.splash_spinner;
                break missingId;
            }
            return new ActivitySplashBinding((RelativeLayout) rootView, showBtn, splashSpinner);
        }
        // getResourceName gives the full package-qualified name, so the message pinpoints the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
