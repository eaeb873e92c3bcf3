// Stand-in for Play Core's in-app update manager (the Play Store, not rebuilt): no update is available unless a test's own call sets one.
package b.b.a.c.a.a;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import b.b.a.c.a.f.e;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static final String TAG = "AppUpdateManager";
    private static int availability = 1;
    private static int installStatus = 0;
    private static final List<b.b.a.c.a.b.c_2> listeners = new ArrayList<>();

    /** What the store reports next; the registered listeners hear the new install status. */
    public static void setUpdateState(int newAvailability, int newInstallStatus) {
        availability = newAvailability;
        installStatus = newInstallStatus;
        b.b.a.c.a.b.a state = new b.b.a.c.a.b.a(installStatus, 0, 0);
        for (b.b.a.c.a.b.c_2 listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }

    public e<a> c() {
        return new e<>(new a(availability, installStatus), null);
    }

    public boolean a(a info, Activity activity, d_2 options, int requestCode) throws IntentSender.SendIntentException {
        return e(info, options.c(), activity, requestCode);
    }

    public boolean e(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Log.d(TAG, "update flow started, type " + type);
        activity.startActivityForResult(new Intent("com.google.android.play.core.UPDATE").putExtra("type", type), requestCode);
        return true;
    }

    /** Completes a downloaded update: the app restarts with it, so none is pending and no listener is left. */
    public e<Void> b() {
        Log.d(TAG, "completeUpdate");
        availability = 1;
        installStatus = 0;
        listeners.clear();
        return new e<>(null, null);
    }

    public void d(b.b.a.c.a.b.c_2 listener) {
        listeners.add(listener);
    }
}
