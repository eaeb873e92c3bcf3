/*
 * Connects the game to TopOn's reward video, interstitial and native express ads. SDKWrapper
 * creates this class and calls init, which records the instance and places the native ad container
 * on the game's frame layout. Every static entry point forwards to one of the three ad objects on
 * that instance, so none of them may be called before init.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.evtenia.megergarden.databinding.ActivityNativeExpressBinding;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;

/**
 * TopOn ads: holds the three ad wrappers, which the game reaches through the static methods, and
 * the container on the game's frame layout that the native ad is shown in.
 */
public class TopOnSDK extends SDKClass {
    private static TopOnSDK mInstace = null;
    public static boolean _isSplash = false;
    public double eCpm = 0;
    public String currency = "";
    private RelativeLayout mContainer;
    final TopOnRewardVideoAd rewardVideoAd = new TopOnRewardVideoAd();
    final TopOnInterAd interAd = new TopOnInterAd();
    final TopOnExpressAd expressAd = new TopOnExpressAd();

    /**
     * Null until init has run; nothing here creates the instance lazily.
     */
    public static TopOnSDK getInstance() {
        return mInstace;
    }

    @Override
    public void init(AppActivity context) {
        super.init(context);
        mInstace = this;
        // The inflated root goes straight onto the frame layout, with expressContainer as its
        // child, so the frame layout is the container's grandparent, as the start test checks.
        ActivityNativeExpressBinding binding = ActivityNativeExpressBinding.inflate(context.getLayoutInflater());
        context.getMFrameLayout().addView(binding.getRoot());
        mContainer = binding.expressContainer;
    }

    public RelativeLayout getContainer() {
        return mContainer;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds positive values to nearest: 10 dp at density 2.75 is
        // 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void initRewardVideoAd(String id, String userId) {
        mInstace.rewardVideoAd.init(id, userId);
    }

    public static void loadRewardVideoAd(String id) {
        mInstace.rewardVideoAd.loadRewardVideoAd(id);
    }

    public static void showRewardVideoAd() {
        mInstace.rewardVideoAd.showRewardVideoAd();
    }

    public static void initInterAd(String id) {
        mInstace.interAd.init(id);
    }

    public static void showInterAd() {
        mInstace.interAd.showInterAd();
    }

    public static void initExpressAd(String id) {
        mInstace.expressAd.init(id);
    }

    public static void loadExpressAd() {
        mInstace.expressAd.loadNativeAd();
    }

    public static void showExpressAd() {
        mInstace.expressAd.showNativeAd();
    }

    public static void closeExpressAd() {
        mInstace.expressAd.closeNativeAd();
    }

    public static void checkShowExpressAd() {
        mInstace.expressAd.checkShow();
    }
}
