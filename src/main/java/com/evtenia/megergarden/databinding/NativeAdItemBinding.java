/*
 * Gives typed access to the eight views of the native_ad_item layout: title, description, source
 * text, install text, an image frame, a content image area, an ATNativeImageView logo and a plain
 * ImageView logo, all under a RelativeLayout root. inflate creates the tree unattached, adds it to
 * the parent when asked and hands it to bind. bind looks up every child by id in a fixed order and
 * throws NullPointerException on the first one absent, so a returned binding never holds a null
 * view.
 */
package com.evtenia.megergarden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeImageView;
import com.evtenia.megergarden.R;

public final class NativeAdItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout nativeAdContentImageArea;

    @NonNull
    public final TextView nativeAdDesc;

    @NonNull
    public final TextView nativeAdFrom;

    @NonNull
    public final FrameLayout nativeAdImage;

    /**
     * Declared as a TextView, not a Button, so the layout may use any TextView subclass under this
     * id.
     */
    @NonNull
    public final TextView nativeAdInstallBtn;

    /**
     * Uses the ad library's ATNativeImageView type, unlike nativeSelfAdlogo, which is a plain
     * ImageView.
     */
    @NonNull
    public final ATNativeImageView nativeAdLogo;

    @NonNull
    public final TextView nativeAdTitle;

    @NonNull
    public final ImageView nativeSelfAdlogo;

    private NativeAdItemBinding(@NonNull RelativeLayout rootView,
                                @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
                                @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
                                @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
                                @NonNull TextView nativeAdTitle, @NonNull ImageView nativeSelfAdlogo) {
        this.rootView = rootView;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdFrom = nativeAdFrom;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallBtn = nativeAdInstallBtn;
        this.nativeAdLogo = nativeAdLogo;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeSelfAdlogo = nativeSelfAdlogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the parent only lends layout params; attaching happens
        // explicitly below.
        View root = inflater.inflate(R.layout.native_ad_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below and the first failure wins: if both native_ad_desc and
        // native_ad_title are absent, the exception names native_ad_desc and the later ids are not
        // checked.
        missingId: {
            FrameLayout nativeAdContentImageArea = rootView.findViewById(R.id.native_ad_content_imageArea);
            if (nativeAdContentImageArea == null) {
                id = R.id.native_ad_content_imageArea;
                break missingId;
            }
            TextView nativeAdDesc = rootView.findViewById(R.id.native_ad_desc);
            if (nativeAdDesc == null) {
                id = R.id.native_ad_desc;
                break missingId;
            }
            TextView nativeAdFrom = rootView.findViewById(R.id.native_ad_from);
            if (nativeAdFrom == null) {
                id = R.id.native_ad_from;
                break missingId;
            }
            FrameLayout nativeAdImage = rootView.findViewById(R.id.native_ad_image);
            if (nativeAdImage == null) {
                id = R.id.native_ad_image;
                break missingId;
            }
            TextView nativeAdInstallBtn = rootView.findViewById(R.id.native_ad_install_btn);
            if (nativeAdInstallBtn == null) {
                id = R.id.native_ad_install_btn;
                break missingId;
            }
            // findViewById is generic, so a view under this id that is not an ATNativeImageView
            // raises ClassCastException here, not the missing-view error.
            ATNativeImageView nativeAdLogo = rootView.findViewById(R.id.native_ad_logo);
            if (nativeAdLogo == null) {
                id = R.id.native_ad_logo;
                break missingId;
            }
            TextView nativeAdTitle = rootView.findViewById(R.id.native_ad_title);
            if (nativeAdTitle == null) {
                id = R.id.native_ad_title;
                break missingId;
            }
            ImageView nativeSelfAdlogo = rootView.findViewById(R.id.native_self_adlogo);
            if (nativeSelfAdlogo == null) {
                id = R.id.native_self_adlogo;
                break missingId;
            }
            // The root cast requires the layout's top element to be a RelativeLayout.
            return new NativeAdItemBinding((RelativeLayout) rootView, nativeAdContentImageArea,
                    nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
                    nativeAdTitle, nativeSelfAdlogo);
        }
        // Turns the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
