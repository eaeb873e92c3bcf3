// Stand-in for Firebase's library version: b() the library's name, c() its version.
package com.google.firebase.o;

public abstract class g {
    public abstract String b();

    public abstract String c();
}
