/*
 * Constraint block for the start-side button. It links the scope's e anchor to the center
 * reference's c anchor with a margin of spacing minus gap, and ties d and f to constrainScope.b's
 * d and f.
 */
package app.player.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import c1.ConstrainScope;
import c1.ConstrainedLayoutReference;

public final class LabelConstraints implements Function1 {
    public final ConstrainedLayoutReference anchorRef;
    public final float spacing;
    public final float gap;

    public LabelConstraints(ConstrainedLayoutReference anchorRef, float spacing, float gap) {
        this.anchorRef = anchorRef;
        this.spacing = spacing;
        this.gap = gap;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // For example, spacing 20 and gap 8 give a margin of 12. A spacing smaller than 8 makes
        // the margin negative.
        c1.v_2.a(constrainScope.e, this.anchorRef.c, this.spacing - this.gap, 4);
        c1.q_2.a(constrainScope.d, constrainScope.b.d);
        c1.q_2.a(constrainScope.f, constrainScope.b.f);
        return Unit.INSTANCE;
    }
}
