// Adapter for Coil's internal coil.util.-Utils.VALID_TRANSFORMATION_CONFIGS (a = the bitmap configs transformations accept).
package L4;

import android.graphics.Bitmap;

public final class h_2 {
    public static final Bitmap.Config[] a = configs();

    private static Bitmap.Config[] configs() {
        try {
            return (Bitmap.Config[]) Class.forName("coil.util.-Utils").getMethod("getVALID_TRANSFORMATION_CONFIGS").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
