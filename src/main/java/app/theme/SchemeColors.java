/*
 * Holds a pair of colour values fixed at construction; readers take them directly from the public
 * final fields.
 */
package app.theme;

import app.canvas.U_2;

/**
 * The two colours a theme puts into the Material colour scheme.
 */
public final class SchemeColors {
    public final U_2 primary;
    public final U_2 secondary;

    public SchemeColors(U_2 primary, U_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
