/*
 * Database callback that, given an open SQLiteConnection, loads every CaptionEntity row whose
 * videoId equals the captured id and returns them as a list in the order the statement yields
 * them. Column positions are looked up by name once. Each row is then stepped through, nullable
 * columns are checked before they are read, and the two enum columns are converted from stored
 * text: the class through DownloadDao2 and the format inline. The prepared statement is closed
 * whether the method returns or throws.
 */
package app.downloads;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.norvevik.model.MediaSource;
import app.norvevik.model.MediaType;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

public final class CaptionQuery implements Function1 {
    public final String videoId;
    public final DownloadDao2 dao;

    public CaptionQuery(String str, DownloadDao2 downloadDao2) {
        this.videoId = str;
        this.dao = downloadDao2;
    }

    /**
     * Returns an empty list when no row matches; getColumnIndexOrThrow fails before any row is
     * read if the result lacks one of the eight named columns.
     */
    @Override
    public final Object invoke(Object obj) {
        String videoId = this.videoId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT * FROM CaptionEntity WHERE videoId = ?");
        try {
            // Parameter indexes are 1-based, so 1 binds the single ? in the WHERE clause.
            statement.bindText(1, videoId);
            int videoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoId");
            int fileLocationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileLocation");
            int subtitleClassIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitleClass");
            int formatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "format");
            int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int offsetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offset");
            int profileIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile");
            int uriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
            ArrayList arrayList = new ArrayList<>();
            while (statement.step()) {
                String rowVideoId = statement.getText(videoIdIndex);
                String fileLocation = statement.getText(fileLocationIndex);
                DownloadDao2 dao = this.dao;
                MediaType subtitleClass;
                if (statement.isNull(subtitleClassIndex)) {
                    subtitleClass = null;
                } else {
                    String value = statement.getText(subtitleClassIndex);
                    // getClass() here only forces a NullPointerException when dao is null, before
                    // the static converter runs.
                    dao.getClass();
                    subtitleClass = DownloadDao2.toSubtitleClass(value);
                }
                MediaSource format;
                if (statement.isNull(formatIndex)) {
                    format = null;
                } else {
                    String value = statement.getText(formatIndex);
                    dao.getClass();
                    // Only the exact texts TTML and WEBVTT are accepted. Any other stored text,
                    // including another letter case such as webvtt, aborts the whole query with
                    // IllegalArgumentException, and rows already read are discarded.
                    if (Intrinsics.areEqual(value, "TTML")) {
                        format = MediaSource.TTML;
                    } else {
                        if (!Intrinsics.areEqual(value, "WEBVTT")) {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
                        }
                        format = MediaSource.WEBVTT;
                    }
                }
                String language = statement.isNull(languageIndex) ? null : statement.getText(languageIndex);
                long offset = statement.getLong(offsetIndex);
                String profile = statement.isNull(profileIndex) ? null : statement.getText(profileIndex);
                String uri = statement.isNull(uriIndex) ? null : statement.getText(uriIndex);
                arrayList.add(new CaptionEntity(rowVideoId, fileLocation, subtitleClass, format, language, offset, profile, uri));
            }
            return arrayList;
        } finally {
            // Runs on both normal return and exception, so the statement is released even when an
            // enum conversion throws.
            statement.close();
        }
    }
}
