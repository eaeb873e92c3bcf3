// Stand-in for Firebase's lazy provider: makes its value on the first get and keeps it.
package com.google.firebase.components;

import com.google.firebase.m.b_2;

public class Lazy<T> implements b_2<T> {
    private b_2<T> provider;
    private T instance;

    public Lazy(b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
