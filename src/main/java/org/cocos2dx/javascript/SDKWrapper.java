/*
 * Starts the SDK classes named in SDK_CLASSES by reflection, in list order, and keeps those that
 * started. The activity's onStart, onResume and onActivityResult then reach them in that same
 * order. Each class needs an accessible no-argument constructor and must extend SDKClass.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.service.SDKClass;

/**
 * Creates every SDK class by its class name, calls its init with the activity and passes the
 * activity's lifecycle on to each.
 */
public class SDKWrapper {
    private static final String TAG = "SDKWrapper";
    private static final String[] SDK_CLASSES = {
            "org.cocos2dx.javascript.SDK.GameBridge",
            "org.cocos2dx.javascript.SDK.GoogleSdk.GoogleSdk",
            "org.cocos2dx.javascript.SDK.FacebookSdk.FacebookSDK",
            "org.cocos2dx.javascript.SDK.TopOn.TopOnSDK"};
    private static SDKWrapper mInstace = null;

    private AppActivity mActivity = null;
    private final List<SDKClass> sdkClasses = new ArrayList<>();

    public static SDKWrapper getInstance() {
        if (mInstace == null) mInstace = new SDKWrapper();
        return mInstace;
    }

    public void init(AppActivity activity) {
        mActivity = activity;
        // Cleared so that a second activity's init replaces the list instead of adding another
        // copy of each SDK.
        sdkClasses.clear();
        for (String className : SDK_CLASSES) {
            try {
                SDKClass sdk = (SDKClass) Class.forName(className).getDeclaredConstructor().newInstance();
                sdk.init(activity);
                // Added only after init returns. A class whose lookup or construction fails is
                // logged and skipped, and it gets no lifecycle calls, while the rest still start.
                sdkClasses.add(sdk);
                Log.d(TAG, "started " + className);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "could not start " + className, e);
            }
        }
    }

    public AppActivity getContext() {
        return mActivity;
    }

    /** Whether the SDK class with this simple name was loaded. */
    public boolean hasCalss(String className) {
        for (SDKClass sdk : sdkClasses) {
            // Compares simple names, so "TopOnSDK" matches while a package-qualified name never
            // does.
            if (sdk.getClass().getSimpleName().equals(className)) return true;
        }
        return false;
    }

    public void onStart() {
        for (SDKClass sdk : sdkClasses) sdk.onStart();
    }

    public void onResume() {
        for (SDKClass sdk : sdkClasses) sdk.onResume();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SDKClass sdk : sdkClasses) sdk.onActivityResult(requestCode, resultCode, data);
    }
}
