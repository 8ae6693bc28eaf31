/*
 * Returns the insets' top-left rounded corner, or null when the display reports none.
 */
package app.bottomsheet;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowCornerTopLeft
{
    public static RoundedCorner getTopLeft(WindowInsets wi) {
        return wi.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
