/*
 * Database callback that loads the Profile rows for one captured id together with the downloads
 * for each profile. It steps through the result twice. The first pass puts each distinct id into a
 * LongKeyMap with an empty list, and that map is passed to dao.readDownloads. After a reset, the
 * second pass builds each Profile from its columns and pairs it with the list stored under its id.
 * The statement is closed whether the method returns or throws.
 */
package app.downloads;

import collections.LongKeyMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

import java.util.ArrayList;
import java.util.List;

public final class ProfileDownloadsQuery implements Function1 {
    public final long profileId;
    public final DownloadDao2 dao;

    public ProfileDownloadsQuery(long j, DownloadDao2 downloadDao2) {
        this.profileId = j;
        this.dao = downloadDao2;
    }

    @Override
    public final Object invoke(Object obj) {
        long profileId = this.profileId;
        DownloadDao2 dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT * FROM Profile WHERE id = ?");
        ArrayList arrayList;
        try {
            statement.bindLong(1, profileId);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int zdfchenModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_zdfchen_mode");
            int profileIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_icon");
            int localAvatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_avatar_resource_id");
            int activeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_active");
            int interestsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interests");
            int maxUsageTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "max_usage_time");
            int usageTimeFirstTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_usage_time_first_time");
            int usageTimeActivatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_usage_time_activated");
            int currentUsageTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_usage_time");
            int userBlockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_user_blocked");
            // Keyed by profile id; it starts empty and gets one list per distinct id, so a
            // repeated id keeps the first list and its rows share it.
            LongKeyMap<List<DownloadEntity>> longKeyMap = new LongKeyMap<>(null);
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                if (!longKeyMap.containsKey(id)) {
                    longKeyMap.put(id, new ArrayList<>());
                }
            }
            // Rewinds the statement so the second loop reads the same rows again.
            statement.reset();
            // Must run between the two passes, because the map it receives is the one read back by
            // id in the second pass.
            dao.readDownloads(connection, longKeyMap);
            arrayList = new ArrayList<>();
            while (statement.step()) {
                String name = statement.getText(nameIndex);
                // Integer flags are read as long, cast to int and treated as true for any nonzero
                // value, so 2 gives true and 0 gives false. The cast keeps only the low 32 bits.
                boolean zdfchenMode = ((int) statement.getLong(zdfchenModeIndex)) != 0;
                ProfileIcon profileIcon = DownloadDao2.toProfileIcon(statement.getText(profileIconIndex));
                String interests = statement.getText(interestsIndex);
                Converters.INSTANCE.getClass();
                List interestList = Converters.toInterestList(interests);
                int maxUsageTime = (int) statement.getLong(maxUsageTimeIndex);
                boolean usageTimeFirstTime = ((int) statement.getLong(usageTimeFirstTimeIndex)) != 0;
                boolean usageTimeActivated = ((int) statement.getLong(usageTimeActivatedIndex)) != 0;
                int currentUsageTime = (int) statement.getLong(currentUsageTimeIndex);
                boolean userBlocked = ((int) statement.getLong(userBlockedIndex)) != 0;
                Profile profile = new Profile(name, zdfchenMode, profileIcon, interestList, maxUsageTime, usageTimeFirstTime, usageTimeActivated, currentUsageTime, userBlocked);
                // The id, local avatar and active flag are not constructor arguments, so they are
                // set on the Profile after it is built.
                profile.setId(statement.getLong(idIndex));
                profile.setLocalAvatarResId((int) statement.getLong(localAvatarIndex));
                profile.setActive(((int) statement.getLong(activeIndex)) != 0);
                Object downloads = longKeyMap.get(statement.getLong(idIndex));
                // A missing list raises IllegalStateException. The finally block still closes the
                // statement, and no partial list is returned.
                if (downloads == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                arrayList.add(new ProfileWithDownloads(profile, (List) downloads));
            }
        } finally {
            statement.close();
        }
        return arrayList;
    }
}
