/*
 * Builds the view for a native ad from native_ad_item, fills its text and images from the ad, and
 * records which views should take clicks. getClickView hands that list on after renderAdView has
 * run.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.evtenia.megergarden.databinding.NativeAdItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a native ad into native_ad_item; the views that take the click are kept for prepare.
 */
public class NativeDemoRender implements ATNativeAdRenderer<CustomNativeAd> {
    private final Context mContext;
    private NativeAdItemBinding mBinding;
    private final List<View> mClickView = new ArrayList<>();

    public NativeDemoRender(Context context) {
        mContext = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        // Inflates with the constructor's context and ignores both arguments. Each call replaces
        // mBinding, so renderAdView fills the view from the latest createView.
        mBinding = NativeAdItemBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        mBinding.nativeAdTitle.setText(ad.getTitle());
        mBinding.nativeAdDesc.setText(ad.getDescriptionText());
        mBinding.nativeAdInstallBtn.setText(ad.getCallToActionText());
        mBinding.nativeAdFrom.setText(ad.getAdFrom());
        mBinding.nativeAdLogo.setImage(ad.getIconImageUrl());
        ATNativeImageView mainImage = new ATNativeImageView(mContext);
        mainImage.setImage(ad.getMainImageUrl());
        // Clears the image area first, so rendering again replaces the main image instead of
        // adding a second one.
        mBinding.nativeAdImage.removeAllViews();
        mBinding.nativeAdImage.addView(mainImage);

        // Rebuilt on every render, so after each render it holds the five views of the last ad
        // rendered.
        mClickView.clear();
        mClickView.add(mBinding.nativeAdTitle);
        mClickView.add(mBinding.nativeAdDesc);
        mClickView.add(mBinding.nativeAdInstallBtn);
        mClickView.add(mBinding.nativeAdLogo);
        mClickView.add(mainImage);
    }

    public List<View> getClickView() {
        return mClickView;
    }
}
