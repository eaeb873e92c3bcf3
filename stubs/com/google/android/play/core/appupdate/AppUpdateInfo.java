// Stand-in for Play Core's update info: the availability (1 none, 2 available, 3 in progress) and the install status (11 downloaded).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;
    private final int installStatus;

    AppUpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availability;
    }

    public int installStatus() {
        return installStatus;
    }
}
