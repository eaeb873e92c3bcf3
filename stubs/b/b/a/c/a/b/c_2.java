// Stand-in for Play Core's install state listener.
package b.b.a.c.a.b;

public interface c_2 {
    void a(a state);
}
