/*
 * Click callback that dispatches DismissEvent.INSTANCE to the captured holder; ShareButtonContent
 * builds it for its button.
 */
package app.home.compose;

import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timeline.DismissEvent;

public final class DismissAction implements Function0 {
    public final ModifierHolder $onClick;

    public DismissAction(ModifierHolder modifierHolder) {
        this.$onClick = modifierHolder;
    }

    @Override
    public final Object invoke() {
        this.$onClick.dispatch(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
