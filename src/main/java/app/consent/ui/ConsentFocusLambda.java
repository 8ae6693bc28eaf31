package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFocusLambda extends Zb.p_2 implements Yb.l_2 {
    public final int kind;
    public final Object target;

    public ConsentFocusLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d(Object obj) {
        // Kind 0 sets the focus target from the stored requester.
        // Other kinds were a library lambda R8 merged into this class (foundation focus internals); the program makes
        // only kind 0.
        j0.q_2 properties = (j0.q_2) obj;
        Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
        properties.f((j0.z_2) this.target);
        return Unit.INSTANCE;
    }
}
