/*
 * Holds two helpers that act on a w3.y_2 controller. One returns an O_2 built from fixed flags
 * plus an id looked up through the controller; the other checks a fixed list of four ids against
 * the controller.
 */
package ui.util;

import Ed.k0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import w3.J_2;
import w3.O_2;

public final class PlayerControlsKt {
    public static final O_2 buildPlayerConfig(final w3.y_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");

        final int configurationId = J_2.t;
        final int navigationId = J_2.a_2.a(navController.b.i()).n.e;

        // Apart from navigationId, every argument is a constant, so each call yields the same
        // flags and -1 values.
        return new O_2(true, false, navigationId, false, true, -1, -1, -1, -1);
    }

    @SuppressWarnings("unchecked")
    public static final void hidePlayerButtons(final w3.y_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        List<Integer> navigationIds = (List<Integer>) k0_2.F(new Integer[]{
                2131362829, 2131362384, 2131362681, 2131362766
        });
        // The ids are checked in list order, and b.c() runs once for each id where b.b returns
        // true, so it can run from zero to four times per call.
        for (final int buttonId : navigationIds) {
            if (navController.b.b(buttonId)) {
                navController.b.c();
            }
        }
    }
}
