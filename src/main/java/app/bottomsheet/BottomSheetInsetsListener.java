/*
 * Applies window insets to a bottom sheet view and records some of them on its behavior. The
 * system-bar and gesture insets are read first. The behavior's flags o, p, q, s, t and u then
 * decide which of bottom, start and end padding, and left, right and top margin, take inset
 * values, with padding built on the initial values in ip. Margins are written back only if one
 * changed, padding is always reset, and the insets are returned unconsumed.
 */
package app.bottomsheet;

import C1.x0_2;

import Q6.o_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener
    implements o_2.b_2
{
    public final BottomSheetBehavior sheet;
    /**
     * When true, the bottom gesture inset is saved to sheet.m, and J is called after the padding
     * is applied.
     */
    public final boolean             keepState;


    public BottomSheetInsetsListener(final BottomSheetBehavior bsb,
                                     final boolean keep)
    {
        sheet = bsb;
        keepState = keep;
    }


    @Override
    public final x0_2 a(final View view,
                        final x0_2 wic,
                        final o_2.c_2 ip)
    {
        // 519: system bars, 32: mandatory system gestures
        final u1.d_2 systemBars = wic.a.f(519),
                     gestureInsets = wic.a.f(32);
        final int left = systemBars.a,
                  top = systemBars.b,
                  right = systemBars.c_4;
        // save top inset
        sheet.w = top;

        boolean changed = false;

        // Under RTL the start padding takes ip.c and the end padding takes ip.a, so the relative
        // sides follow layout direction.
        final boolean rtl = o_2.d(view);

        int paddingStart;
        int paddingEnd;
        int paddingBottom = view.getPaddingBottom();
        final int paddingLeft = view.getPaddingLeft(),
                  paddingRight = view.getPaddingRight();

        if (sheet.o)
        {
            // store and add navigationBar inset
            sheet.v = wic.a();
            // Example: sheet.v of 48 and ip.d of 16 give a bottom padding of 64.
            paddingBottom = sheet.v + ip.d;
        }

        if (sheet.p)
        {
            paddingStart = (rtl ? ip.c : ip.a) + left;
        }
        else
        {
            paddingStart = paddingLeft;
        }

        if (sheet.q)
        {
            paddingEnd = (rtl ? ip.a : ip.c) + right;
        }
        else
        {
            paddingEnd = paddingRight;
        }

        // Set initial margins
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int systemBarInsets;
        // The margin is reassigned only when it differs, so an unchanged layout skips
        // setLayoutParams and the layout request it causes.
        if (sheet.s && marginLayoutParams.leftMargin != (systemBarInsets = left))
        {
            marginLayoutParams.leftMargin = systemBarInsets;
            changed = true;
        }

        if (sheet.t && marginLayoutParams.rightMargin != (systemBarInsets = right))
        {
            marginLayoutParams.rightMargin = systemBarInsets;
            changed = true;
        }

        if (sheet.u && marginLayoutParams.topMargin != (systemBarInsets = top))
        {
            marginLayoutParams.topMargin = systemBarInsets;
            changed = true;
        }

        if (changed)
        {
            view.setLayoutParams(marginLayoutParams);
        }

        // Apply the insets
        view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, paddingBottom);

        if (keepState)
        {
            // Save bottom insets
            sheet.m = gestureInsets.d;
        }

        // J is called only on the paths that stored sheet.v or sheet.m above.
        if(sheet.o || keepState) {
            sheet.J();
        }

        return wic;
    }
}
