/*
 * Resolves theme attributes to TypedValues, with a boolean reader that falls back to a default and
 * a required variant that throws when the theme has no value for the attribute.
 */
package material.textstyle;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeBooleanReader {
    public static TypedValue resolveTypedValue(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        // The final true makes the theme follow references, so an attribute that points to another
        // resource yields that resource's value; null means the theme gives no value.
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    // Type 18 is TypedValue.TYPE_INT_BOOLEAN.
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue resolveTypedValue = resolveTypedValue(context, attributeResId);
        // Any resolved value that is not of the boolean type also yields the default; for a
        // boolean, any nonzero data means true.
        return (resolveTypedValue == null || resolveTypedValue.type != 18) ? defaultValue : resolveTypedValue.data != 0;
    }

    public static TypedValue getRequiredTypedValue(int attributeResId, Context context, String componentName) {
        TypedValue resolveTypedValue = resolveTypedValue(context, attributeResId);
        if (resolveTypedValue != null) {
            return resolveTypedValue;
        }
        // The message names the calling component and the resource name of the attribute that is
        // missing.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attributeResId)));
    }
}
