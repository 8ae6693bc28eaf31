/*
 * Stateless constraint block for the center button. It links the scope's c and e anchors to
 * constrainScope.b's c and e with a margin of 0. Since it captures nothing, PlayPauseContent
 * remembers its single instance once.
 */
package app.player.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import c1.ConstrainScope;

public final class PlayPauseConstraints implements Function1 {
    public static final PlayPauseConstraints INSTANCE = new PlayPauseConstraints();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        c1.v_2.a(constrainScope.c, constrainScope.b.c, 0.0f, 6);
        c1.v_2.a(constrainScope.e, constrainScope.b.e, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
