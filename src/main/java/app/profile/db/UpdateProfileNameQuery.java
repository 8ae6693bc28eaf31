/*
 * Renames one profile with a single UPDATE over the connection passed in, and returns Unit. An id
 * with no matching row updates nothing and is not reported.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileNameQuery implements Function1 {
    public final String name;
    public final long profileId;

    /**
     * The constructor takes the name first and the id second, unlike the other profile update
     * queries here, which take the id first.
     */
    public UpdateProfileNameQuery(String name, long profileId) {
        this.name = name;
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            String name = this.name;
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 statement = connection.U0("UPDATE Profile SET name = ? WHERE id = ?");
            try {
                // Here the position comes before the value, the reverse of the numeric call on the
                // next line.
                statement.L(1, name);
                statement.c(profileId, 2);
                statement.O0();
                return Unit.INSTANCE;
            } finally {
                statement.close();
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
