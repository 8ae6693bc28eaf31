/*
 * Moves the MainActivity banner to fit the window insets and forwards f to Q0_2.I1 with an H0_2
 * built from the controller and index. It also applies a two-step curve on an m0.p_2, and create
 * throws with a String message.
 */
package app.reflect;

import C1.x0_2;

import android.view.View;

import de.ralvarex.mediathek.tivi.MainActivity;

import r3.H0_2;
import r3.Q0_2;

public final class InsetsListener implements ObjectFactory, C1.A_2, m0.i_2, Q0_2.e_2 {
    public final Object target;

    public InsetsListener(Object target) {
        this.target = target;
    }

    @Override // C1.A_2
    public x0_2 a(View view, x0_2 windowInsets) {
        MainActivity mainActivity = (MainActivity) this.target;
        Zb.n_2.f(view, "<unused var>");
        u1.d_2 insets = windowInsets.a.f(519);
        Zb.n_2.e(insets, "getInsets(...)");
        // The offset is the inset's d value plus a dimension resource truncated to whole pixels.
        // The insets are returned unchanged.
        mainActivity.setBannerLayout(insets.d + (int) mainActivity.getResources().getDimension(2131165312), false);
        return windowInsets;
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        throw new com.google.gson.JsonIOException((String) this.target);
    }

    @Override // r3.Q0_2.e_2
    public Object f(r3.E_2 session, r3.r_2.d_2 controller, int i) {
        return Q0_2.I1((r3.o_2) session, controller, i, (Q0_2.e_2) this.target, new H0_2(controller, i));
    }

    @Override // m0.i_2
    public double g(double d) {
        m0.p_2 rgb = (m0.p_2) this.target;
        // Runs in the reverse order of ForwardingTask.g: fc.k_2.r with rgb.e and rgb.f runs first,
        // then rgb.n.g.
        return rgb.n.g(fc.k_2.r(d, rgb.e, rgb.f));
    }
}
