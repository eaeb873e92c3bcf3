/*
 * Checks what the app start in AppTestBase leaves behind, and the GameBridge calls the game makes.
 * These cover SDK setup, the loaded SDK classes, install referrer handling, vibration, links,
 * device answers and event reporting. Most checks read android.util.Log output through logs, so
 * they depend on the exact messages each SDK writes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import com.android.installreferrer.api.InstallReferrerClient;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class AppStartTest extends AppTestBase {

    @Test
    public void startLoadsEverySdkClassAndForwardsTheLifecycle() {
        assertEquals("[sdkInitialize app id YOUR_FACEBOOK_APP_ID]", logs("FacebookSdk").toString());
        assertTrue(logs("BillingClient").contains("connected"));
        assertEquals("[configure app guid YOUR_KOCHAVA_APP_GUID]", logs("KochavaTracker").toString());
        // Each of the four classes SDKWrapper lists must be reported loaded, and a name outside
        // the list must not.
        for (String sdk : new String[] {"GameBridge", "GoogleSdk", "FacebookSDK", "TopOnSDK"}) {
            assertTrue(sdk, GameBridge.hasSdkClass(sdk));
        }
        assertFalse(GameBridge.hasSdkClass("AdMobSDK"));
        // onStart reached the SDK classes; TopOnSDK.init put the ad container on the game's frame.
        assertEquals("[获得账户null]", logs("=================Google: GoogleSdk").toString());
        assertEquals(1, logs("=================Facebook: FacebookSDK").size());
        assertEquals(activity.getMFrameLayout(), TopOnSDK.getInstance().getContainer().getParent().getParent());
    }

    @Test
    public void installReferrerIsKeptDecodedAndRaw() {
        // The referrer is set percent-encoded before Application.onCreate runs again; the finally
        // clears it even if onCreate throws.
        InstallReferrerClient.setInstallReferrer("utm_source%3Dads");
        try {
            RuntimeEnvironment.getApplication().onCreate();
        } finally {
            InstallReferrerClient.setInstallReferrer(null);
        }
        // %3D decodes to =, so referrer and channel hold utm_source=ads while getReferrerUrl keeps
        // the raw text.
        assertEquals("utm_source=ads", GameBridge.getReferrer());
        assertEquals("utm_source=ads", GameBridge.getChannel());
        assertEquals("utm_source%3Dads", GameBridge.getReferrerUrl());
        // The client's log must match this exact order, ending with endConnection after the second
        // startConnection.
        assertEquals("[startConnection: 2, startConnection: 0, endConnection]", logs("InstallReferrerClient").toString());
    }

    @Test
    public void vibratorRunsForTheGivenTime() {
        GameBridge.vibrator(250);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
        assertEquals(250, Shadows.shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void linksAreOpened() {
        GameBridge.openUrl("https://example.com/page");
        Intent started = shadowActivity().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/page"), started.getData());

        assertTrue(GameBridge.joinQQGroup("abc123"));
        // The group key is URL-encoded into the link, %26k%3D being &k=.
        assertTrue(shadowActivity().getNextStartedActivity().getDataString().endsWith("%26k%3Dabc123"));
    }

    @Test
    public void deviceInfoIsAnswered() {
        // On the Robolectric device the locale is en_US and the window reports no cutout.
        assertEquals(10, GameBridge.getPacketVersion());
        assertEquals("en_US", GameBridge.getDefaultLanguage());
        assertFalse(GameBridge.checkNotch());
        assertFalse(GameBridge.isAutoShowInteractionAd());
    }

    @Test
    public void eventsReachFirebaseAndKochavaWithTheLoggedInUser() {
        // The id set by userLogin is attached to every later event, including the login event
        // itself.
        GameBridge.userLogin("u42");
        GameBridge.sentEventToAppFlyer("level_up");
        GameBridge.userRegister("account");
        assertEquals("[user_login user_id=u42, level_up user_id=u42, user_register user_id=u42]",
                logs("FirebaseAnalytics").toString());
        // Index 0 of the Kochava log is the configure entry, so indices 1 and 2 are the two
        // events.
        assertEquals("[sendEvent level_up data=u42, sendEvent user_register data=u42]",
                logs("KochavaTracker").subList(1, 3).toString());
    }

    @Test
    public void kochavaAttributionIsHandedToTheGame() {
        assertEquals("{\"attribution\":\"false\"}", GameBridge.getKochavaJson());
    }
}
