/*
 * Fetches the Profile with a given id, or returns null when none exists. The ProfileDao is used
 * only to turn the stored icon text into a ProfileIcon. Columns are located by name, each stored
 * flag becomes a boolean, and interests go through Converters.toInterestList. Id, avatar and
 * active state are applied with setters after construction, because the constructor call here
 * doesn't take them. The statement is closed in a finally block, and any throwable is rethrown
 * unchanged.
 */
package app.profile.db;

import androidx.room.util.SQLiteStatementUtil;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ProfileByIdQuery implements Function1 {
    public final long profileId;
    /**
     * Needed only for stringToIcon; the query itself runs on the connection passed to invoke.
     */
    public final ProfileDao profileDao;

    public ProfileByIdQuery(long profileId, ProfileDao profileDao) {
        this.profileId = profileId;
        this.profileDao = profileDao;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long profileId = this.profileId;
            ProfileDao profileDao = this.profileDao;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * from Profile WHERE id = ?");
            try {
                statement.bindLong(1, profileId);
                // getColumnIndexOrThrow throws when a column is absent, so a table missing any of
                // these twelve names fails before stepping.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int zdfchenModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_zdfchen_mode");
                int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_icon");
                int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_avatar_resource_id");
                int activeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_active");
                int interestsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interests");
                int maxUsageTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "max_usage_time");
                int usageTimeFirstTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_usage_time_first_time");
                int usageTimeActivatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_usage_time_activated");
                int currentUsageTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_usage_time");
                int userBlockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_user_blocked");
                Profile profile = null;
                // Only the first row is read. With no row, profile stays null and null is
                // returned.
                if (statement.step()) {
                    String name = statement.getText(nameIndex);
                    // Flags are narrowed to int before the zero test. A stored 1 or 5 gives true
                    // and 0 gives false, while 4294967296 narrows to 0 and so reads as false.
                    boolean zdfchenMode = (int) statement.getLong(zdfchenModeIndex) != 0;
                    ProfileIcon icon = profileDao.stringToIcon(statement.getText(iconIndex));
                    List interests = Converters.toInterestList(statement.getText(interestsIndex));
                    // max_usage_time and current_usage_time are narrowed from long to int the same
                    // way.
                    int maxUsageTime = (int) statement.getLong(maxUsageTimeIndex);
                    boolean usageTimeFirstTime = (int) statement.getLong(usageTimeFirstTimeIndex) != 0;
                    boolean usageTimeActivated = (int) statement.getLong(usageTimeActivatedIndex) != 0;
                    int currentUsageTime = (int) statement.getLong(currentUsageTimeIndex);
                    boolean userBlocked = (int) statement.getLong(userBlockedIndex) != 0;
                    profile = new Profile(name, zdfchenMode, icon, interests, maxUsageTime, usageTimeFirstTime, usageTimeActivated, currentUsageTime, userBlocked);
                    profile.setId(statement.getLong(idIndex));
                    profile.setLocalAvatarResId((int) statement.getLong(avatarIndex));
                    profile.setActive((int) statement.getLong(activeIndex) != 0 ? true : false);
                }
                return profile;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked by erasure, so the caught throwable leaves exactly as it arrived.
        throw (T) thrown;
    }
}
