// Stand-in for the TopOn (AnyThink) ad SDK's error.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The whole error as text. */
    public String printStackTrace() {
        return "code[" + code + "] desc[" + desc + "]";
    }

    @Override
    public String toString() {
        return printStackTrace();
    }
}
