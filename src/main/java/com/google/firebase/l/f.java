package com.google.firebase.l;

import androidx.annotation.NonNull;

public interface f {
    /**
     * Codes run 0 to 3, and COMBINED (3) equals SDK (1) plus GLOBAL (2), so the code works as a
     * two-bit mask.
     */
    enum a_2 {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int s;

        a_2(int value) {
            this.s = value;
        }

        /** Returns the integer code of this value. */
        public int f() {
            return s;
        }
    }

    @NonNull
    a_2 a(@NonNull String heartbeatTag);
}
