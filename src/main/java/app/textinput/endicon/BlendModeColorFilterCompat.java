/*
 * Creates a BlendModeColorFilter from a color int and a BlendMode by calling the platform
 * constructor directly.
 */
package app.textinput.endicon;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeColorFilterCompat {

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
