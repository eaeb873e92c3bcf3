package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine draws on its frame layout, and every SDK class is started and
 * kept informed through SDKWrapper.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the engine's frame layout already exists. TopOnSDK.init
        // adds its ad container to that layout during this call.
        SDKWrapper.getInstance().init(this);
    }

    /**
     * Gives the SDK classes the engine's frame layout, so their views are added on top of the
     * game.
     */
    public FrameLayout getMFrameLayout() {
        return mFrameLayout;
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKWrapper.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
