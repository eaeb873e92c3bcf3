// Stand-in for Play Core's in-app review (the Play Store, not rebuilt): the request succeeds unless a test's own call makes it fail.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    private static boolean requestFails = false;

    public static void setRequestFails(boolean fails) {
        requestFails = fails;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Log.d("ReviewManager", "requestReviewFlow");
        return requestFails ? new Task<>(null, new IllegalStateException("review request failed"))
                : new Task<>(new ReviewInfo(), null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.d("ReviewManager", "launchReviewFlow");
        return new Task<>(null, null);
    }
}
