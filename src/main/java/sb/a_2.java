/*
 * Holds, for one Charset, byte arrays built by Ac.a_2.h from "[", "]" and ",", one per field.
 */
package sb;

import java.nio.charset.Charset;

public final class a_2 {
    public final byte[] a;
    public final byte[] b;
    public final byte[] c;

    public a_2(Charset charset) {
        a = Ac.a_2.h("[", charset);
        b = Ac.a_2.h("]", charset);
        c = Ac.a_2.h(",", charset);
    }
}
