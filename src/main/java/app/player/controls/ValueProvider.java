/*
 * Click callback chosen by variant. Variant 0 casts target to MutableInteractionSource and emits a
 * new EndActionInteraction(0). Any other variant throws IllegalStateException. IconSlideAnimation
 * always builds it with variant 0.
 */
package app.player.controls;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import interaction.EndActionInteraction;
import java.util.List;

public final class ValueProvider implements Function0 {
    public final int variant;
    public final Object target;

    public ValueProvider(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast only inside case 0, so a target of the wrong type fails there when
        // invoked.
        switch (variant) {
            case 0:
                {
                    ((MutableInteractionSource) target).tryEmit(new EndActionInteraction(0));
                    return Unit.INSTANCE;
                }
            // Cases 1 and 2 were kotlin-reflect's descriptor lambdas R8 merged into this class; the library uses its own.
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }
}
