/*
 * Runs one DELETE without a WHERE clause on a connection, so the WatchAgainItem table is emptied
 * for every profile together.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes the watch-again items of every profile.
 */
public final class DeleteAllWatchAgainItemsLambda implements Function1 {
    public final int kind;

    public DeleteAllWatchAgainItemsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        T3.c_2 statement = ((T3.a_2) input).U0("DELETE FROM WatchAgainItem");
        try {
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally keeps the statement from staying open when running it throws.
            statement.close();
        }
    }
}
