/*
 * Places the measured children once SkipLayoutPolicy has solved the layout. When layout.d is
 * empty, as it is after the policy clears it, the map is filled with a copy of each root child's
 * frame, keyed by that child's B0.K_2. Each measurable is then placed with its frame, matched by
 * identity or else by layout id.
 */
package app.player.controls;

import B0.f0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SkipLayoutPlacement extends Zb.p_2 implements Yb.l_2 {
    public final c1.s_2 layout;
    public final List measurables;

    public SkipLayoutPlacement(c1.s_2 layout, List measurables) {
        super(1);
        this.layout = layout;
        this.measurables = measurables;
    }

    @Override
    public final Object d(Object scope) {
        f0_2.a_2 placementScope = (f0_2.a_2) scope;
        c1.s_2 layout = this.layout;
        LinkedHashMap frames = layout.d;
        boolean empty = frames.isEmpty();
        int i = 0;
        // Only children whose i0 is a B0.K_2 get a frame. When frame.a is set, its s() and t()
        // values are copied into b and c before the copy is made.
        if (empty) {
            ArrayList<k1.e_2> children = layout.a.s0;
            int count = children.size();
            for (int j = 0; j < count; j++) {
                k1.e_2 widget = children.get(j);
                Object companion = widget.i0;
                if (companion instanceof B0.K_2) {
                    h1.g_2 frame = widget.j_3;
                    k1.e_2 frameWidget = frame.a;
                    if (frameWidget != null) {
                        frame.b = frameWidget.s();
                        frame.c = frameWidget.t();
                        frameWidget.s();
                        frameWidget.t();
                        frame.a(frameWidget.j_3);
                    }
                    frames.put(companion, new h1.g_2(frame));
                }
            }
        }
        List list = this.measurables;
        int size = list.size();
        for (; i < size; i++) {
            B0.K_2 measurable = (B0.K_2) list.get(i);
            B0.K_2 matched;
            // A measurable that is not itself a key is matched to the first key whose non-null
            // layout id equals its own. If there is no such key, the measurable is skipped and the
            // loop goes on.
            if (!frames.containsKey(measurable)) {
                // Fall back to a frame whose layout id matches this measurable.
                Iterator iterator = ((Iterable) frames.keySet()).iterator();
                Object candidate;
                B0.K_2 other;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    other = (B0.K_2) candidate;
                } while (androidx.compose.ui.layout.a_2.a(other) == null
                        || !Zb.n_2.a(androidx.compose.ui.layout.a_2.a(other), androidx.compose.ui.layout.a_2.a(measurable)));
                matched = (B0.K_2) candidate;
                if (matched == null) {
                    continue;
                }
            } else {
                matched = measurable;
            }
            h1.g_2 frame = (h1.g_2) frames.get(matched);
            // A missing frame or placeable ends the loop and leaves every later measurable
            // unplaced, whereas a failed id match skips only one.
            if (frame == null) {
                break;
            }
            f0_2 placeable = (f0_2) layout.b.get(matched);
            if (placeable == null) {
                break;
            }
            if (!frames.containsKey(measurable)) {
                int width = placeable.m;
                int height = placeable.n;
                if (width < 0 || height < 0) {
                    Lb.N_2.B("width(" + width + ") and height(" + height + ") must be >= 0");
                    throw null;
                }
                // An id-matched measurable is measured again with the matched placeable's size as
                // both bounds, then placed in the matched frame. For example, 120 by 40 gives
                // n(120, 120, 40, 40).
                c1.i_2.b(placementScope, measurable.O(A7.w_2.n(width, width, height, height)), frame);
            } else {
                c1.i_2.b(placementScope, placeable, frame);
            }
        }
        return Kb.F_2.a;
    }
}
