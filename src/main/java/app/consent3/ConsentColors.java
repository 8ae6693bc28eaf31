/*
 * Color constants stored as long values, built by z0_2 helpers from four int arguments, from one
 * packed long, or from four floats with m0.e_2.c. ConsentStyle.Factory combines them into its
 * light and dark schemes.
 */
package app.consent3;

import D3.z0_2;

public final class ConsentColors {
    /**
     * Stays an int 0; Factory widens it to a long, and only the dark scheme passes it.
     */
    public static final int unspecified = 0;
    public static final long white = z0_2.c(255, 255, 255, 255);
    public static final long whiteTranslucent = z0_2.c(255, 255, 255, 36);
    public static final long primary = z0_2.d(4281348920L);
    public static final long orange = z0_2.c(250, 125, 25, 255);
    public static final long divider = z0_2.a(0.47f, 0.47f, 0.50f, 0.32f, m0.e_2.c);
    public static final long darkSurface = z0_2.c(13, 17, 24, 255);
    public static final long darkCard = z0_2.c(29, 47, 63, 255);
    public static final long darkBackground = z0_2.c(15, 35, 53, 255);
    public static final long lightSurface = z0_2.c(255, 251, 254, 255);
    public static final long darkText = z0_2.c(45, 55, 70, 255);
}
