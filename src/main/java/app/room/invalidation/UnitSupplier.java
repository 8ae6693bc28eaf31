/*
 * Returns Unit when built with an InvalidationTracker, whose value is not kept, and
 * Absent.INSTANCE when built without arguments; the constructor fixes the selector.
 */
package app.room.invalidation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import markers.Absent;

public final class UnitSupplier implements Function0 {

    public final int selector;

    public UnitSupplier(InvalidationTracker invalidationTracker) {
        this.selector = 0;
    }

    public UnitSupplier() {
        this.selector = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return Unit.INSTANCE;
            }
        }
        return Absent.INSTANCE;
    }
}
