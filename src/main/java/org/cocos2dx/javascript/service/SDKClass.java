package org.cocos2dx.javascript.service;

import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;

/**
 * Base of every SDK class that SDKWrapper loads; the lifecycle calls do nothing here.
 */
public class SDKClass {
    /**
     * Null until init runs, so getContext returns null before then.
     */
    private AppActivity mActivity = null;

    /**
     * A subclass that overrides init must call this, as TopOnSDK does, or getContext stays null.
     */
    public void init(AppActivity context) {
        mActivity = context;
    }

    public AppActivity getContext() {
        return mActivity;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
