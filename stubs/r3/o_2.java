// Stands for media3-session's MediaLibrarySessionImpl (package-private in the library): holds the real session.
package r3;

public class o_2 extends E_2 {
    public o_2(Object impl) {
        super(impl);
    }
}
