// Stand-in for Firebase's heartbeat storage: when each tag, and any tag at all, last sent a heartbeat, kept in SharedPreferences.
package com.google.firebase.l;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

class g {
    private static final long ONE_DAY = TimeUnit.DAYS.toMillis(1);
    private static final String GLOBAL = "fire-global";
    private final SharedPreferences preferences;

    private g(Context context) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    static g getInstance(Context context) {
        return new g(context);
    }

    /** Whether a heartbeat for this tag is due at millis (none within the last day); a due one is recorded. */
    boolean shouldSendSdkHeartBeat(String tag, long millis) {
        return due("tag-" + tag, millis);
    }

    /** Whether any heartbeat at all is due at millis; a due one is recorded. */
    boolean shouldSendGlobalHeartBeat(long millis) {
        return due(GLOBAL, millis);
    }

    private boolean due(String key, long millis) {
        if (preferences.contains(key) && millis - preferences.getLong(key, 0) < ONE_DAY) {
            return false;
        }
        preferences.edit().putLong(key, millis).apply();
        return true;
    }
}
