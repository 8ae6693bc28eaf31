/*
 * Writes a new icon for one profile. Given a connection, it sets profile_icon to the icon's string
 * form from ProfileDao.profileIconToString on the row whose id was captured, then returns Unit.
 * The statement is closed in finally, and any Throwable propagates unchanged through sneakyThrow.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

public final class UpdateProfileIconQuery implements Function1 {
    public final ProfileDao repository;
    public final ProfileIcon icon;
    public final long profileId;

    public UpdateProfileIconQuery(ProfileDao repository, ProfileIcon icon, long profileId) {
        this.repository = repository;
        this.icon = icon;
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ProfileDao profileDao = this.repository;
            ProfileIcon profileIcon = this.icon;
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 prepareStatement = connection.U0("UPDATE Profile SET profile_icon = ? WHERE id = ?");
            try {
                profileDao.getClass();
                // Position 1 is the icon placeholder, and the profile id goes with position 2, the
                // WHERE placeholder.
                prepareStatement.L(1, ProfileDao.profileIconToString(profileIcon));
                prepareStatement.c(profileId, 2);
                // The result is ignored. An id with no row matches nothing, yet Unit is still
                // returned with no error.
                prepareStatement.O0();
            } finally {
                prepareStatement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
