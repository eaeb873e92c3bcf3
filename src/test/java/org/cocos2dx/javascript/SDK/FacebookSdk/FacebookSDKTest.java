/*
 * Checks that a Facebook login result sent back to the activity reaches the login callback. It
 * tells which callback ran from what that callback prints.
 */
package org.cocos2dx.javascript.SDK.FacebookSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.cocos2dx.javascript.AppTestBase;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class FacebookSDKTest extends AppTestBase {

    /**
     * Starts a login and checks it asks only for public_profile. It then delivers the given result
     * to that same intent and returns what was printed.
     */
    private String loginAnswered(int resultCode, Intent data) {
        FacebookSDK.signIn();
        IntentForResult started = shadowActivity().getNextStartedActivityForResult();
        assertEquals("[public_profile]", started.intent.getStringArrayListExtra("permissions").toString());
        return stdout(() -> shadowActivity().receiveResult(started.intent, resultCode, data));
    }

    @Test
    public void loginResultReachesTheCallbackRegisteredInInit() {
        assertTrue(FacebookSDK.isSignIn());
        String success = loginAnswered(Activity.RESULT_OK,
                new Intent().putExtra("access_token", "fb-token").putExtra("user_id", "fb-user"));
        assertTrue(success, success.contains("onSuccess : fb-token   fb-user"));
        // A canceled result gives onCancel, while RESULT_OK with no data is treated as an error.
        assertTrue(loginAnswered(Activity.RESULT_CANCELED, null).contains("onCancel"));
        assertTrue(loginAnswered(Activity.RESULT_OK, null).contains("onError"));
    }
}
