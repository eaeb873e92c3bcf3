// Stand-in for the Cocos engine's activity: no engine or renderer runs here, the game's frame layout stays empty.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
        Log.d("Cocos2dxActivity", "game frame layout ready");
    }

    /** Runs the task where the engine's GL thread would: here, the UI thread. */
    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
