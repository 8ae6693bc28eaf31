/*
 * payload must be a ModifierHolder, or invoke throws a ClassCastException. Every call sends the
 * same singleton event, so each repeated tap sends another identical request.
 */
package app.storage;

import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timeline.ShowListEvent;

/**
 * The overlay list button's action (kind 2, the one kind its callers make): sends the show-list
 * request to the overlay's interaction source held in payload.
 */
public final class StorageAction implements Function0 {
    public final int kind;
    public final Object payload;

    public StorageAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        ((ModifierHolder) this.payload).dispatch(ShowListEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
