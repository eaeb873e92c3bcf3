// Stand-in for Material's Snackbar (Material is served only without its dependencies): logs the message it would show.
package com.google.android.material.snackbar;

import android.util.Log;
import android.view.View;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    /**
     * No parent lookup; Material throws without a suitable parent.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        Log.d("Snackbar", text.toString());
        return new Snackbar();
    }
}
