package com.google.firebase.o;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

public final class f {

    /**
     * Returns null instead of failing when the class holding the value is absent at runtime.
     */
    @Nullable
    public static String a() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // the class is not available at runtime
            return null;
        }
    }
}
