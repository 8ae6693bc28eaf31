/*
 * Holds eleven player colour values, each filled by the no-argument constructor from a
 * DorlafenColorAliases constant, so every instance holds the same values. equals, hashCode and
 * toString all walk the eleven fields in declaration order, comparing, hashing and formatting them
 * through U_2 and d_2 helpers. DorlafenTheme and DorlafenColorsFactory create instances.
 */
package app.theme;

import C2.d_2;

import app.canvas.U_2;

public final class DorlafenColors {
    public final long sliderThumb;
    public final long sliderThumbDisabled;
    public final long trackBackground;
    public final long trackSecondary;
    public final long trackPrimary;
    public final long progressText;
    public final long controlsColor;
    public final long controlsBackgroundGradientMin;
    public final long controlsBackgroundGradientMax;
    public final long nextVideoTeaserBackground;
    public final long nextVideoTvTeaserBackgroundGradient;

    /**
     * Field names do not follow alias names. sliderThumb and sliderThumbDisabled both get white.
     * trackPrimary gets sliderThumbColor through white40Alias. controlsColor gets offWhite through
     * white87Alias. nextVideoTvTeaserBackgroundGradient gets progressTextColor.
     */
    public DorlafenColors() {
        this.sliderThumb = DorlafenColorAliases.trackBackgroundAlias;
        this.sliderThumbDisabled = DorlafenColorAliases.sliderThumbAlias;
        this.trackBackground = DorlafenColorAliases.whiteAlias;
        this.trackSecondary = DorlafenColorAliases.white20Alias;
        this.trackPrimary = DorlafenColorAliases.white40Alias;
        this.progressText = DorlafenColorAliases.white60Alias;
        this.controlsColor = DorlafenColorAliases.white87Alias;
        this.controlsBackgroundGradientMin = DorlafenColorAliases.transparentAlias;
        this.controlsBackgroundGradientMax = DorlafenColorAliases.black30Alias;
        this.nextVideoTeaserBackground = DorlafenColorAliases.nextVideoBackground;
        this.nextVideoTvTeaserBackgroundGradient = DorlafenColorAliases.progressTextColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DorlafenColors)) return false;
        DorlafenColors that = (DorlafenColors) other;
        // Colours are compared through U_2.c, not ==. A new field needs a line here, in hashCode
        // and in toString, or the three drift apart.
        if (!U_2.c(this.sliderThumb, that.sliderThumb)) return false;
        if (!U_2.c(this.sliderThumbDisabled, that.sliderThumbDisabled)) return false;
        if (!U_2.c(this.trackBackground, that.trackBackground)) return false;
        if (!U_2.c(this.trackSecondary, that.trackSecondary)) return false;
        if (!U_2.c(this.trackPrimary, that.trackPrimary)) return false;
        if (!U_2.c(this.progressText, that.progressText)) return false;
        if (!U_2.c(this.controlsColor, that.controlsColor)) return false;
        if (!U_2.c(this.controlsBackgroundGradientMin, that.controlsBackgroundGradientMin))
            return false;
        if (!U_2.c(this.controlsBackgroundGradientMax, that.controlsBackgroundGradientMax))
            return false;
        if (!U_2.c(this.nextVideoTeaserBackground, that.nextVideoTeaserBackground))
            return false;
        if (!U_2.c(this.nextVideoTvTeaserBackgroundGradient, that.nextVideoTvTeaserBackgroundGradient))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHashBase = U_2.h;
        // Starts from sliderThumb's Long.hashCode times 31 and folds the next nine fields in
        // declaration order through d_2.a with multiplier 31. It then adds the last field's
        // Long.hashCode without a further multiply.
        int result = d_2.a(d_2.a(d_2.a(d_2.a(d_2.a(d_2.a(d_2.a(d_2.a(d_2.a(Long.hashCode(sliderThumb)
                * 31, 31, sliderThumbDisabled), 31, trackBackground), 31, trackSecondary), 31, trackPrimary),
                31, progressText), 31, controlsColor), 31, controlsBackgroundGradientMin), 31,
                controlsBackgroundGradientMax), 31, nextVideoTeaserBackground);
        return Long.hashCode(nextVideoTvTeaserBackgroundGradient) + result;
    }

    @Override
    public final String toString() {
        // Each colour goes through U_2.i, so the text shows that formatted form rather than the
        // raw long.
        return "DorlafenColors(sliderThumb=" + U_2.i(sliderThumb) + ", " +
                "sliderThumbDisabled=" + U_2.i(sliderThumbDisabled) + ", " +
                "trackBackground=" + U_2.i(trackBackground) + ", " +
                "trackSecondary=" + U_2.i(trackSecondary) + ", " +
                "trackPrimary=" + U_2.i(trackPrimary) + ", " +
                "progressText=" + U_2.i(progressText) + ", " +
                "controlsColor=" + U_2.i(controlsColor) + ", " +
                "controlsBackgroundGradientMin=" + U_2.i(controlsBackgroundGradientMin) + ", " +
                "controlsBackgroundGradientMax=" + U_2.i(controlsBackgroundGradientMax) + ", " +
                "nextVideoTeaserBackground=" + U_2.i(nextVideoTeaserBackground) + ", " +
                "nextVideoTvTeaserBackgroundGradient=" + U_2.i(nextVideoTvTeaserBackgroundGradient) + ")";
    }
}
