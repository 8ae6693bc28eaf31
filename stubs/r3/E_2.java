// Stands for media3-session's MediaSessionImpl (package-private in the library): holds the real session.
package r3;

public class E_2 {
    public final Object impl;

    public E_2(Object impl) {
        this.impl = impl;
    }
}
