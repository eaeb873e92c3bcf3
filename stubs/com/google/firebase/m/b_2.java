// Stand-in for Firebase's provider.
package com.google.firebase.m;

public interface b_2<T> {
    T get();
}
