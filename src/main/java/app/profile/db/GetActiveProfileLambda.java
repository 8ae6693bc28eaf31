/*
 * Reads the Profile row with is_active = 1 and maps it to a Profile. Nine columns go to the
 * constructor, while id, local avatar resource id and the active flag are set afterwards. Flag
 * columns stored as integers become booleans by comparing them with zero.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import kotlin.jvm.functions.Function1;

/**
 * Reads the active profile, or null when none is active.
 */
public final class GetActiveProfileLambda implements Function1 {
    public final int kind;

    public GetActiveProfileLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        T3.c_2 statement = ((T3.a_2) input).U0("SELECT * from Profile WHERE profile.is_active = 1");
        try {
            // With no active profile there is no row and null is returned; if several rows are
            // flagged active, only the first one the query yields is mapped.
            if (!statement.O0()) {
                return null;
            }
            // profile_icon goes through ProfileDao.stringToIcon and interests through
            // Converters.toInterestList; max_usage_time and current_usage_time are narrowed from
            // long to int.
            Profile profile = new Profile(statement.k0(E0.K_2.h(statement, "name")), statement.getLong(E0.K_2.h(statement, "is_zdfchen_mode")) != 0,
                    ProfileDao.stringToIcon(statement.k0(E0.K_2.h(statement, "profile_icon"))), Converters.toInterestList(statement.k0(E0.K_2.h(statement, "interests"))),
                    (int) statement.getLong(E0.K_2.h(statement, "max_usage_time")), statement.getLong(E0.K_2.h(statement, "is_usage_time_first_time")) != 0,
                    statement.getLong(E0.K_2.h(statement, "is_usage_time_activated")) != 0, (int) statement.getLong(E0.K_2.h(statement, "current_usage_time")),
                    statement.getLong(E0.K_2.h(statement, "is_user_blocked")) != 0);
            // The id is not a constructor argument, so it is set after construction.
            profile.setId(statement.getLong(E0.K_2.h(statement, "id")));
            profile.setLocalAvatarResId((int) statement.getLong(E0.K_2.h(statement, "local_avatar_resource_id")));
            // is_active is read back from the row rather than set directly, though the WHERE
            // clause makes it 1 here.
            profile.setActive(statement.getLong(E0.K_2.h(statement, "is_active")) != 0);
            return profile;
        } finally {
            statement.close();
        }
    }
}
