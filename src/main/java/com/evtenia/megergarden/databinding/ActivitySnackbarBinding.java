/*
 * Gives typed access to the activity_snackbar layout, whose root is a Material
 * SnackbarContentLayout holding an action button and a text view. inflate creates the tree
 * unattached, adds it to the parent when asked, and passes it to bind. bind looks up
 * snackbar_action first and snackbar_text second, and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.evtenia.megergarden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.evtenia.megergarden.R;

public final class ActivitySnackbarBinding implements ViewBinding {
    @NonNull private final SnackbarContentLayout rootView;

    @NonNull public final Button snackbarAction;

    @NonNull public final TextView snackbarText;

    private ActivitySnackbarBinding(@NonNull SnackbarContentLayout rootView,
        @NonNull Button snackbarAction, @NonNull TextView snackbarText) {
        this.rootView = rootView;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @Override
    @NonNull
    public SnackbarContentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySnackbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_snackbar, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySnackbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById is generic, so a view under this id that is not a Button fails with
            // ClassCastException here instead of with the missing-view error.
            Button snackbarAction = rootView.findViewById(R.id.snackbar_action);
            if (snackbarAction == null) {
                id = R.id.snackbar_action;
                break missingId;
            }
            TextView snackbarText = rootView.findViewById(R.id.snackbar_text);
            if (snackbarText == null) {
                id = R.id.snackbar_text;
                break missingId;
            }
            // This cast holds only if the layout's root element is a SnackbarContentLayout.
            return new ActivitySnackbarBinding((SnackbarContentLayout) rootView, snackbarAction,
                snackbarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
