// Stand-in for Play Core's in-app update manager (the Play Store, not rebuilt): no update is available unless a test's own call sets one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static final String TAG = "AppUpdateManager";
    private static int availability = 1;
    private static int installStatus = 0;
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    /** What the store reports next; the registered listeners hear the new install status. */
    public static void setUpdateState(int newAvailability, int newInstallStatus) {
        availability = newAvailability;
        installStatus = newInstallStatus;
        InstallState state = new InstallState(installStatus, 0, 0);
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(availability, installStatus), null);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return startUpdateFlowForResult(info, options.appUpdateType(), activity, requestCode);
    }

    /**
     * Starts no matter what info says; Play Core returns false when the update type isn't allowed.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Log.d(TAG, "update flow started, type " + type);
        activity.startActivityForResult(new Intent("com.google.android.play.core.UPDATE").putExtra("type", type), requestCode);
        return true;
    }

    /** Completes a downloaded update: the app restarts with it, so none is pending and no listener is left. */
    public Task<Void> completeUpdate() {
        Log.d(TAG, "completeUpdate");
        availability = 1;
        installStatus = 0;
        listeners.clear();
        return new Task<>(null, null);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }
}
