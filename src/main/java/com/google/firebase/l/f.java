/*
 * Declares the one lookup that turns a tag into a HeartBeat level; the levels carry fixed codes
 * NONE 0, SDK 1, GLOBAL 2, COMBINED 3.
 */
package com.google.firebase.l;

import androidx.annotation.NonNull;

public interface f {
    enum HeartBeat {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        HeartBeat(int value) {
            this.code = value;
        }

        /** Returns the integer code of this value. */
        public int getCode() {
            return code;
        }
    }

    @NonNull
    HeartBeat a(@NonNull String heartbeatTag);
}
