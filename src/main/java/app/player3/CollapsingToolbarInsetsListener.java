/*
 * Serves two callbacks from one held object, and each callback casts it to a different type, so an
 * instance built for one callback must not receive the other. b passes the V_2's field e, the text
 * launchApplication and its argument to V5.d_2.l. a stores the insets in the
 * CollapsingToolbarLayout's field M when the layout fits system windows, or null otherwise, and
 * returns the insets consumed.
 */
package app.player3;

import C1.A_2;
import C1.X_2;
import C1.f0_2;
import C1.x0_2;

import Hd.u0_2;

import V5.V_2;

import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

import w6.o_2;

public final class CollapsingToolbarInsetsListener
    implements w6.b_2, A_2
{
    public final Object toolbar;


    public CollapsingToolbarInsetsListener(final Object o) {
        toolbar = o;
    }


    public CollapsingToolbarInsetsListener() {
        toolbar = u0_2.a(null);
    }


    @Override
    public void b(final o_2 vi) {
        // application launched
        V5.d_2.l(((V_2) toolbar).e, "launchApplication", vi);
    }


    @Override
    public x0_2 a(final View view, final x0_2 wic)
    {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.toolbar;
        WeakHashMap<View, f0_2> animators = X_2.a;
        // Update the collapsing toolbar's internal insets reference.
        final x0_2 newInsets = layout.getFitsSystemWindows() ? wic : null;
        // Objects.equals tolerates null, so insets equal to the stored ones skip requestLayout.
        if (!Objects.equals(layout.M, newInsets))
        {
            layout.M = newInsets;
            layout.requestLayout();
        }
        // Consume the insets.
        return wic.a.c();
    }
}
