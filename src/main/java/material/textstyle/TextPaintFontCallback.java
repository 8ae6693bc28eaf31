/*
 * Relays font-load results from TextAppearance.fetchFontAsync. A loaded typeface is first applied
 * to the stored TextPaint through applyFontToPaint, and both outcomes are then passed on to the
 * wrapped callback.
 */
package material.textstyle;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextPaintFontCallback extends Be.a_2 {
    public final Be.a_2 callback;
    public final Context context;
    public final TextAppearance appearance;
    public final TextPaint paint;

    public TextPaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, Be.a_2 callback) {
        super(8);
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void e0(int reason) {
        this.callback.e0(reason);
    }

    @Override
    public final void f0(Typeface typeface, boolean isSynchronous) {
        // The paint is updated before the outer callback runs, so that callback already sees the
        // paint using the new font.
        this.appearance.applyFontToPaint(this.context, this.paint, typeface);
        this.callback.f0(typeface, isSynchronous);
    }
}
