package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A shared no-argument callback: every kind returns Unit.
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
            // Kind 1 was a library lambda R8 merged into this class (it returned a library constant); the library uses its own.
            default:
                return Unit.INSTANCE;
        }
    }
}
