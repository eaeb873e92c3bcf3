// Stand-in for Play Core's task complete listener.
package b.b.a.c.a.f;

public interface a<T> {
    void a(e<T> task);
}
