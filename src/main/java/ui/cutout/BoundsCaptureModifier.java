/*
 * Implements a one-argument function whose action depends on kind. With kind 0 it takes the
 * argument's position (x(0L)) and its size (t()), builds a rectangle from them, and stores it in
 * boundsState. With any other kind it takes a TextView, reads boundsState, and if that holds a
 * value whose d flag is set, clears the flag and removes its callback from both a and b.
 */
package ui.cutout;

import B0.u_2;

import D3.j;

import Kb.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import android.widget.TextView;

import k0.c_2;
import k0.d_2;
import k0.f_2;

public final class BoundsCaptureModifier implements Function1 {

    public final int kind;
    public final MutableState boundsState;

    public BoundsCaptureModifier(MutableState boundsState, int kind) {
        this.kind = kind;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                u_2 coordinates = (u_2) obj;
                Intrinsics.f(coordinates, "coordinates");
                // Position of the layout origin in window coordinates; the rectangle spans from
                // there by the layout size.
                long p1 = coordinates.x(0L);
                long p2 = j.l(coordinates.t());
                float d = c_2.d(p1);
                float e = c_2.e(p1);
                // Left and top come from the origin; right adds one size component to x, and
                // bottom adds the other to y.
                d_2 bounds = new d_2(d, e, c_2.d(p1) + f_2.d(p2), f_2.b(p2) + c_2.e(p1));
                MutableState state = this.boundsState;
                state.setValue(bounds);
                return Unit.a;
            default:
                Intrinsics.f((TextView) obj, "it");
                F2.a_2 value = (F2.a_2) this.boundsState.getValue();
                if (value != null) {
                    F2.a_2.a_3 callback = value.c_4;
                    // The flag is cleared before the callback is removed, so a second call finds
                    // it false and does nothing.
                    if (value.d) {
                        value.d = false;
                        value.a.W0(callback);
                        value.b.removeCallbacks(callback);
                    }
                }
                return Unit.a;
        }
    }
}
