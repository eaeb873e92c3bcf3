// Stand-in for Play Core's update info: c() the availability (1 none, 2 available, 3 in progress), a() the install status (11 downloaded).
package b.b.a.c.a.a;

public class a {
    private final int availability;
    private final int installStatus;

    a(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int c() {
        return availability;
    }

    public int a() {
        return installStatus;
    }
}
