/*
 * Clears one profile's view items; DeleteProfileTransaction runs it after the download links and
 * last-watched rows are gone and before the profile row itself.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes the view items of one profile (column id holds the profile id).
 */
public final class DeleteViewItemsForProfileLambda implements Function1 {
    public final long profileId;
    public final int kind;

    public DeleteViewItemsForProfileLambda(long profileId, int kind) {
        this.profileId = profileId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // A profile with no view items matches nothing; the DELETE then removes no rows.
        T3.c_2 statement = ((T3.a_2) input).U0("DELETE FROM ViewItem WHERE id = ?");
        try {
            statement.c(this.profileId, 1);
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
