package org.cocos2dx.javascript;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher does (MyApplication, then AppActivity) before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void startApp() {
        // setup runs create, start and resume, so every SDK class has had init, onStart and
        // onResume before a test begins.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Runs what startup posted to the main looper, such as the billing connection, before the
        // test body.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected ShadowActivity shadowActivity() {
        return Shadows.shadowOf(activity);
    }

    /** What android.util.Log received under this tag, in order. */
    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The JS lines handed to the engine, in order. */
    protected static List<String> js() {
        // JS calls are read back from the log under the bridge's tag, in the order they were made.
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /** What the task printed to System.out. */
    protected static String stdout(Runnable task) {
        // System.out is restored in finally, so a failing task does not leave later output
        // captured.
        PrintStream original = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            task.run();
        } finally {
            System.setOut(original);
        }
        return printed.toString();
    }
}
