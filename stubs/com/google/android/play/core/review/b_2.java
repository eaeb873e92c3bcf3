// Stand-in for Play Core's in-app review (the Play Store, not rebuilt): the request succeeds unless a test's own call makes it fail.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import b.b.a.c.a.f.e;

public class b_2 {
    private static boolean requestFails = false;

    public static void setRequestFails(boolean fails) {
        requestFails = fails;
    }

    public e<ReviewInfo> b() {
        Log.d("ReviewManager", "requestReviewFlow");
        return requestFails ? new e<>(null, new IllegalStateException("review request failed"))
                : new e<>(new ReviewInfo(), null);
    }

    public e<Void> a(Activity activity, ReviewInfo reviewInfo) {
        Log.d("ReviewManager", "launchReviewFlow");
        return new e<>(null, null);
    }
}
