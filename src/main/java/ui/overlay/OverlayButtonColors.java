/*
 * Immutable holder of six long color values for an overlay button. equals compares each pair
 * through U_2.c. hashCode folds all six longs together, and toString prints each value through
 * U_2.i after its field name.
 */
package ui.overlay;

import A7.TreeMapFactory;
import C2.HashUtils;
import U4.StringBuilderFactory;
import b1.BuilderAppender;
import app.canvas.U_2;

public final class OverlayButtonColors {
    public final long backgroundDefault;
    public final long backgroundFocused;
    public final long foregroundDefault;
    public final long borderDefault;
    public final long borderFocused;
    public final long disabled;

    public OverlayButtonColors(long backgroundDefault, long backgroundFocused, long foregroundDefault, long borderDefault, long borderFocused, long disabled) {
        this.backgroundDefault = backgroundDefault;
        this.backgroundFocused = backgroundFocused;
        this.foregroundDefault = foregroundDefault;
        this.borderDefault = borderDefault;
        this.borderFocused = borderFocused;
        this.disabled = disabled;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; an object of
     * any other class is unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OverlayButtonColors)) return false;
        OverlayButtonColors other = (OverlayButtonColors) obj;
        if (!U_2.c(this.backgroundDefault, other.backgroundDefault)) return false;
        if (!U_2.c(this.backgroundFocused, other.backgroundFocused)) return false;
        if (!U_2.c(this.foregroundDefault, other.foregroundDefault)) return false;
        if (!U_2.c(this.borderDefault, other.borderDefault)) return false;
        if (!U_2.c(this.borderFocused, other.borderFocused)) return false;
        return U_2.c(this.disabled, other.disabled);
    }

    public int hashCode() {
        int hash = U_2.h;
        // The chain starts from backgroundDefault's Long hash times 31 and passes each following
        // field, with 31, to HashUtils.combine. The Long hash of disabled is added last without
        // another combine.
        hash = HashUtils.combine(Long.hashCode(this.backgroundDefault) * 31, 31, this.backgroundFocused);
        hash = HashUtils.combine(hash, 31, this.foregroundDefault);
        hash = HashUtils.combine(hash, 31, this.borderDefault);
        hash = HashUtils.combine(hash, 31, this.borderFocused);
        return hash + Long.hashCode(this.disabled);
    }

    public String toString() {
        String strBackgroundDefault = U_2.i(this.backgroundDefault);
        String strBackgroundFocused = U_2.i(this.backgroundFocused);
        String strForegroundDefault = U_2.i(this.foregroundDefault);
        String strBorderDefault = U_2.i(this.borderDefault);
        String strBorderFocused = U_2.i(this.borderFocused);
        String strDisabled = U_2.i(this.disabled);
        // The pieces are passed in output order, giving OverlayButtonColors(backgroundDefault=…,
        // backgroundFocused=…, foregroundDefault=…, borderDefault=…, borderFocused=…, disabled=…),
        // with each value formatted by U_2.i.
        StringBuilder sb = StringBuilderFactory.start("OverlayButtonColors(backgroundDefault=", strBackgroundDefault, ", backgroundFocused=", strBackgroundFocused, ", foregroundDefault=");
        BuilderAppender.append(sb, strForegroundDefault, ", borderDefault=", strBorderDefault, ", borderFocused=");
        return TreeMapFactory.joinParts(sb, strBorderFocused, ", disabled=", strDisabled, ")");
    }
}
