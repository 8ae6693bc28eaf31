// Stands for kotlin.io.FilesKt (obfuscated members).
package Vb;

import java.io.File;

import kotlin.io.FilesKt;

public final class c_2 {
    private c_2() {
    }

    /** deleteRecursively */
    public static boolean c(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** resolve(dir, "image_cache"), the image loader's disk cache folder (R8 folded the constant in) */
    public static File d(File dir) {
        return FilesKt.resolve(dir, "image_cache");
    }
}
