/*
 * Semantics block for the slider. It marks the node disabled when the slider is not enabled, and
 * in every case attaches a SetProgress accessibility action with no label, whose body is a
 * MultiLambda built from 1 and the slider state.
 */
package player.position.slider;

import app.tivi.ui.MultiLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SliderSemanticsApplier implements Function1 {
    public final boolean enabled;
    public final PlayerPositionSliderState sliderState;

    public SliderSemanticsApplier(boolean enabled, PlayerPositionSliderState sliderState) {
        this.enabled = enabled;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        if (!this.enabled) {
            // Disabled is set only in the disabled case; an enabled slider leaves the property
            // absent rather than setting it to false.
            semanticsScope.set(SemanticsProperties.INSTANCE.getDisabled(), Unit.INSTANCE);
        }
        MultiLambda multiLambda = new MultiLambda(1, this.sliderState);
        semanticsScope.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction<>(null, multiLambda));
        return Unit.INSTANCE;
    }
}
