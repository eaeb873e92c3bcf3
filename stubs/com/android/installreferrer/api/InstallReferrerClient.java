// Stand-in for the Play Store's install referrer service: answers OK with the referrer a test or try set, FEATURE_NOT_SUPPORTED while none is set.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public class InstallReferrerClient {
    private static final String TAG = "InstallReferrerClient";
    private static String installReferrer = null;

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    /** The referrer the store would hand over for this install; null for none. */
    public static void setInstallReferrer(String referrer) {
        installReferrer = referrer;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        int response = installReferrer == null ? InstallReferrerResponse.FEATURE_NOT_SUPPORTED : InstallReferrerResponse.OK;
        Log.d(TAG, "startConnection: " + response);
        listener.onInstallReferrerSetupFinished(response);
    }

    /**
     * This stub answers with no connection check; the Play library throws when it is not
     * connected.
     */
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return new ReferrerDetails(installReferrer);
    }

    public void endConnection() {
        Log.d(TAG, "endConnection");
    }
}
