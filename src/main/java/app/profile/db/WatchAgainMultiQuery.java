/*
 * Groups three small functions chosen by kind. Kind 0 deletes every watchagainitem row and returns
 * an Integer computed from the connection. Kind 1 reports whether a media3 track group is
 * selected. Any other kind collects the first column of every row of a statement it is given into
 * a collection of ints.
 */
package app.profile.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class WatchAgainMultiQuery implements Function1 {
    public final int kind;

    public WatchAgainMultiQuery(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
                case 0:
                    T3.a_2 connection = (T3.a_2) input;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    T3.c_2 statement = connection.U0("DELETE FROM watchagainitem");
                    try {
                        statement.O0();
                        // The return value is computed after the delete runs and before finally
                        // closes the statement.
                        return Integer.valueOf(A7.C_2.x(connection));
                    } finally {
                        statement.close();
                    }
                case 1:
                    androidx.media3.common.Tracks.Group result = (androidx.media3.common.Tracks.Group) input;
                    // Tracks.Group.isSelected is true when at least one track in the group is
                    // selected, and the result is boxed to Boolean.
                    return result.isSelected();
                default:
                    // This branch receives a statement rather than a connection and does not close
                    // it.
                    T3.c_2 idStatement = (T3.c_2) input;
                    Intrinsics.checkNotNullParameter(idStatement, "statement");
                    Mb.g_2 ids = new Mb.g_2();
                    while (idStatement.O0()) {
                        // Column 0 is read as a long and narrowed with (int), which keeps the low
                        // 32 bits, so 4294967297 becomes 1.
                        ids.add((int) idStatement.getLong(0));
                    }
                    return Lb.N_2.d(ids);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked throwables pass through invoke unchanged via an erased generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
