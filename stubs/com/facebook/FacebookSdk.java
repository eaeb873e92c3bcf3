// Stand-in for the Facebook SDK's set-up calls (a sign-in service, not rebuilt): logs them.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private static String applicationId;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void sdkInitialize(Context context) {
        Log.d("FacebookSdk", "sdkInitialize app id " + applicationId);
    }
}
