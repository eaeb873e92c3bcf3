package com.google.firebase.o;

/**
 * Immutable value holder for a library name and version; neither may be null.
 */
final class c_2 extends g {

    c_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.a = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.b = version;
    }

    private final String a;

    private final String b;

    @Override
    public String b() {
        return a;
    }

    @Override
    public String c() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares against any g through its accessors, so any g instance with the same
        // name and version is equal.
        if (o == this) {
            return true;
        }
        if (o instanceof g) {
            g that = (g) o;
            return (this.a.equals(that.b()))
                    && (this.b.equals(that.c()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field with the 1000003 multiplier in turn, so swapping name and version gives
        // a different hash.
        int h = 1;
        h *= 1000003;
        h ^= a.hashCode();
        h *= 1000003;
        h ^= b.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + a + ", "
                + "version=" + b
                + "}";
    }

}
