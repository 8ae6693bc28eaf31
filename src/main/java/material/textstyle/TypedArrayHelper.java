/*
 * Reads colors, dimensions and drawables from styled attribute arrays, preferring a lookup by
 * resource id and otherwise the array's own parsing, plus a check for a large font scale.
 */
package material.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import B3.y_2;

import o.U_2;

public final class TypedArrayHelper {
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // The id lookup through s1.a_2.b is used only when the index holds a nonzero resource id
        // and the lookup returns non-null; a raw color, an id of 0 or a null result fall back to
        // typedArray.getColorStateList.
        return (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0 || (colorStateList = s1.a_2.b(context, resourceId)) == null) ? typedArray.getColorStateList(index) : colorStateList;
    }

    public static ColorStateList getColorStateList(Context context, U_2 typedArrayWrapper, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // Same rule as the TypedArray overload, reading the wrapper's array field b and using the
        // wrapper's method a as the fallback.
        TypedArray typedArray = typedArrayWrapper.b;
        return (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0 || (colorStateList = s1.a_2.b(context, resourceId)) == null) ? typedArrayWrapper.a(index) : colorStateList;
    }

    // A value of type 2 (TYPE_ATTRIBUTE) is resolved against the current theme.
    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // The attribute id held in data is looked up in the theme, and that temporary array is
            // recycled before the value is returned.
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            obtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        // Same fallback order as the color overload, with y_2.g doing the lookup by id.
        return (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0 || (drawable = y_2.g(context, resourceId)) == null) ? typedArray.getDrawable(index) : drawable;
    }

    public static boolean isLargeFontScale(Context context) {
        // Scales of 1.3 and above count as large, e.g. 1.3 gives true and 1.15 gives false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
