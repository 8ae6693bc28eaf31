/*
 * Four shared C_2 weights built from 300, 400, 500 and 700, which DorlafenTypography uses for its
 * styles.
 */
package app.theme;

import P0.C_2;

public final class FontWeights {
    public static final C_2 light = new C_2(300);
    public static final C_2 regular = new C_2(400);
    public static final C_2 medium = new C_2(500);
    public static final C_2 bold = new C_2(700);
}
