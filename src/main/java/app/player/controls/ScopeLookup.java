/*
 * Click callback chosen by variant. Variant 0 casts target to MutableInteractionSource and emits a
 * new StartActionInteraction(0), then returns Unit. Any other variant throws IllegalStateException
 * with the variant in its message. IconFadeAnimation always builds it with variant 0.
 */
package app.player.controls;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import interaction.StartActionInteraction;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ScopeLookup implements Function0 {
    public final int variant;
    /**
     * The target is held as Object; only the variant 0 branch casts it, so a target of any other
     * type fails with ClassCastException when invoked.
     */
    public final Object target;

    public ScopeLookup(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            // Every click creates a new interaction object rather than reusing one.
            case 0:
                {
                    ((MutableInteractionSource) target).tryEmit(new StartActionInteraction(0));
                    return Unit.INSTANCE;
                }
            // Cases 1 and 2 were kotlin-reflect's descriptor lambdas R8 merged into this class; the library uses its own.
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }
}
