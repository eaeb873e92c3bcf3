/*
 * Checks GoogleSdk's sign-in, in-app update and review flows through the activity. Results are
 * read from the JS lines sent to the game, the started intents and the AppUpdateManager log.
 * Update states are set with AppUpdateManager.setUpdateState before or during a call. The @After
 * completes any pending update and clears the review failure, so neither carries into the next
 * test.
 */
package org.cocos2dx.javascript.SDK.GoogleSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppTestBase;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class GoogleSdkTest extends AppTestBase {

    @After
    public void noUpdateLeft() {
        AppUpdateManagerFactory.create(activity).completeUpdate();
        ReviewManager.setRequestFails(false);
    }

    /**
     * Starts sign-in and returns the intent launched for a result, which each test answers in
     * place of the account picker.
     */
    private IntentForResult signIn() {
        GoogleSdk.signIn();
        IntentForResult started = shadowActivity().getNextStartedActivityForResult();
        assertEquals(9001, started.requestCode);
        return started;
    }

    @Test
    public void signInReportsTheAccountAndSignOutClearsIt() {
        IntentForResult started = signIn();
        shadowActivity().receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInAccount.EXTRA_ACCOUNT, new GoogleSignInAccount("g-7", "token-7")));
        assertEquals("[NativeBridge.GoogleSdk.signInSuccess();]", js().toString());
        assertTrue(GoogleSdk.isSignIn());
        assertEquals("g-7", GoogleSdk.getId());
        assertEquals("token-7", GoogleSdk.getIdToken());

        // A later start picks up the account signed in last.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("g-7", GoogleSdk.getId());

        GoogleSdk.signOut();
        assertFalse(GoogleSdk.isSignIn());
        // After signOut both getters give an empty string rather than null.
        assertEquals("", GoogleSdk.getId());
        assertEquals("", GoogleSdk.getIdToken());
    }

    @Test
    public void signInWithoutAnAccountFails() {
        IntentForResult started = signIn();
        shadowActivity().receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("[NativeBridge.GoogleSdk.signInFail();]", js().toString());
    }

    @Test
    public void noUpdateOrANegativeTypeStartsNothing() {
        // Nothing starts with no update state set, nor with a negative type.
        GoogleSdk.appUpdate(0);
        AppUpdateManager.setUpdateState(2, 0);
        GoogleSdk.appUpdate(-1);
        assertNull(shadowActivity().getNextStartedActivityForResult());
    }

    @Test
    public void anAvailableUpdateStartsTheFlowAndCompletesOnceDownloaded() {
        AppUpdateManager.setUpdateState(2, 0);
        GoogleSdk.appUpdate(0);
        IntentForResult started = shadowActivity().getNextStartedActivityForResult();
        // Flows start for a result with request code 70777, and appUpdate's type travels in the
        // intent's type extra.
        assertEquals(70777, started.requestCode);
        assertEquals(0, started.intent.getIntExtra("type", -1));
        // The registered install listener completes the update once it is downloaded.
        AppUpdateManager.setUpdateState(3, 11);
        assertEquals("[update flow started, type 0, completeUpdate]", logs("AppUpdateManager").toString());

        // A canceled flow result, RESULT_CANCELED being 0, is printed as a failure with that code.
        String printed = stdout(() -> shadowActivity().receiveResult(started.intent, Activity.RESULT_CANCELED, null));
        assertTrue(printed, printed.contains("Update flow failed! Result code: 0"));
    }

    @Test
    public void anImmediateUpdateIsLeftToTheFlow() {
        AppUpdateManager.setUpdateState(2, 0);
        GoogleSdk.appUpdate(1);
        AppUpdateManager.setUpdateState(2, 11);
        // Type 1 starts the flow, but no completeUpdate follows even after the state change that
        // completes a type 0 update.
        assertEquals("[update flow started, type 1]", logs("AppUpdateManager").toString());
    }

    @Test
    public void aDownloadedUpdateIsCompletedWithoutAFlow() {
        AppUpdateManager.setUpdateState(2, 11);
        // When the state already carries 11, the update is completed at once without starting a
        // flow.
        GoogleSdk.appUpdate(0);
        assertNull(shadowActivity().getNextStartedActivityForResult());
        assertEquals("[completeUpdate]", logs("AppUpdateManager").toString());
    }

    @Test
    public void resumeRestartsAnUpdateInProgress() {
        GoogleSdk.appUpdate(1);
        AppUpdateManager.setUpdateState(3, 2);
        // Pausing and resuming with an update in progress starts the flow again with the same
        // request code.
        controller.pause().resume();
        assertEquals(70777, shadowActivity().getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void appReviewReportsItsOutcome() {
        GoogleSdk.openAppReview();
        ReviewManager.setRequestFails(true);
        // The first request succeeds and reports true; once requests fail, false is reported.
        GoogleSdk.openAppReview();
        assertEquals("[NativeBridge.GoogleSdk.appReviewState(true);, NativeBridge.GoogleSdk.appReviewState(false);]",
                js().toString());
    }
}
