/*
 * Turns constraints and measurables into a size by configuring the root widget of a shared c1.s_2.
 * It returns a result whose placement step is a SkipLayoutPlacement over that same c1.s_2 and
 * list. The reference and helper maps are rebuilt unless rootNode.p is false and every
 * measurable's c1.j reference matches the entry at the same index of rootNode.r. A ToggleClick
 * sets p to force the rebuild. visibleState and triggerState are read, but their values are not
 * used.
 */
package app.player.controls;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SkipLayoutPolicy implements B0.L_2 {
    public final androidx.compose.runtime.MutableState triggerState;
    public final c1.s_2 layoutState;
    public final c1.o_2 rootNode;
    public final androidx.compose.runtime.MutableState visibleState;

    public SkipLayoutPolicy(androidx.compose.runtime.MutableState visibleState, c1.s_2 layoutState, c1.o_2 rootNode, androidx.compose.runtime.MutableState triggerState) {
        this.visibleState = visibleState;
        this.layoutState = layoutState;
        this.rootNode = rootNode;
        this.triggerState = triggerState;
    }

    @Override
    public final B0.M_2 e(B0.O_2 scope, List<? extends B0.K_2> list, long constraints) {
        this.visibleState.getValue();
        androidx.compose.ui.unit.LayoutDirection layoutDirection = scope.getLayoutDirection();
        c1.s_2 layout = this.layoutState;
        k1.f_2 root = layout.a;
        c1.t_2 state = layout.e;
        long size;
        // With no measurables, the size is packed from j and i of the constraints, and the shared
        // layout maps are left untouched.
        if (list.isEmpty()) {
            size = D3.j.b(W0.a_2.j(constraints), W0.a_2.i(constraints));
        } else {
            boolean hasFixedWidth = W0.a_2.f(constraints);
            String wrap = h1.c_2.i;
            h1.c_2 width;
            // Width is fixed at h(constraints) when f() holds. Otherwise it is a wrap dimension
            // whose a field takes j(constraints) if that is not negative. Height follows the same
            // rule with e, g and i.
            if (hasFixedWidth) {
                width = h1.c_2.b(W0.a_2.h(constraints));
            } else {
                width = new h1.c_2(wrap);
                int minWidth = W0.a_2.j(constraints);
                if (minWidth >= 0) {
                    width.a = minWidth;
                }
            }
            h1.a_2 parent = state.f;
            HashMap<Object, h1.d_2> helpers = state.d;
            HashMap<Object, h1.e_2> references = state.c;
            parent.e0 = width;
            h1.c_2 height;
            if (W0.a_2.e(constraints)) {
                height = h1.c_2.b(W0.a_2.g(constraints));
            } else {
                height = new h1.c_2(wrap);
                int minHeight = W0.a_2.i(constraints);
                if (minHeight >= 0) {
                    height.a = minHeight;
                }
            }
            parent.f0 = height;
            parent.e0.a(root, 0);
            parent.f0.a(root, 1);
            state.l = constraints;
            // b is false only for right-to-left direction.
            state.b = !(layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl);
            layout.b.clear();
            layout.c.clear();
            // Emptying layout.d makes SkipLayoutPlacement rebuild its frame map from root's
            // children when it places them.
            layout.d.clear();
            c1.o_2 node = this.rootNode;
            ArrayList lastIds = node.r;
            update: {
                // The short path runs only c1.i_2.a. It needs p to be false, equal counts, and
                // every measurable's k() value (as a c1.j, else null) equal to the entry at the
                // same index of r. Any mismatch falls through to the full rebuild.
                if (!node.p && list.size() == lastIds.size()) {
                    int count = list.size();
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            // Same children as last time: only re-apply the measurables.
                            c1.i_2.a(state, list);
                            break update;
                        }
                        Object layoutRef = list.get(index).k();
                        if (!Zb.n_2.a(layoutRef instanceof c1.j ? (c1.j) layoutRef : null, lastIds.get(index))) {
                            break;
                        }
                        index++;
                    }
                }
                // Each old reference's widget gets D() before the map is emptied. Afterwards key 0
                // holds parent, which the later loops treat separately.
                for (Object key : references.keySet()) {
                    references.get(key).a().D();
                }
                references.clear();
                references.put(0, parent);
                helpers.clear();
                state.e.clear();
                state.h.clear();
                state.j = true;
                node.r.clear();
                node.o.d(Kb.F_2.a, node.q, new c1.m_2(list, node, state));
                // Clearing p lets the next call take the short path if the measurables keep the
                // same references.
                node.p = false;
                c1.i_2.a(state, list);
                root.s0.clear();
                parent.e0.a(root, 0);
                parent.f0.a(root, 1);
                // The next two loops attach each helper's s() widget to its reference. An existing
                // entry is used first, and state.b creates one only when it is absent.
                for (Object key : helpers.keySet()) {
                    k1.i_2 helperWidget = helpers.get(key).s();
                    if (helperWidget != null) {
                        h1.e_2 reference = references.get(key);
                        if (reference == null) {
                            reference = state.b(key);
                        }
                        reference.c(helperWidget);
                    }
                }
                for (Object key : references.keySet()) {
                    h1.e_2 reference = references.get(key);
                    if (reference != parent && reference.b() instanceof h1.d_2) {
                        k1.i_2 helperWidget = ((h1.d_2) reference.b()).s();
                        if (helperWidget != null) {
                            h1.e_2 target = references.get(key);
                            if (target == null) {
                                target = state.b(key);
                            }
                            target.c(helperWidget);
                        }
                    }
                }
                for (Object key : references.keySet()) {
                    h1.e_2 reference = references.get(key);
                    // Every non-parent widget is named from its key, has W cleared, is applied
                    // first when its b() is an i1.h_2, and is passed to root.V. Parent instead
                    // receives root through c.
                    if (reference != parent) {
                        k1.e_2 widget = reference.a();
                        widget.k0 = reference.getKey().toString();
                        widget.W = null;
                        if (reference.b() instanceof i1.h_2) {
                            reference.apply();
                        }
                        root.V(widget);
                        continue;
                    }
                    reference.c(root);
                }
                // Helpers with a widget add each child's widget through V and then apply; helpers
                // without one are only applied.
                for (Object key : helpers.keySet()) {
                    h1.d_2 helper = helpers.get(key);
                    if (helper.s() != null) {
                        for (Object childKey : helper.m0) {
                            h1.e_2 child = references.get(childKey);
                            helper.s().V(child.a());
                        }
                        helper.apply();
                        continue;
                    }
                    helper.apply();
                }
                for (Object key : references.keySet()) {
                    h1.e_2 reference = references.get(key);
                    if (reference != parent && reference.b() instanceof h1.d_2) {
                        h1.d_2 helper = (h1.d_2) reference.b();
                        k1.i_2 helperWidget = helper.s();
                        if (helperWidget != null) {
                            for (Object childKey : helper.m0) {
                                h1.e_2 child = references.get(childKey);
                                if (child != null) {
                                    helperWidget.V(child.a());
                                    continue;
                                }
                                // A child key missing from references is used directly when it is
                                // itself an h1.e_2; otherwise a message is printed and that child
                                // is left out.
                                if (childKey instanceof h1.e_2) {
                                    helperWidget.V(((h1.e_2) childKey).a());
                                    continue;
                                }
                                System.out.println("couldn't find reference for " + childKey);
                            }
                            reference.apply();
                        }
                    }
                }
                // Each reference is applied, and its widget's k field is set to the key's text.
                for (Object key : references.keySet()) {
                    h1.e_2 reference = references.get(key);
                    reference.apply();
                    k1.e_2 widget = reference.a();
                    if (widget != null && key != null) {
                        widget.k = key.toString();
                    }
                }
            }
            // Root takes h and g of the constraints, F0 is set to 257, the static d1.c_2.q gets
            // root.c0(512), and a0 then runs on rootWidget, which is the same object as root.
            root.S(W0.a_2.h(constraints));
            root.N(W0.a_2.g(constraints));
            root.t0.c(root);
            root.F0 = 257;
            d1.c_2.q = root.c0(512);
            k1.f_2 rootWidget = layout.a;
            rootWidget.a0(rootWidget.F0, 0, 0, 0, 0, 0, 0);
            size = D3.j.b(root.r(), root.l());
        }
        this.triggerState.getValue();
        SkipLayoutPlacement placement = new SkipLayoutPlacement(layout, list);
        // The first int is the high 32 bits of size and the second the low 32 bits, so
        // 0x0000012C00000050 gives 300 and 80.
        return scope.q0((int) (size >> 32), (int) (size & 4294967295L), Lb.y_2.m, placement);
    }
}
