// Stands for androidx.compose.ui.graphics.ColorKt (R8 name D3.z0_2): c = Color(red, green, blue, alpha),
// e = Color(red, green, blue) (alpha 255, the default), d = Color(argb long), a = Color(float channels, colour space);
// all give the packed colour; l = toArgb (Compose's colour long is Android's, so android.graphics.Color converts it).
package D3;

import androidx.compose.ui.graphics.ColorKt;

public final class z0_2 {
    public static long c(int red, int green, int blue, int alpha) {
        return ColorKt.Color(red, green, blue, alpha);
    }

    public static long a(float red, float green, float blue, float alpha, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace);
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static long e(int red, int green, int blue) {
        return ColorKt.Color(red, green, blue, 255);
    }

    public static int l(long color) {
        return android.graphics.Color.toArgb(color);
    }
}
