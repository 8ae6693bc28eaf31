/*
 * Marks one profile as active by setting its is_active column to 1 in a single UPDATE, and returns
 * Unit. Other profiles keep whatever is_active value they had, because this query does not clear
 * them.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetProfileActiveQuery implements Function1 {
    public final long profileId;

    public SetProfileActiveQuery(long profileId) {
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 statement = connection.U0("UPDATE Profile SET is_active = 1 WHERE id = ?");
            try {
                statement.c(profileId, 1);
                statement.O0();
                return Unit.INSTANCE;
            } finally {
                // Closed in finally, so the statement is released even when the update throws.
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
