/*
 * Returns the insets' top-right rounded corner, or null when the display reports none.
 */
package app.bottomsheet;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowCornerTopRight
{
    public static RoundedCorner getTopRight(WindowInsets wi) {
        return wi.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
