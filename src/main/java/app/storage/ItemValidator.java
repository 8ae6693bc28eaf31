/*
 * Implements a Function1 whose behaviour is fixed by the mode given at construction. Failures in
 * any mode, including a wrong argument type, leave through rethrow as the original throwable
 * rather than wrapped.
 */
package app.storage;

import app.tracking.model.ConsentType;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function selected by mode: accepts any consent type, resets profile usage in the database,
 * or reads a 'T'/'t' character as true.
 */
public final class ItemValidator implements Function1 {
    public final int mode;

    public ItemValidator(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    // Throws if the argument is null; any non-null type yields TRUE.
                    Intrinsics.checkNotNullParameter((ConsentType) obj, "<unused var>");
                    return Boolean.TRUE;
                case 1:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The statement has no WHERE clause, so it resets every Profile row.
                    SQLiteStatement preparedStatement = connection.prepare("UPDATE Profile SET current_usage_time = 0, is_user_blocked = 0");
                    try {
                        preparedStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closed in finally so the statement is released even when step throws.
                        preparedStatement.close();
                    }
                default:
                    char charValue = ((Character) obj).charValue();
                    // For example 't' and 'T' give TRUE, while 'F' or '1' give FALSE.
                    return Boolean.valueOf(charValue == 'T' || charValue == 't');
            }
        } catch (Throwable th) {
            // This throw never runs, because rethrow always throws; it only lets the compiler
            // accept the branch.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
