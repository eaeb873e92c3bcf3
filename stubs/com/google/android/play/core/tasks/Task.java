// Stand-in for Play Core's task: here every task is already complete, with a result or an error.
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /** Calls the success listener with the result, if the task succeeded. */
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (error == null) listener.onSuccess(result);
        return this;
    }

    /** Calls the complete listener with this task. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    /**
     * Gives null on failure; Play Core's getResult throws instead.
     */
    public T getResult() {
        return result;
    }
}
