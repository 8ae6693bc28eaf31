/*
 * Click callback that wraps the captured ContentItem in a new SelectItemEvent on each invocation
 * and dispatches it to the captured holder.
 */
package app.home.compose;

import events.ModifierHolder;
import items.ContentItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timeline.SelectItemEvent;

public final class SelectItemAction implements Function0 {
    public final ModifierHolder $onClick;
    public final ContentItem $item;

    public SelectItemAction(ModifierHolder modifierHolder, ContentItem contentItem) {
        this.$onClick = modifierHolder;
        this.$item = contentItem;
    }

    @Override
    public final Object invoke() {
        SelectItemEvent selectItemEvent = new SelectItemEvent(this.$item);
        this.$onClick.dispatch(selectItemEvent);
        return Unit.INSTANCE;
    }
}
