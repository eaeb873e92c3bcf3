// Stand-in for Play Core's task success listener.
package b.b.a.c.a.f;

public interface c<T> {
    void a(T result);
}
