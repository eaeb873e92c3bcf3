/*
 * Drives TopOnSDK's static ad calls against the TopOn stubs and checks three outputs: the
 * NativeBridge script calls that js() returns, the ad log lines that logs(tag) returns, and the
 * views placed in the SDK's container. The stubs load, show and fail synchronously and report eCPM
 * 1.0 in USD, so each assertion can follow its call at once.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.evtenia.megergarden.R;

import org.cocos2dx.javascript.AppTestBase;
import org.junit.Test;

public class TopOnSDKTest extends AppTestBase {
    /**
     * Prefix of each expected script call; the expected strings add the ad kind and method, as in
     * rewardVideo.onShowAdCompleteCb();.
     */
    private static final String JS = "NativeBridge.TopOnSdk.";

    @Test
    public void rewardedVideoLoadsWhenAskedEarlyThenPlaysAndRewards() {
        TopOnSDK.initRewardVideoAd("rv-unit", "u1");
        TopOnSDK.showRewardVideoAd();
        // The two shows yield three script calls: a load success, then the completion and close
        // that the stub's single show fires back to back.
        TopOnSDK.showRewardVideoAd();
        assertEquals("[" + JS + "rewardVideo.addADLoadSuccessCallBack();, " + JS + "rewardVideo.onShowAdCompleteCb();, "
                + JS + "rewardVideo.addADCloesCallBack(0);]", js().toString());
        // 1.0 and USD are the fixed values every stub ATAdInfo carries, so these show the SDK kept
        // what the shown ad reported.
        assertEquals(1.0, TopOnSDK.getInstance().eCpm, 0);
        assertEquals("USD", TopOnSDK.getInstance().currency);
    }

    @Test
    public void interstitialShowsOnceAndReloadsOnClose() {
        TopOnSDK.initInterAd("ia-unit");
        TopOnSDK.showInterAd();
        TopOnSDK.showInterAd();
        // The stub's show clears its ready flag, so the second call logs a load rather than a
        // second show.
        assertEquals("[load, show, load]", logs("ATInterstitial").toString());
        // mInterstitialAd is the stub ATInterstitial, whose click and close act as the person's
        // taps.
        TopOnSDK.getInstance().interAd.mInterstitialAd.click();
        assertEquals("[" + JS + "interAd.onClickAD();]", js().toString());
        TopOnSDK.getInstance().interAd.mInterstitialAd.close();
        TopOnSDK.showInterAd();
        // Two more entries follow the close, a load and a show, so the last show uses a freshly
        // loaded ad.
        assertEquals("[load, show, load, load, show]", logs("ATInterstitial").toString());
    }

    @Test
    public void nativeAdIsRenderedIntoTheContainerAndClosed() {
        ViewGroup container = TopOnSDK.getInstance().getContainer();
        TopOnSDK.initExpressAd("na-unit");
        TopOnSDK.loadExpressAd();
        TopOnSDK.showExpressAd();
        // The stub NativeAd puts the renderer's view inside the ATNativeAdView, so the title text
        // comes from the stub's sample content.
        ATNativeAdView adView = (ATNativeAdView) container.getChildAt(0);
        TextView title = adView.findViewById(R.id.native_ad_title);
        assertEquals("Sample ad", title.getText().toString());
        // The click reaches onAdClicked through the listener the stub's prepare sets on each click
        // view, so the title must be one of them.
        title.performClick();
        assertEquals("[" + JS + "expressAd.loadFinish();, " + JS + "expressAd.onClickAD();]", js().toString());

        TopOnSDK.closeExpressAd();
        TopOnSDK.checkShowExpressAd();
        assertEquals(0, container.getChildCount());

        // Asked with no ad ready, it loads; checkShow then shows it, as it is still meant to be shown.
        TopOnSDK.showExpressAd();
        assertEquals(0, container.getChildCount());
        TopOnSDK.checkShowExpressAd();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void nativeAdLoadErrorIsReported() {
        // An empty placement id makes the stub ATNative fail with code 3001, which the game
        // receives as loadError.
        TopOnSDK.initExpressAd("");
        TopOnSDK.loadExpressAd();
        assertEquals("[" + JS + "expressAd.loadError();]", js().toString());
    }
}
