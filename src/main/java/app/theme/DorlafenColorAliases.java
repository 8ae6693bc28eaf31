/*
 * Colour constants that mostly point at DorlafenBaseColors, often at a different base than the
 * alias name suggests: for example, whiteAlias holds white40 and white40Alias holds
 * sliderThumbColor. DorlafenColors reads them.
 */
package app.theme;

import D3.z0_2;

public final class DorlafenColorAliases {
    public static final long trackBackgroundAlias = DorlafenBaseColors.white;

    /**
     * Copies trackBackgroundAlias, so it must stay declared below that field; the static
     * initializer runs in textual order and would otherwise read 0.
     */
    public static final long sliderThumbAlias = DorlafenColorAliases.trackBackgroundAlias;
    public static final long whiteAlias = DorlafenBaseColors.white40;
    public static final long white20Alias = DorlafenBaseColors.white60;
    public static final long white40Alias = DorlafenBaseColors.sliderThumbColor;
    public static final long white60Alias = DorlafenBaseColors.white87;

    public static final long white87Alias = DorlafenBaseColors.offWhite;
    public static final long transparentAlias = DorlafenBaseColors.transparent;
    public static final long black30Alias = DorlafenBaseColors.black30;

    public static final long nextVideoBackground = z0_2.c(31, 35, 42, 255);

    public static final long progressTextColor = z0_2.d(4282138179L);
}
