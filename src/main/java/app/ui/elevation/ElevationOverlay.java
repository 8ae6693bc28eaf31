/*
 * Adjusts a color by an amount that grows with elevation. It acts only when the overlay flag is
 * set and the color matches surfaceColor. The constructor reads the flag, three color ints and the
 * display density from the context once.
 */
package app.ui.elevation;

import B.g0_2;

import W6.b_2;

import android.content.Context;
import android.graphics.Color;

import u1.c_2;

public final class ElevationOverlay {
    /**
     * Math.round(5.1) is 5; it is paired with elevationOverlayColor in c_2.i.
     */
    public static final int ELEVATION_SCALE = (int) Math.round(5.1000000000000005d);
    public final int elevationOverlayAccentColor;
    public final int elevationOverlayColor;
    public final boolean elevationOverlayEnabled;
    public final float elevationOverlayScale;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        boolean enabled = b_2.b(context, 2130969086, false);
        int accentColor = g0_2.f(context, 2130969085, 0);
        int overlayColor = g0_2.f(context, 2130969084, 0);
        int surface = g0_2.f(context, 2130968942, 0);
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayAccentColor = accentColor;
        this.elevationOverlayColor = overlayColor;
        this.surfaceColor = surface;
        this.elevationOverlayScale = context.getResources().getDisplayMetrics().density;
    }

    public final int applyElevationOverlay(int color, float elevation) {
        float overlayFraction;
        if (this.elevationOverlayEnabled && c_2.i(color, 255) == this.surfaceColor) {
            float density = this.elevationOverlayScale;
            // A zero or negative density or elevation yields fraction 0, which also skips the
            // elevationOverlayColor step.
            if (density <= 0.0f || elevation <= 0.0f) {
                overlayFraction = 0.0f;
            } else {
                // fraction = (4.5·ln(1 + elevation/density) + 2)/100, capped at 1. Elevation 4 at
                // density 2 gives (4.5·1.0986 + 2)/100 ≈ 0.069.
                overlayFraction = Math.min(((((float) Math.log1p((double) (elevation / density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            // The input alpha is kept here and passed back with the blend at the end.
            int alpha = Color.alpha(color);
            int blended = g0_2.p(overlayFraction, c_2.i(color, 255), this.elevationOverlayAccentColor);
            if (overlayFraction > 0.0f && this.elevationOverlayColor != 0) {
                blended = c_2.g(c_2.i(this.elevationOverlayColor, ELEVATION_SCALE), blended);
            }
            color = c_2.i(blended, alpha);
        }
        return color;
    }
}
