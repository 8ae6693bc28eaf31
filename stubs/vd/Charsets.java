// Stands for kotlin.text.Charsets (UTF_8 as b).
package vd;

import java.nio.charset.Charset;

public final class Charsets {
    /** Charsets.UTF_8 */
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
