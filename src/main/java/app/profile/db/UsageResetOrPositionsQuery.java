/*
 * Serves two operations for one profile id, chosen by kind: kind 0 resets the profile's usage
 * counters, and any other kind reads the profile's saved playback positions from
 * SeamlessPositionEntity. Both branches build a statement from the given connection, close it in
 * finally and rethrow any throwable unchanged. The reset returns Unit. The read returns a new list
 * of SeamlessPositionEntity, which is empty when the profile has none.
 */
package app.profile.db;

import app.seamless2.SeamlessPositionEntity;
import de.ralvarex.mediathek.tivi.data.converters.Converters;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class UsageResetOrPositionsQuery implements Function1 {
    public final int kind;
    public final long profileId;

    /**
     * Arguments come as profile id and then kind, so new UsageResetOrPositionsQuery(7, 0) resets
     * profile 7.
     */
    public UsageResetOrPositionsQuery(long profileId, int kind) {
        this.kind = kind;
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            long profileId = this.profileId;
            switch (kind) {
                case 0:
                    T3.a_2 connection = (T3.a_2) input;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // One statement sets usage time to 0, clears the blocked flag and switches the
                    // usage-time feature off, leaving max_usage_time and the first-time flag
                    // unchanged.
                    T3.c_2 statement = connection.U0("UPDATE Profile SET current_usage_time = 0, is_user_blocked = 0,is_usage_time_activated = 0 WHERE id = ?");
                    try {
                        statement.c(profileId, 1);
                        statement.O0();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                default:
                    T3.a_2 readConnection = (T3.a_2) input;
                    Intrinsics.checkNotNullParameter(readConnection, "_connection");
                    T3.c_2 readStatement = readConnection.U0("SELECT * FROM SeamlessPositionEntity WHERE profileId = ?");
                    try {
                        readStatement.c(profileId, 1);
                        // Positions are resolved by name once before the loop; the duration column
                        // is spelled durationMS, with that exact casing.
                        int profileIdIndex = E0.K_2.h(readStatement, "profileId");
                        int videoIdIndex = E0.K_2.h(readStatement, "videoId");
                        int positionMsIndex = E0.K_2.h(readStatement, "positionMs");
                        int durationMsIndex = E0.K_2.h(readStatement, "durationMS");
                        int lastWatchedIndex = E0.K_2.h(readStatement, "lastWatched");
                        ArrayList positions = new ArrayList();
                        while (readStatement.O0()) {
                            // The profile id is read from each row, although the WHERE clause
                            // makes it equal to the argument.
                            long rowProfileId = readStatement.getLong(profileIdIndex);
                            String videoId = readStatement.k0(videoIdIndex);
                            long positionMs = readStatement.getLong(positionMsIndex);
                            long durationMs = readStatement.getLong(durationMsIndex);
                            // lastWatched is stored as text and must not be NULL, because the
                            // check below throws before any parsing if it is.
                            String lastWatchedText = readStatement.k0(lastWatchedIndex);
                            Converters.INSTANCE.getClass();
                            Intrinsics.checkNotNullParameter(lastWatchedText, "value");
                            // The text is converted into a kotlinx.datetime Instant, the type the
                            // entity stores.
                            kotlinx.datetime.Instant lastWatched = Pd.d_2.a_2.a(Pd.d_2.Companion, lastWatchedText);
                            positions.add(new SeamlessPositionEntity(rowProfileId, videoId, positionMs, durationMs, lastWatched));
                        }
                        return positions;
                    } finally {
                        readStatement.close();
                    }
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
