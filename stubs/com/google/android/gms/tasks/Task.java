// Stand-in for Google Play services' task: here every task is already complete, with a result or an error.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(error)) throw exceptionType.cast(error);
        if (error != null) throw new IllegalStateException(error);
        return result;
    }

    /**
     * Calls back at once; real tasks call back later.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
