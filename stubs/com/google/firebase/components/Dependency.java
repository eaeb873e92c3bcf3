// Stand-in for Firebase's component dependency: h() one required instance, i() the set of all.
package com.google.firebase.components;

public final class Dependency {
    private final Class<?> type;
    private final boolean set;

    private Dependency(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    public static Dependency h(Class<?> type) {
        return new Dependency(type, false);
    }

    public static Dependency i(Class<?> type) {
        return new Dependency(type, true);
    }
}
