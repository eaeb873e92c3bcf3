// Stand-in for Play Core's update options: the update type, with its Builder.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    private final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static Builder newBuilder(int type) {
        return new Builder(type);
    }

    public int appUpdateType() {
        return type;
    }

    public static final class Builder {
        private final int type;

        Builder(int type) {
            this.type = type;
        }

        /** Whether asset packs may be deleted to make room; nothing here holds any. */
        public Builder setAllowAssetPackDeletion(boolean allowAssetPackDeletion) {
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(type);
        }
    }
}
