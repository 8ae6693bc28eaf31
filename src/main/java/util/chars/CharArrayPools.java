/*
 * Holds one process-wide provider of 2048-char buffers, chosen once when the class loads.
 */
package util.chars;

public final class CharArrayPools {
    public static final Bb.d_2<char[]> charArrayPool;

    static {
        // Pooling can be turned off through a system property.
        String it = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        // A missing property counts as false; only a value that parses as true selects the Bb.c_2
        // variant, and otherwise Bb.b_2 is built with 4096.
        charArrayPool = (it != null ? Boolean.parseBoolean(it) : false) ? new Bb.c_2<char[]>() {
            @Override
            public final Object x() {
                return new char[2048];
            }
        } : new Bb.b_2<char[]>(4096) {
            @Override
            public final Object f() {
                return new char[2048];
            }
        };
    }
}
