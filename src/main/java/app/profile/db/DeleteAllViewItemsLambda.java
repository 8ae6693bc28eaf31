/*
 * Runs one DELETE without a WHERE clause on a connection, emptying the ViewItem table for every
 * profile at once.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes the view items of every profile.
 */
public final class DeleteAllViewItemsLambda implements Function1 {
    public final int kind;

    public DeleteAllViewItemsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        T3.c_2 statement = ((T3.a_2) input).U0("DELETE FROM ViewItem");
        try {
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            // The finally block closes the statement on both the normal and the throwing path.
            statement.close();
        }
    }
}
