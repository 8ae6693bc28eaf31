/*
 * Calls the behavior's C with the state fixed at construction whenever a is invoked with a view,
 * and returns true each time whatever the view.
 */
package app.bottomsheet;

import D1.s_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateClickListener
    implements s_2
{
    public final BottomSheetBehavior sheet;
    public final int                 state;


    public BottomSheetStateClickListener(final BottomSheetBehavior bsb, final int st)
    {
        sheet = bsb;
        state = st;
    }


    @Override
    public final boolean a(final View v) {
        sheet.C(state);
        return true;
    }
}
