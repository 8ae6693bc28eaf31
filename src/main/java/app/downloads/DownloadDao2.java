/*
 * Reads and writes downloaded videos, their caption files and the links between downloads and
 * profiles kept in ProfileDownloadCrossReference, all against the one RoomDatabase passed in. The
 * constructor prepares the statement objects once and stores them in fields: an insert/update pair
 * for each of the three tables, plus deleters for downloads and for links. Most public methods
 * wrap their work in a small action or query object built with this DAO and hand it to
 * CoroutineHelper, returning either a result or Kotlin's suspension marker. readDownloads and
 * readProfilesForVideos append junction-join results to lists the caller has already put in a map.
 * The static converters map enums to the stored column text and back by fixed names.
 */
package app.downloads;

import app.scene.ui.ConnectionLambda;
import sqlutil.QueryUtil;
import builders.SerialBuilder;
import database.ConnectionHelper;
import androidx.room.RoomDatabase;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.sqlite.SQLiteConnection;
import sql.DbStatement;
import stores.FallbackStore;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelper;
import app.reflect.SizeUtils;
import app.ping.EventFormatter;
import app.norvevik.model.MediaSource;
import app.norvevik.model.MediaType;
import app.profile.db.ProfileReadQuery;
import download.DownloadState;
import androidx.collection.ArrayMap;
import collections.LongKeyMap;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DownloadDao2 extends DownloadDao {
    /**
     * Every read and write below runs against this database. The coroutine methods pass it to
     * CoroutineHelper, and the observable passes it along with the watched table names.
     */
    public final RoomDatabase database;
    /**
     * Deletes a DownloadEntity row by videoId only, ignoring every other field of the entity it is
     * given.
     */
    public final DownloadEntityDeleter downloadEntityDeleter;
    /**
     * Pairs the 22-column DownloadEntity INSERT with an UPDATE keyed on videoId. Both bind from
     * the same entity object.
     */
    public final ConnectionHelper downloadEntityWriter;
    /**
     * Same pairing for CaptionEntity, whose UPDATE is keyed on videoId together with fileLocation.
     */
    public final ConnectionHelper captionEntityWriter;
    /**
     * Removes one link, matched on both videoId and profile id.
     */
    public final ProfileDownloadReferenceDeleter profileDownloadReferenceDeleter;
    /**
     * Insert/update pair for the link table, built from the two classes further down.
     */
    public final ConnectionHelper profileDownloadReferenceWriter;

    /**
     * Builds every statement object once per DAO. The anonymous binders reach
     * downloadStatusToString and subtitleClassToString through DownloadDao2.this, so insert and
     * update share one enum-to-text rule.
     */
    public DownloadDao2(RoomDatabase database) {
        this.database = database;
        this.downloadEntityDeleter = new DownloadEntityDeleter(1);
        this.profileDownloadReferenceDeleter = new ProfileDownloadReferenceDeleter(1);
        // Insert binder. Parameter n fills the n-th column named in createQuery, so adding a
        // column means changing the column list, the placeholder count and this binding order
        // together.
        SerialBuilder downloadEntityInserter = new SerialBuilder(3) {
            @Override // builders.SerialBuilder
            public final void bind(DbStatement statement, Object o) {
                DownloadEntity entity = (DownloadEntity) o;
                Long expirationDateTimestamp;
                // Both checks throw before anything is bound if the statement or the entity is
                // null.
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Fields bound with bindString and no null branch are written directly. Nullable
                // fields get an explicit bindNull, so the column holds SQL NULL rather than text.
                statement.bindString(1, entity.videoId);
                String videoTitle = entity.videoTitle;
                if (videoTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, videoTitle);
                }
                statement.bindString(3, entity.sourceVariant);
                statement.bindString(4, entity.audioTrackClass);
                DownloadState downloadState = entity.downloadState;
                if (downloadState == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, downloadStatusToString(DownloadDao2.this, downloadState));
                }
                statement.bindString(6, entity.onlineVideoUrl);
                statement.bindString(7, entity.downloadDirPath);
                statement.bindString(8, entity.videoFilePath);
                Long videoFileSize = entity.videoFileSize;
                if (videoFileSize == null) {
                    statement.bindNull(9);
                } else {
                    // bindLong is called with the value first and the parameter index second, the
                    // reverse of bindString.
                    statement.bindLong(videoFileSize.longValue(), 9);
                }
                statement.bindString(10, entity.target);
                statement.bindString(11, entity.info);
                statement.bindString(12, entity.subtitle);
                statement.bindString(13, entity.previewImageUrl);
                String landscapeThumbnailImageUrl = entity.landscapeThumbnailImageUrl;
                if (landscapeThumbnailImageUrl == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, landscapeThumbnailImageUrl);
                }
                String portraitThumbnailImageUrl = entity.portraitThumbnailImageUrl;
                if (portraitThumbnailImageUrl == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, portraitThumbnailImageUrl);
                }
                String label = entity.label;
                if (label == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, label);
                }
                String leadParagraph = entity.leadParagraph;
                if (leadParagraph == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, leadParagraph);
                }
                String contentOwner = entity.contentOwner;
                if (contentOwner == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, contentOwner);
                }
                String contentPresentedBy = entity.contentPresentedBy;
                if (contentPresentedBy == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, contentPresentedBy);
                }
                String videoAvailabilityLineOne = entity.videoAvailabilityLineOne;
                if (videoAvailabilityLineOne == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, videoAvailabilityLineOne);
                }
                String videoAvailabilityLineTwo = entity.videoAvailabilityLineTwo;
                if (videoAvailabilityLineTwo == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, videoAvailabilityLineTwo);
                }
                // Dates are stored as epoch milliseconds from getTime(). A Date 1,000 ms after the
                // epoch becomes 1000 in expirationDate, and readDownloads rebuilds it with new
                // Date(long).
                Date expirationDate = entity.expirationDate;
                if (expirationDate != null) {
                    expirationDateTimestamp = Long.valueOf(expirationDate.getTime());
                } else {
                    expirationDateTimestamp = null;
                }
                if (expirationDateTimestamp == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(expirationDateTimestamp.longValue(), 22);
                }
            }

            @Override // builders.SerialBuilder
            public final String createQuery() {
                return "INSERT INTO `DownloadEntity` (`videoId`,`videoTitle`,`sourceVariant`,`audioTrackClass`,`downloadState`,`onlineVideoUrl`,`downloadDirPath`,`videoFilePath`,`videoFileSize`,`target`,`info`,`subtitle`,`previewImageUrl`,`landscapeThumbnailImageUrl`,`portraitThumbnailImageUrl`,`label`,`leadParagraph`,`contentOwner`,`contentPresentedBy`,`videoAvailabilityLineOne`,`videoAvailabilityLineTwo`,`expirationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Update binder. It binds the same 22 values at the same indexes as the inserter, then
        // binds the entity's videoId again at index 23 for the WHERE clause.
        FallbackStore downloadEntityUpdater = new FallbackStore(1) {
            @Override // stores.FallbackStore
            public final void bind(DbStatement statement, Object o) {
                DownloadEntity entity = (DownloadEntity) o;
                Long expirationDateTimestamp;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                String videoId = entity.videoId;
                statement.bindString(1, videoId);
                String videoTitle = entity.videoTitle;
                if (videoTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, videoTitle);
                }
                statement.bindString(3, entity.sourceVariant);
                statement.bindString(4, entity.audioTrackClass);
                DownloadState downloadState = entity.downloadState;
                if (downloadState == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, downloadStatusToString(DownloadDao2.this, downloadState));
                }
                statement.bindString(6, entity.onlineVideoUrl);
                statement.bindString(7, entity.downloadDirPath);
                statement.bindString(8, entity.videoFilePath);
                Long videoFileSize = entity.videoFileSize;
                if (videoFileSize == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(videoFileSize.longValue(), 9);
                }
                statement.bindString(10, entity.target);
                statement.bindString(11, entity.info);
                statement.bindString(12, entity.subtitle);
                statement.bindString(13, entity.previewImageUrl);
                String landscapeThumbnailImageUrl = entity.landscapeThumbnailImageUrl;
                if (landscapeThumbnailImageUrl == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, landscapeThumbnailImageUrl);
                }
                String portraitThumbnailImageUrl = entity.portraitThumbnailImageUrl;
                if (portraitThumbnailImageUrl == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, portraitThumbnailImageUrl);
                }
                String label = entity.label;
                if (label == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, label);
                }
                String leadParagraph = entity.leadParagraph;
                if (leadParagraph == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, leadParagraph);
                }
                String contentOwner = entity.contentOwner;
                if (contentOwner == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, contentOwner);
                }
                String contentPresentedBy = entity.contentPresentedBy;
                if (contentPresentedBy == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, contentPresentedBy);
                }
                String videoAvailabilityLineOne = entity.videoAvailabilityLineOne;
                if (videoAvailabilityLineOne == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, videoAvailabilityLineOne);
                }
                String videoAvailabilityLineTwo = entity.videoAvailabilityLineTwo;
                if (videoAvailabilityLineTwo == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, videoAvailabilityLineTwo);
                }
                Date expirationDate = entity.expirationDate;
                if (expirationDate != null) {
                    expirationDateTimestamp = Long.valueOf(expirationDate.getTime());
                } else {
                    expirationDateTimestamp = null;
                }
                if (expirationDateTimestamp == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(expirationDateTimestamp.longValue(), 22);
                }
                // WHERE and the SET for videoId both use entity.videoId, so this update only
                // rewrites the other columns of an existing row. It never moves a row to a new
                // videoId, and an entity with no matching row updates nothing.
                statement.bindString(23, videoId);
            }

            @Override // stores.FallbackStore
            public final String createQuery() {
                return "UPDATE `DownloadEntity` SET `videoId` = ?,`videoTitle` = ?,`sourceVariant` = ?,`audioTrackClass` = ?,`downloadState` = ?,`onlineVideoUrl` = ?,`downloadDirPath` = ?,`videoFilePath` = ?,`videoFileSize` = ?,`target` = ?,`info` = ?,`subtitle` = ?,`previewImageUrl` = ?,`landscapeThumbnailImageUrl` = ?,`portraitThumbnailImageUrl` = ?,`label` = ?,`leadParagraph` = ?,`contentOwner` = ?,`contentPresentedBy` = ?,`videoAvailabilityLineOne` = ?,`videoAvailabilityLineTwo` = ?,`expirationDate` = ? WHERE `videoId` = ?";
            }
        };
        // The inserter is passed first and the updater second.
        this.downloadEntityWriter = new ConnectionHelper(downloadEntityInserter, downloadEntityUpdater);
        // INSERT for CaptionEntity. The format enum is written as "TTML" or "WEBVTT" by ordinal,
        // so adding a MediaSource constant throws NoWhenBranchMatchedException until it is mapped here
        // and in the updater.
        SerialBuilder captionInserter = new SerialBuilder(3) {
            @Override // builders.SerialBuilder
            public final void bind(DbStatement statement, Object o) {
                CaptionEntity entity = (CaptionEntity) o;
                String str;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindString(1, entity.videoId);
                statement.bindString(2, entity.fileLocation);
                // subtitleClass goes through subtitleClassToString, which also maps by ordinal and
                // throws NoWhenBranchMatchedException for any constant past the third.
                MediaType subtitleClass = entity.subtitleClass;
                if (subtitleClass == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, subtitleClassToString(DownloadDao2.this, subtitleClass));
                }
                MediaSource format = entity.format;
                if (format == null) {
                    statement.bindNull(4);
                } else {
                    int i = format.ordinal();
                    if (i == 0) {
                        str = "TTML";
                    } else if (i == 1) {
                        str = "WEBVTT";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    statement.bindString(4, str);
                }
                String language = entity.language;
                if (language == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, language);
                }
                // offset has no null branch and is always written as a number.
                statement.bindLong(entity.offset, 6);
                String profile = entity.profile;
                if (profile == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profile);
                }
                String uri = entity.uri;
                if (uri == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, uri);
                }
            }

            @Override // builders.SerialBuilder
            public final String createQuery() {
                return "INSERT INTO `CaptionEntity` (`videoId`,`fileLocation`,`subtitleClass`,`format`,`language`,`offset`,`profile`,`uri`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Caption update binder. Indexes 1 to 8 mirror the inserter, then videoId and fileLocation
        // repeat at 9 and 10 because the WHERE clause matches on that pair.
        FallbackStore captionUpdater = new FallbackStore(1) {
            @Override // stores.FallbackStore
            public final void bind(DbStatement statement, Object o) {
                CaptionEntity entity = (CaptionEntity) o;
                String str;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                String videoId = entity.videoId;
                statement.bindString(1, videoId);
                String fileLocation = entity.fileLocation;
                statement.bindString(2, fileLocation);
                MediaType subtitleClass = entity.subtitleClass;
                if (subtitleClass == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, subtitleClassToString(DownloadDao2.this, subtitleClass));
                }
                MediaSource format = entity.format;
                if (format == null) {
                    statement.bindNull(4);
                } else {
                    int i = format.ordinal();
                    if (i == 0) {
                        str = "TTML";
                    } else if (i == 1) {
                        str = "WEBVTT";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    statement.bindString(4, str);
                }
                String language = entity.language;
                if (language == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, language);
                }
                statement.bindLong(entity.offset, 6);
                String profile = entity.profile;
                if (profile == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profile);
                }
                String uri = entity.uri;
                if (uri == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, uri);
                }
                statement.bindString(9, videoId);
                statement.bindString(10, fileLocation);
            }

            @Override // stores.FallbackStore
            public final String createQuery() {
                return "UPDATE `CaptionEntity` SET `videoId` = ?,`fileLocation` = ?,`subtitleClass` = ?,`format` = ?,`language` = ?,`offset` = ?,`profile` = ?,`uri` = ? WHERE `videoId` = ? AND `fileLocation` = ?";
            }
        };
        this.captionEntityWriter = new ConnectionHelper(captionInserter, captionUpdater);
        // The link-table insert and update are the named classes below, paired the same way as the
        // other two writers.
        SerialBuilder profileDownloadReferenceInserter = new ProfileDownloadReferenceInserter(3);
        FallbackStore profileDownloadReferenceUpdater = new ProfileDownloadReferenceUpdater(1);
        this.profileDownloadReferenceWriter = new ConnectionHelper(profileDownloadReferenceInserter, profileDownloadReferenceUpdater);
    }

    /**
     * Maps a MediaType to its stored text by ordinal: 0 to HOH, 1 to LS, 2 to OMU. toSubtitleClass
     * inverts this by name, so a round trip holds only while the enum's first three constants are
     * HOH, LS and OMU in that order. A fourth constant throws NoWhenBranchMatchedException when a
     * caption is written.
     */
    public static final String subtitleClassToString(DownloadDao2 downloadDao2, MediaType mediaType) {
        int i = mediaType.ordinal();
        if (i == 0) {
            return "HOH";
        }
        if (i == 1) {
            return "LS";
        }
        if (i == 2) {
            return "OMU";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * For each profile-id key, appends to the list already stored under it every download linked
     * to that profile through ProfileDownloadCrossReference. Lists are added to, never replaced,
     * so reading twice into the same map duplicates downloads. Keys with no links keep their lists
     * unchanged.
     */
    public final void readDownloads(SQLiteConnection connection, LongKeyMap<List<DownloadEntity>> longKeyMap) {
        // An empty key set returns before any statement is built or prepared.
        if (longKeyMap.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are read in chunks
        if (longKeyMap.size() > 999) {
            SizeUtils.readInChunks(longKeyMap, new RelationMapLambda(this, connection));
            return;
        }
        // Selects the 22 DownloadEntity columns followed by _junction.id. The inner join yields
        // one row per link, so a download linked to two requested profiles comes back twice and is
        // added to each profile's list.
        StringBuilder stringBuilder = EventFormatter.startQuery("SELECT `DownloadEntity`.`videoId` AS `videoId`,`DownloadEntity`.`videoTitle` AS `videoTitle`,`DownloadEntity`.`sourceVariant` AS `sourceVariant`,`DownloadEntity`.`audioTrackClass` AS `audioTrackClass`,`DownloadEntity`.`downloadState` AS `downloadState`,`DownloadEntity`.`onlineVideoUrl` AS `onlineVideoUrl`,`DownloadEntity`.`downloadDirPath` AS `downloadDirPath`,`DownloadEntity`.`videoFilePath` AS `videoFilePath`,`DownloadEntity`.`videoFileSize` AS `videoFileSize`,`DownloadEntity`.`target` AS `target`,`DownloadEntity`.`info` AS `info`,`DownloadEntity`.`subtitle` AS `subtitle`,`DownloadEntity`.`previewImageUrl` AS `previewImageUrl`,`DownloadEntity`.`landscapeThumbnailImageUrl` AS `landscapeThumbnailImageUrl`,`DownloadEntity`.`portraitThumbnailImageUrl` AS `portraitThumbnailImageUrl`,`DownloadEntity`.`label` AS `label`,`DownloadEntity`.`leadParagraph` AS `leadParagraph`,`DownloadEntity`.`contentOwner` AS `contentOwner`,`DownloadEntity`.`contentPresentedBy` AS `contentPresentedBy`,`DownloadEntity`.`videoAvailabilityLineOne` AS `videoAvailabilityLineOne`,`DownloadEntity`.`videoAvailabilityLineTwo` AS `videoAvailabilityLineTwo`,`DownloadEntity`.`expirationDate` AS `expirationDate`,_junction.`id` FROM `ProfileDownloadCrossReference` AS _junction INNER JOIN `DownloadEntity` ON (_junction.`videoId` = `DownloadEntity`.`videoId`) WHERE _junction.`id` IN (");
        QueryUtil.appendPlaceholders(longKeyMap.size(), stringBuilder);
        stringBuilder.append(")");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        DbStatement prepare = T3.c_2.w(connection.prepare(string));
        // Parameters are numbered from 1 while keyAt counts from 0, so key i2 binds to placeholder
        // i2 + 1. For keys {5, 7}, 5 goes to placeholder 1 and 7 to placeholder 2. The
        // placeholders appended above must number exactly size for this to line up.
        int i = 1;
        int size = longKeyMap.size();
        for (int i2 = 0; i2 < size; i2++) {
            prepare.bindLong(longKeyMap.keyAt(i2), i);
            i++;
        }
        // Index 22 is the trailing _junction.id, the 23rd column after the DownloadEntity columns
        // at 0 to 21. It decides which profile's list receives the row.
        int useColumnIndexOf = 22;
        try {
            if (prepare.step()) {
                do {
                    List<DownloadEntity> list = longKeyMap.get(prepare.getLong(useColumnIndexOf));
                    // Rows whose list lookup yields null are skipped rather than creating a new
                    // entry.
                    if (list != null) {
                        // Reads follow the SELECT order. Columns 0, 2, 3, 5 to 7 and 9 to 12 are
                        // read directly, while 1, 4, 8 and 13 to 21 check isNull first, matching
                        // the columns the binders can write as NULL.
                        String text = prepare.getText(0);
                        String text2 = prepare.isNull(1) ? null : prepare.getText(1);
                        String text3 = prepare.getText(2);
                        String text4 = prepare.getText(3);
                        DownloadState downloadStatus = prepare.isNull(4) ? null : toDownloadStatus(prepare.getText(4));
                        String text5 = prepare.getText(5);
                        String text6 = prepare.getText(6);
                        String text7 = prepare.getText(7);
                        Long l = prepare.isNull(8) ? null : Long.valueOf(prepare.getLong(8));
                        String text8 = prepare.getText(9);
                        String text9 = prepare.getText(10);
                        String text10 = prepare.getText(11);
                        String text11 = prepare.getText(12);
                        String text12 = prepare.isNull(13) ? null : prepare.getText(13);
                        String text13 = prepare.isNull(14) ? null : prepare.getText(14);
                        String text14 = prepare.isNull(15) ? null : prepare.getText(15);
                        String text15 = prepare.isNull(16) ? null : prepare.getText(16);
                        String text16 = prepare.isNull(17) ? null : prepare.getText(17);
                        String text17 = prepare.isNull(18) ? null : prepare.getText(18);
                        String text18 = prepare.isNull(19) ? null : prepare.getText(19);
                        String text19 = prepare.isNull(20) ? null : prepare.getText(20);
                        // A stored 0 becomes the epoch itself, not null. Only SQL NULL yields a
                        // null expiration date.
                        Long expirationTimestamp = prepare.isNull(21) ? null : Long.valueOf(prepare.getLong(21));
                        Date expirationDate = null;
                        if (expirationTimestamp != null) {
                            expirationDate = new Date(expirationTimestamp.longValue());
                        }
                        // The constructor arguments follow the same column order, 0 through 21.
                        list.add(new DownloadEntity(text, text2, text3, text4, downloadStatus, text5, text6, text7, l, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, expirationDate));
                    }
                } while (prepare.step());
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * For each videoId key, appends to the list already in the map every Profile linked to that
     * video through the junction table. Lists must exist beforehand and are added to, not
     * replaced.
     */
    public final void readProfilesForVideos(SQLiteConnection connection, final ArrayMap<String, List<Profile>> map) throws Exception {
        if (map.isEmpty()) {
            return;
        }
        // Over 999 keys, the entries are copied into batches of up to 999 and this method recurses
        // on each batch. The batch map holds the caller's own list objects from valueAt, so
        // profiles added during recursion land in the caller's lists. With 2100 keys the batches
        // are 999, 999 and 102. With 1998 keys the counter is 0 after the loop, so no trailing
        // call is made.
        if (map.size() > 999) {
            ArrayMap<String, List<Profile>> arrayMap = new ArrayMap<>(999);
            int size = map.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                arrayMap.put(map.keyAt(i), map.valueAt(i));
                i++;
                i2++;
                if (i2 == 999) {
                    readProfilesForVideos(connection, arrayMap);
                    Unit unit = Unit.INSTANCE;
                    // clear removes only the batch map's entries, so the lists already filled keep
                    // their profiles while the map is reused for the next batch.
                    arrayMap.clear();
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                readProfilesForVideos(connection, arrayMap);
                Unit unit2 = Unit.INSTANCE;
                return;
            }
            return;
        }
        // The join runs the other way here: one row per link, so a profile linked to several
        // requested videos is added to each of their lists as a separate Profile object.
        StringBuilder stringBuilder = EventFormatter.startQuery("SELECT `Profile`.`id` AS `id`,`Profile`.`name` AS `name`,`Profile`.`is_zdfchen_mode` AS `is_zdfchen_mode`,`Profile`.`profile_icon` AS `profile_icon`,`Profile`.`local_avatar_resource_id` AS `local_avatar_resource_id`,`Profile`.`is_active` AS `is_active`,`Profile`.`interests` AS `interests`,`Profile`.`max_usage_time` AS `max_usage_time`,`Profile`.`is_usage_time_first_time` AS `is_usage_time_first_time`,`Profile`.`is_usage_time_activated` AS `is_usage_time_activated`,`Profile`.`current_usage_time` AS `current_usage_time`,`Profile`.`is_user_blocked` AS `is_user_blocked`,_junction.`videoId` FROM `ProfileDownloadCrossReference` AS _junction INNER JOIN `Profile` ON (_junction.`id` = `Profile`.`id`) WHERE _junction.`videoId` IN (");
        QueryUtil.appendPlaceholders(map.size(), stringBuilder);
        stringBuilder.append(")");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        DbStatement prepare = T3.c_2.w(connection.prepare(string));
        // Keys are bound in keySet iteration order starting at 1. That order does not affect the
        // result, because each row is routed back by its own videoId.
        Iterator iterator = map.keySet().iterator();
        int i3 = 1;
        while (iterator.hasNext()) {
            prepare.bindString(i3, (String) iterator.next());
            i3++;
        }
        try {
            if (prepare.step()) {
                do {
                    // Column 12 is the trailing _junction.videoId, which picks the list that
                    // receives this profile.
                    List<Profile> list = map.get(prepare.getText(12));
                    if (list != null) {
                        String text = prepare.getText(1);
                        // Integer columns are read as long and cast to int. Booleans are stored as
                        // integers where any nonzero value is true, so 2 reads as true just like
                        // 1.
                        boolean z = ((int) prepare.getLong(2)) != 0;
                        // toProfileIcon throws IllegalArgumentException for an unknown icon name,
                        // which ends the read once the finally block has closed the statement.
                        ProfileIcon profileIcon = toProfileIcon(prepare.getText(3));
                        String text2 = prepare.getText(6);
                        // The constructor takes columns 1 to 3 and 6 to 11. id (0),
                        // local_avatar_resource_id (4) and is_active (5) are applied through the
                        // setters below instead, so a change to Profile's constructor must keep
                        // this split.
                        Profile profile = new Profile(text, z, profileIcon, Converters.toInterestList(text2), (int) prepare.getLong(7), ((int) prepare.getLong(8)) != 0, ((int) prepare.getLong(9)) != 0, (int) prepare.getLong(10), ((int) prepare.getLong(11)) != 0);
                        profile.setId(prepare.getLong(0));
                        profile.setLocalAvatarResId((int) prepare.getLong(4));
                        profile.setActive(((int) prepare.getLong(5)) != 0);
                        list.add(profile);
                    }
                } while (prepare.step());
            }
        } finally {
            prepare.close();
        }
    }

    @Override // app.downloads.DownloadDao
    public final Object deleteAllDownloads(Continuation $completion) {
        // The action's result, or the suspension marker, is returned directly without mapping to
        // Unit.
        DeleteAllDownloadsLambda action = new DeleteAllDownloadsLambda(1, this);
        // The two booleans follow a pattern in this class. Writes pass false then true, the
        // single-item and entity reads pass true then false, and getAllDownloads alone passes true
        // twice.
        return CoroutineHelper.executeTransaction(this.database, $completion, action, false, true);
    }

    @Override // app.downloads.DownloadDao
    public final Object deleteDownload(long j, String str, Continuation $completion) {
        DeleteDownloadBlock block = new DeleteDownloadBlock(this, j, str, null);
        Object result = CoroutineHelper.execute(this.database, block, $completion);
        // Under the Kotlin continuation convention, COROUTINE_SUSPENDED is passed up so the caller
        // suspends. Any other value means the work finished, and it is replaced by Unit, so
        // callers see Unit on completion.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Shares AllDownloadsWithProfilesQuery with getDownloadWithProfilesByVideoId. Here it gets
     * null where that method passes a string.
     */
    @Override // app.downloads.DownloadDao
    public final Object getAllDownloads(Continuation $completion) {
        AllDownloadsWithProfilesQuery action = new AllDownloadsWithProfilesQuery(this, null);
        return CoroutineHelper.executeTransaction(this.database, $completion, action, true, true);
    }

    @Override // app.downloads.DownloadDao
    public final Object getDownloadByVideoId(String str, Continuation $completion) {
        DownloadByVideoIdQuery action = new DownloadByVideoIdQuery(str, this);
        return CoroutineHelper.executeTransaction(this.database, $completion, action, true, false);
    }

    /**
     * Builds no result itself. It passes on the database, the three tables the query joins and a
     * ProfileDownloadsQuery for the given long, and returns what that call returns.
     */
    @Override // app.downloads.DownloadDao
    public final L3.k_2 getDownloadsObservable(long j) {
        String[] strArr = {"ProfileDownloadCrossReference", "DownloadEntity", "Profile"};
        ProfileDownloadsQuery query = new ProfileDownloadsQuery(j, this);
        return B3.y_2.f(this.database, true, strArr, query);
    }

    @Override // app.downloads.DownloadDao
    public final Object getAllDownloadEntities(Continuation $completion) {
        ProfileReadQuery action = new ProfileReadQuery(3, this);
        return CoroutineHelper.executeTransaction(this.database, $completion, action, true, false);
    }

    /**
     * The same DownloadDaoAction class serves three methods here, each with its own integer and
     * argument: 0 with a DownloadEntity in insertDownload, 1 with a DownloadEntity here, and 3
     * with a cross-reference in removeProfileFromDownload.
     */
    @Override // app.downloads.DownloadDao
    public final Object removeDownload(DownloadEntity downloadEntity, Continuation $completion) {
        DownloadDaoAction action = new DownloadDaoAction(this, 1, downloadEntity);
        Object result = CoroutineHelper.executeTransaction(this.database, $completion, action, false, true);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    @Override // app.downloads.DownloadDao
    public final Object removeProfileFromDownload(ProfileDownloadCrossReference profileDownloadCrossReference, Continuation $completion) {
        DownloadDaoAction action = new DownloadDaoAction(this, 3, profileDownloadCrossReference);
        Object result = CoroutineHelper.executeTransaction(this.database, $completion, action, false, true);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Unlike removeProfileFromDownload, the transaction result is returned unchanged, not mapped
     * to Unit.
     */
    @Override // app.downloads.DownloadDao
    public final Object addProfileToDownload(ProfileDownloadCrossReference profileDownloadCrossReference, Continuation $completion) {
        ConnectionLambda action = new ConnectionLambda(this, 2, profileDownloadCrossReference);
        return CoroutineHelper.executeTransaction(this.database, $completion, action, false, true);
    }

    @Override // app.downloads.DownloadDao
    public final Object insertDownload(DownloadEntity downloadEntity, Continuation $completion) {
        // The transaction result is returned unchanged.
        DownloadDaoAction action = new DownloadDaoAction(this, 0, downloadEntity);
        return CoroutineHelper.executeTransaction(this.database, $completion, action, false, true);
    }

    @Override // app.downloads.DownloadDao
    public final Object insertDownloadFiles(List list, Continuation $completion) {
        // The raw list goes to InsertCrossRefsLambda as given. On completion the result is mapped
        // to Unit.
        InsertCrossRefsLambda action = new InsertCrossRefsLambda(this, list);
        Object result = CoroutineHelper.executeTransaction(this.database, $completion, action, false, true);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    @Override // app.downloads.DownloadDao
    public final Object saveDownload(long j, DownloadEntity downloadEntity, ArrayList list, Continuation $completion) {
        SaveDownloadBlock block = new SaveDownloadBlock(this, j, downloadEntity, list, null);
        return CoroutineHelper.execute(this.database, block, $completion);
    }

    @Override // app.downloads.DownloadDao
    public final Object getCaptionsByVideoId(String str, Continuation $completion) {
        CaptionQuery action = new CaptionQuery(str, this);
        return CoroutineHelper.executeTransaction(this.database, $completion, action, true, false);
    }

    @Override // app.downloads.DownloadDao
    public final Object getDownloadWithProfilesByVideoId(String str, Continuation $completion) {
        AllDownloadsWithProfilesQuery action = new AllDownloadsWithProfilesQuery(this, str);
        return CoroutineHelper.executeTransaction(this.database, $completion, action, true, false);
    }

    public static final String downloadStatusToString(DownloadDao2 downloadDao2, DownloadState downloadState) {
        int i = downloadState.ordinal();
        if (i == 0) {
            return "STATUS_STARTED";
        }
        if (i == 1) {
            return "STATUS_DOWNLOADING";
        }
        if (i == 2) {
            return "STATUS_FINISHED";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Parses stored subtitle-class text by exact, case-sensitive match. The hashCode branch only
     * narrows which equals check runs, so a different string that shares a hash still reaches the
     * exception. A null argument throws NullPointerException from hashCode.
     */
    public static MediaType toSubtitleClass(String str) {
        int iHashCode = str.hashCode();
        if (iHashCode == 2439) {
            if (str.equals("LS")) {
                return MediaType.LS;
            }
        } else if (iHashCode == 71713) {
            if (str.equals("HOH")) {
                return MediaType.HOH;
            }
        } else if (iHashCode == 78391 && str.equals("OMU")) {
            return MediaType.OMU;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    /**
     * Uses the same hash-then-equals lookup for the three status names. "STATUS_FINISHED" returns
     * STATUS_FINISHED, while "status_finished" throws IllegalArgumentException with the rejected
     * text in the message.
     */
    public static DownloadState toDownloadStatus(String str) {
        int iHashCode = str.hashCode();
        if (iHashCode != -1041947372) {
            if (iHashCode != 68906527) {
                if (iHashCode == 1530920301 && str.equals("STATUS_DOWNLOADING")) {
                    return DownloadState.STATUS_DOWNLOADING;
                }
            } else if (str.equals("STATUS_FINISHED")) {
                return DownloadState.STATUS_FINISHED;
            }
        } else if (str.equals("STATUS_STARTED")) {
            return DownloadState.STATUS_STARTED;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    /**
     * Parses the 27 names ICON_01 through ICON_27 with the same hash-then-equals pattern. Anything
     * else, such as ICON_00 or ICON_1 without the leading zero, throws IllegalArgumentException.
     */
    public static ProfileIcon toProfileIcon(String str) {
        switch (str.hashCode()) {
            case -1938180217:
                if (str.equals("ICON_01")) {
                    return ProfileIcon.ICON_01;
                }
                break;
            case -1938180216:
                if (str.equals("ICON_02")) {
                    return ProfileIcon.ICON_02;
                }
                break;
            case -1938180215:
                if (str.equals("ICON_03")) {
                    return ProfileIcon.ICON_03;
                }
                break;
            case -1938180214:
                if (str.equals("ICON_04")) {
                    return ProfileIcon.ICON_04;
                }
                break;
            case -1938180213:
                if (str.equals("ICON_05")) {
                    return ProfileIcon.ICON_05;
                }
                break;
            case -1938180212:
                if (str.equals("ICON_06")) {
                    return ProfileIcon.ICON_06;
                }
                break;
            case -1938180211:
                if (str.equals("ICON_07")) {
                    return ProfileIcon.ICON_07;
                }
                break;
            case -1938180210:
                if (str.equals("ICON_08")) {
                    return ProfileIcon.ICON_08;
                }
                break;
            case -1938180209:
                if (str.equals("ICON_09")) {
                    return ProfileIcon.ICON_09;
                }
                break;
            case -1938180187:
                if (str.equals("ICON_10")) {
                    return ProfileIcon.ICON_10;
                }
                break;
            case -1938180186:
                if (str.equals("ICON_11")) {
                    return ProfileIcon.ICON_11;
                }
                break;
            case -1938180185:
                if (str.equals("ICON_12")) {
                    return ProfileIcon.ICON_12;
                }
                break;
            case -1938180184:
                if (str.equals("ICON_13")) {
                    return ProfileIcon.ICON_13;
                }
                break;
            case -1938180183:
                if (str.equals("ICON_14")) {
                    return ProfileIcon.ICON_14;
                }
                break;
            case -1938180182:
                if (str.equals("ICON_15")) {
                    return ProfileIcon.ICON_15;
                }
                break;
            case -1938180181:
                if (str.equals("ICON_16")) {
                    return ProfileIcon.ICON_16;
                }
                break;
            case -1938180180:
                if (str.equals("ICON_17")) {
                    return ProfileIcon.ICON_17;
                }
                break;
            case -1938180179:
                if (str.equals("ICON_18")) {
                    return ProfileIcon.ICON_18;
                }
                break;
            case -1938180178:
                if (str.equals("ICON_19")) {
                    return ProfileIcon.ICON_19;
                }
                break;
            case -1938180156:
                if (str.equals("ICON_20")) {
                    return ProfileIcon.ICON_20;
                }
                break;
            case -1938180155:
                if (str.equals("ICON_21")) {
                    return ProfileIcon.ICON_21;
                }
                break;
            case -1938180154:
                if (str.equals("ICON_22")) {
                    return ProfileIcon.ICON_22;
                }
                break;
            case -1938180153:
                if (str.equals("ICON_23")) {
                    return ProfileIcon.ICON_23;
                }
                break;
            case -1938180152:
                if (str.equals("ICON_24")) {
                    return ProfileIcon.ICON_24;
                }
                break;
            case -1938180151:
                if (str.equals("ICON_25")) {
                    return ProfileIcon.ICON_25;
                }
                break;
            case -1938180150:
                if (str.equals("ICON_26")) {
                    return ProfileIcon.ICON_26;
                }
                break;
            case -1938180149:
                if (str.equals("ICON_27")) {
                    return ProfileIcon.ICON_27;
                }
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }
}
