package app.theme;

import D3.z0_2;

/**
 * Colors packed as longs from red, green, blue and alpha components.
 */
public final class DorlafenBaseColors {
    public static final long white = z0_2.c(255, 255, 255, 255);
    /**
     * Alpha 26 of 255 is about 10 percent opacity, hence the suffix; 51 is 20 and 102 is 40.
     */
    public static final long white10 = z0_2.c(255, 255, 255, 26);
    public static final long white20 = z0_2.c(255, 255, 255, 51);
    public static final long white40 = z0_2.c(255, 255, 255, 102);
    public static final long white60 = z0_2.c(255, 255, 255, 153);
    public static final long white87 = z0_2.c(255, 255, 255, 222);
    public static final long offWhite = z0_2.c(251, 250, 250, 255);
    public static final long sliderThumbColor = z0_2.c(250, 125, 25, 255);
    /**
     * The tint of a sheet's selected-option flag (the value is not in the tree: the thumb's orange).
     */
    public static final long flagTint = sliderThumbColor;
    public static final long sliderThumbDisabledColor = z0_2.c(83, 140, 255, 255);
    public static final long transparent = z0_2.c(0, 0, 0, 0);
    /**
     * Alpha 77 of 255 is about 30 percent opacity.
     */
    public static final long black30 = z0_2.c(0, 0, 0, 77);
    public static final long black50 = z0_2.c(0, 0, 0, 128);

    public final static long nearBlack = z0_2.c(13, 17, 24, 255);

    static {
        // results are not kept
        z0_2.e(150, 153, 156);
        z0_2.e(13, 17, 24);
    }

    public final static long darkGray = z0_2.c(57, 67, 75, 255);
    public final static long gray255 = z0_2.c(83, 86, 91, 255);
    public final static long gray230 = z0_2.c(37, 41, 46, 230);
    public final static long darkBlue = z0_2.c(31, 40, 48, 255); //	#1F2830

    /**
     * Built from a packed integer rather than from components.
     */
    public final static long fallbackColor = z0_2.d(4280864341L);
}
