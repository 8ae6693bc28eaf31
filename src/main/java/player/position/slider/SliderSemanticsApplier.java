package player.position.slider;

import app.tivi.ui.MultiLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertiesKt;
import semantics.SemanticsPropertyReceiver;

/**
 * Semantics block for the slider. It marks the node disabled when enabled is false and always
 * exposes a SetProgress action bound to the slider state.
 */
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
            KProperty<Object>[] delegatedProperties = SemanticsPropertiesKt.$$delegatedProperties;
            semanticsScope.set(SemanticsProperties.Disabled, Unit.INSTANCE);
        }
        MultiLambda multiLambda = new MultiLambda(1, this.sliderState);
        KProperty<Object>[] delegatedProperties = SemanticsPropertiesKt.$$delegatedProperties;
        // SetProgress is set even when disabled, so accessibility services still see the action
        // alongside the Disabled flag.
        semanticsScope.set(SemanticsActions.SetProgress, new AccessibilityAction<>(null, multiLambda));
        return Unit.INSTANCE;
    }
}
