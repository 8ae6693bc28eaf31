/*
 * Forwards a font-load result to a TypefaceApplier, applying the loaded typeface on success and
 * the fallback typeface given at construction on failure. Setting canceled makes both paths do
 * nothing.
 */
package material.textstyle;

import android.graphics.Typeface;

public final class TextAppearanceFontCallback extends Be.a_2 {
    public final TypefaceApplier applier;
    public final Typeface typeface;
    public boolean canceled;

    public TextAppearanceFontCallback(TypefaceApplier applier, Typeface typeface) {
        super(8);
        this.typeface = typeface;
        this.applier = applier;
    }

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }

    // On failure the fallback typeface is applied instead.
    @Override
    public final void e0(int reason) {
        if (this.canceled) {
            return;
        }
        this.applier.apply(this.typeface);
    }

    @Override
    public final void f0(Typeface typeface, boolean isSynchronous) {
        if (this.canceled) {
            return;
        }
        this.applier.apply(typeface);
    }
}
