/*
 * Tells the game whether the screen has a display cutout.
 */
package org.cocos2dx.javascript.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;

public class CheckNotch {

    /** Whether the activity's window has a display cutout. */
    public static boolean hasNotchScreen(Context context) {
        // Null insets, as before the decor view is attached, count as no notch.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
