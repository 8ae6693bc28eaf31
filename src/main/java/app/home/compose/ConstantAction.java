package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A shared no-argument callback whose result is chosen by kind: kind 1 returns a fixed object, and
 * every other kind returns Unit.
 */
public final class ConstantAction implements Function0 {
    public final int $kind;

    public ConstantAction(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ee.B_2.b;
            default:
                return Unit.INSTANCE;
        }
    }
}
