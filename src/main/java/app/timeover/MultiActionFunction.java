/*
 * One Function1 class with two behaviours chosen by kind. Kind 0 null-checks an
 * OnBackPressedCallback and returns Unit without doing anything else. Any other kind counts the
 * rows of the profile table on the given SQLiteConnection and returns that count boxed as an
 * Integer. The caller must pass the argument type that matches kind.
 */
package app.timeover;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.activity.OnBackPressedCallback;

public final class MultiActionFunction implements Function1 {

    public MultiActionFunction(int i) {
        this.kind = i;
    }

    public final int kind;

    @Override
    public final Object invoke(Object object) {
        try {
            switch (kind) {
                case 0:
                    OnBackPressedCallback callback = (OnBackPressedCallback) object;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    return Unit.INSTANCE;
                default:
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    int result = 0;
                    // COUNT(id) counts only rows whose id is not null.
                    SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(id) FROM profile");
                    try {
                        if (_stmt.step()) {
                            // The long count is cast to int, so it is exact only up to
                            // Integer.MAX_VALUE rows.
                            result = (int) (_stmt.getLong(0));
                        } else {
                            // A statement that gives no row yields 0.
                            result = 0;
                        }
                        return result;
                    } finally {
                        // The statement is closed on both the return path and the exception path.
                        _stmt.close();
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
