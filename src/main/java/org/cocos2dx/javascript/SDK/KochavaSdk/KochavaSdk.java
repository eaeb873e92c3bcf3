package org.cocos2dx.javascript.SDK.KochavaSdk;

import android.content.Context;

import com.kochava.base.Tracker;

/**
 * Starts the Kochava tracker and keeps the attribution JSON it delivers.
 */
public class KochavaSdk {
    private static final String APP_GUID = "YOUR_KOCHAVA_APP_GUID";
    private static KochavaSdk mInstace = null;
    /**
     * Static, so getKochavaJson can be read without an instance. It holds "" until the first
     * attribution update.
     */
    private static String kochavaJson = "";

    public static KochavaSdk getInstance() {
        if (mInstace == null) mInstace = new KochavaSdk();
        return mInstace;
    }

    public void initKochvaSdk(Context context) {
        // Every attribution update overwrites the stored JSON, so readers always get the latest
        // one.
        Tracker.configure(new Tracker.Configuration(context)
                .setAppGuid(APP_GUID)
                .setAttributionUpdateListener(attribution -> kochavaJson = attribution));
    }

    /** The attribution JSON, "" until the tracker has delivered it. */
    public static String getKochavaJson() {
        return kochavaJson;
    }
}
