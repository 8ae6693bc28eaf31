/*
 * Reads text styling attributes from a style resource into fields, then resolves a Typeface and
 * applies size, color, shadow, letter spacing and simulated bold or skew to a TextPaint. A
 * fallback typeface comes synchronously from fontFamily or typefaceIndex. The font behind fontId
 * is loaded through t1.f_2, either directly when hasCachedFont reports true or by an asynchronous
 * request whose callback applies it later. typeface and fontResolved are shared mutable state:
 * once fontResolved is set, getFont returns the stored typeface without loading again.
 */
package material.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

public final class TextAppearance {
    public final String fontFamily;
    public final int fontId;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final ColorStateList shadowColor;
    public final float shadowRadius;
    public final int textStyle;
    public final int typefaceIndex;
    public final boolean hasLetterSpacing;
    /**
     * Set once font loading has ended, whether it succeeded or failed.
     */
    public boolean fontResolved = false;
    public Typeface typeface;
    public ColorStateList textColor;
    public float textSize;

    public TextAppearance(Context context, int styleResId) {
        // Attributes are read by position in x6.a_2.N, so each index used below must match that
        // array's order.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, x6.a_2.N);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = TypedArrayHelper.getColorStateList(context, obtainStyledAttributes, 3);
        TypedArrayHelper.getColorStateList(context, obtainStyledAttributes, 4);
        TypedArrayHelper.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // Defaults to 1, which updateTypeface maps to sans serif.
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // The font attribute at index 12 takes precedence over the one at index 10.
        int fontIndex = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontIndex = 10;
        }
        // Both values come from the same chosen index; fontId is 0 when the attribute holds no
        // resource reference, which fetchFontAsync treats as nothing to load.
        this.fontId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = TypedArrayHelper.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // This array must not be read after recycling, so the letter spacing is read from a second
        // array.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, x6.a_2.A);
        // Keeps an explicit 0 apart from an absent value, so applyFontToPaint changes the paint's
        // spacing only when the style set one.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only while it is null: first from fontFamily with textStyle, else from
     * typefaceIndex, where 1 is sans serif, 2 serif, 3 monospace and any other value the default;
     * e.g. index 3 with textStyle 1 gives the monospace face created with style 1.
     */
    public final void updateTypeface() {
        Typeface typeface = this.typeface;
        int style = this.textStyle;
        if (typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, style);
            }
        }
        if (this.typeface == null) {
            int index = this.typefaceIndex;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, style);
        }
    }

    /**
     * Loads fontId synchronously through t1.f_2.a unless the context is restricted; an exception
     * or a null result leaves typeface null so updateTypeface refills it. fontResolved is set even
     * then, so a failed load is not retried here.
     */
    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface loaded = t1.f_2.a(context, this.fontId);
                this.typeface = loaded;
                if (loaded != null) {
                    this.typeface = Typeface.create(loaded, this.textStyle);
                }
            } catch (Exception unused) {
            }
        }
        updateTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

    /**
     * Calls callback.f0 at once with true when the font is already resolved or fontId is 0;
     * otherwise it starts a t1.f_2.b request whose callback stores the font with textStyle and
     * calls f0 with false, or calls e0 with the reason.
     */
    public final void fetchFontAsync(final Context context, final Be.a_2 callback) {
        if (hasCachedFont(context)) {
            getFont(context);
        } else {
            // Gives typeface a synchronous fallback so text can be drawn while the request runs.
            updateTypeface();
        }
        if (this.fontId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.f0(this.typeface, true);
            return;
        }
        int id = this.fontId;
        t1.f_2.c_2 fontCallback = new t1.f_2.c_2() {
            @Override
            public final void b(int reason) {
                TextAppearance.this.fontResolved = true;
                callback.e0(reason);
            }

            @Override
            public final void c(Typeface font) {
                TextAppearance.this.typeface = Typeface.create(font, TextAppearance.this.textStyle);
                TextAppearance.this.fontResolved = true;
                callback.f0(TextAppearance.this.typeface, false);
            }
        };
        try {
            ThreadLocal<TypedValue> threadLocal = t1.f_2.a;
            if (context.isRestricted()) {
                // A restricted context skips the request and passes -4 to the callback's a method.
                fontCallback.a(-4);
            } else {
                t1.f_2.b(context, id, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontResolved = true;
            callback.e0(1);
        } catch (Exception unused2) {
            this.fontResolved = true;
            callback.e0(-3);
        }
    }

    /**
     * True only when fontId is nonzero, the context is not restricted and t1.f_2.b, called with no
     * callback and its last flag set, returns a typeface.
     */
    public final boolean hasCachedFont(Context context) {
        Typeface cached;
        int id = this.fontId;
        if (id != 0) {
            ThreadLocal<TypedValue> threadLocal = t1.f_2.a;
            if (!context.isRestricted()) {
                cached = t1.f_2.b(context, id, new TypedValue(), 0, null, false, true);
                return cached != null;
            }
        }
        cached = null;
        return cached != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, Be.a_2 callback) {
        int colorForState;
        // Color and shadow use the paint's drawableState, so that state must be set before this
        // call; with no textColor a fixed default color is used, and with no shadowColor the
        // shadow color is 0.
        updateMeasureState(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        if (colorStateList2 != null) {
            colorForState = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        } else {
            colorForState = 0;
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState);
    }

    /**
     * With a ready font the paint is set once; otherwise the fallback is applied now and
     * TextPaintFontCallback applies the loaded font to the same paint later.
     */
    public final void updateMeasureState(Context context, TextPaint textPaint, Be.a_2 callback) {
        if (hasCachedFont(context)) {
            applyFontToPaint(context, textPaint, getFont(context));
            return;
        }
        updateTypeface();
        applyFontToPaint(context, textPaint, this.typeface);
        fetchFontAsync(context, new TextPaintFontCallback(this, context, textPaint, callback));
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // A non-null result from LocalPlayerInstance.adjustForConfiguration for the current
        // configuration replaces the typeface; null keeps the one passed in.
        Typeface adjusted = LocalPlayerInstance.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but missing from the typeface are simulated.
        int missingStyle = ~typeface.getStyle() & this.textStyle;
        // E.g. textStyle 3 on a typeface whose style is 1 gives ~1 & 3 = 2, so bold is not faked
        // but the text gets the negative skew.
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
