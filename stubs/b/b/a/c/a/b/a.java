// Stand-in for Play Core's install state: c() the install status, a() the bytes downloaded, e() the total bytes.
package b.b.a.c.a.b;

public class a {
    private final int status;
    private final long bytesDownloaded;
    private final long totalBytes;

    public a(int status, long bytesDownloaded, long totalBytes) {
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    public int c() {
        return status;
    }

    public long a() {
        return bytesDownloaded;
    }

    public long e() {
        return totalBytes;
    }
}
