/*
 * Gives typed access to the views of the activity_native_express layout: inflate builds the view
 * tree and hands it to bind, which finds the two required children, express_container and
 * view_none, by id. bind checks them in that order and throws on the first one missing, so any
 * binding it returns holds non-null views. The root must be a RelativeLayout, because bind casts
 * it to one.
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

public final class ActivityNativeExpressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout expressContainer;

    @NonNull
    public final View viewNone;

    private ActivityNativeExpressBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout expressContainer, @NonNull View viewNone) {
        this.rootView = rootView;
        this.expressContainer = expressContainer;
        this.viewNone = viewNone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the parent only lends layout params; attaching, if asked
        // for, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_native_express, parent, false);
        // Passing true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNativeExpressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RelativeLayout expressContainer = rootView.findViewById(R.id.express_container);
            if (expressContainer == null) {
                id = R.id.express_container;
                break missingId;
            }
            View viewNone = rootView.findViewById(R.id.view_none);
            if (viewNone == null) {
                id = R.id.view_none;
                break missingId;
            }
            return new ActivityNativeExpressBinding((RelativeLayout) rootView, expressContainer,
                    viewNone);
        }
        // Turns the failed id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
