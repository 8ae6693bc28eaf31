/*
 * Counts the UserDownloads links for one video id with a SELECT COUNT on a connection and returns
 * the count as an int.
 */
package app.profile.db;

import kotlin.jvm.functions.Function1;

/**
 * Counts the profiles that keep a download of one video.
 */
public final class DownloadUserCountLambda implements Function1 {
    public final int kind;
    public final String videoId;

    public DownloadUserCountLambda(int kind, String videoId) {
        this.kind = kind;
        this.videoId = videoId;
    }

    @Override
    public final Object invoke(Object input) {
        T3.c_2 statement = ((T3.a_2) input).U0("SELECT COUNT(id) FROM UserDownloads WHERE video_id = ?");
        try {
            statement.L(1, this.videoId);
            // COUNT without GROUP BY yields one row, so the 0 branch covers only a statement that
            // yields none; the long count is narrowed to int.
            return statement.O0() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
