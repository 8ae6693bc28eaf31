/*
 * Builds a mutated drawable from a resource and tints it with SRC_IN. The colors come from a
 * color-state-list resource when one is given. Otherwise they come from a theme attribute or a
 * plain color resource, paired with a half-alpha variant for the disabled state.
 */
package cast.controller;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import castinternal.CastLogger;

import colorutil.ColorAlphaUtils;

import resources.ResourceCompat;

public final class DrawableTintUtils
{
    public static final CastLogger logger = new CastLogger("WidgetUtil", null);

    public static Drawable createTintedDrawable(Context context1, int tintColorRes, int drawableRes, int colorAttr, int colorRes)
    {
        // mutate() keeps the tint from reaching other drawables loaded from the same resource,
        // which would otherwise share constant state.
        Drawable drawable = context1.getResources().getDrawable(drawableRes).mutate();
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        ColorStateList list;
        if (tintColorRes != 0)
        {
            list = ResourceCompat.getColorStateList(context1, tintColorRes);
        } else
        {
            int color;
            // colorAttr wins over colorRes when both are set; a theme without the attribute gives
            // color 0 through getColor's default.
            if (colorAttr != 0)
            {
                TypedArray typedarray = context1.obtainStyledAttributes(new int[] {
                    colorAttr
                });
                color = typedarray.getColor(0, 0);
                typedarray.recycle();
            } else
            {
                color = context1.getColor(colorRes);
            }
            int ai[] = new int[2];
            ai[0] = color;
            // ColorStateList picks the first state set that matches, so the enabled entry comes
            // first and the withAlpha(0x80) color serves views that lack the enabled state.
            ai[1] = ColorAlphaUtils.withAlpha(color, 0x80);
            int ai1[][] = new int[2][];
            ai1[0] = (new int[] {
                android.R.attr.state_enabled
            });
            ai1[1] = (new int[] {
                -android.R.attr.state_enabled
            });
            list = new ColorStateList(ai1, ai);
        }
        drawable.setTintList(list);
        return drawable;
    }

    public static Drawable getTintedDrawable(Context context1, int tintColorRes, int drawableRes)
    {
        // colorAttr is never 0 here, so colorRes 0 is never read; a tintColorRes of 0 falls back
        // to the theme's colorForeground.
        return createTintedDrawable(context1, tintColorRes, drawableRes, android.R.attr.colorForeground, 0);
    }

}
