// Stands for kotlin.text.Charsets (UTF_8 as DEFAULT), under a renamed class.
package text;

public final class TextCharsets {
    /** Charsets.UTF_8 */
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
