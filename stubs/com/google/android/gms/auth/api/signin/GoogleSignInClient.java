// Stand-in for the Google sign-in client (a sign-in service, not rebuilt).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra("serverClientId", options.serverClientId)
                .putExtra("requestEmail", options.requestEmail);
    }

    public Task<Void> signOut() {
        Log.d("GoogleSignInClient", "signOut");
        GoogleSignIn.lastAccount = null;
        return new Task<>(null, null);
    }

    /**
     * Only signs out in this stub, unlike Google's client, which also revokes the access the app
     * was granted.
     */
    public Task<Void> revokeAccess() {
        return signOut();
    }
}
