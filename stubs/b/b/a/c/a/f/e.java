// Stand-in for Play Core's task: here every task is already complete, with a result or an error.
package b.b.a.c.a.f;

public class e<T> {
    private final T result;
    private final Exception error;

    public e(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /** Calls the success listener with the result, if the task succeeded. */
    public e<T> c(c<T> listener) {
        if (error == null) listener.a(result);
        return this;
    }

    /** Calls the complete listener with this task. */
    public e<T> a(a<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean h() {
        return error == null;
    }

    public T f() {
        return result;
    }
}
