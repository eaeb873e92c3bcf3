// Stand-in for Firebase's library version: getLibraryName() the library's name, getVersion() its version.
package com.google.firebase.o;

public abstract class g {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
