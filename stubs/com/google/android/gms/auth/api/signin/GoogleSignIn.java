// Stand-in for Google sign-in (a sign-in service, not rebuilt): reads the account from a sign-in result and keeps the last one until sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** Sign-in was cancelled or gave no account. */
    static final int SIGN_IN_CANCELLED = 12501;
    static GoogleSignInAccount lastAccount = null;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getSerializableExtra(GoogleSignInAccount.EXTRA_ACCOUNT);
        Log.d("GoogleSignIn", "sign-in result: " + account);
        if (account == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        lastAccount = account;
        return new Task<>(account, null);
    }

    /**
     * Kept only in memory here; Google sign-in keeps the last account across app restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }
}
