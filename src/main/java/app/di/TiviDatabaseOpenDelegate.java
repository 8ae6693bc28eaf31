/*
 * Describes one fixed SQL schema of thirteen tables and runs the steps for it against a
 * connection. Method a creates the tables, one index and a bookkeeping table holding one row; b
 * drops the thirteen tables; g builds the expected shape of each table, reads the real shape from
 * the connection and returns a failure at the first table that differs. d passes the connection to
 * the AppDatabase_Impl held from the constructor, the only state kept, and f passes it to D.k_2.e.
 * The schema appears twice, as SQL in a and as column descriptions in g, so any table change must
 * be made in both places.
 */
package app.di;

import Ed.k0_2;

import de.ralvarex.mediathek.tivi.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Overrides seven methods of J3.C_2, named a to g, each taking the same connection type; c and e
 * do nothing beyond the opening Zb.n_2.f call, the other five do further work.
 */
public final class TiviDatabaseOpenDelegate extends J3.C_2 {
    /**
     * Set once by the constructor and read only by d; no other method here touches it.
     */
    public final AppDatabase_Impl database;

    public TiviDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // The first string is the same text that a writes as identity_hash into room_master_table,
        // so editing one without the other leaves the two out of step; the number and the second
        // string are passed on as given.
        super("c22f41fc8b4c47b43058e06f6ac21ffe", 7, "e86f3cf2ba67b585a7656736d1ef5f20");
        this.database = appDatabase_Impl;
    }

    // Creates every table and index of the schema and stores the identity hash.
    @Override 
    public final void a(T3.a_2 connection) {
        // Every method in the class starts with this call on its connection, passing the
        // parameter's name, before any other step.
        Zb.n_2.f(connection, "connection");
        // IF NOT EXISTS makes each statement skip a table that is already there, so running a on a
        // filled database keeps existing tables and rows untouched and adds only the missing ones.
        // Profile and DownloadStreamEntity are the two tables whose key is an AUTOINCREMENT
        // integer.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `is_zdfchen_mode` INTEGER NOT NULL, `profile_icon` TEXT NOT NULL, `local_avatar_resource_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `interests` TEXT NOT NULL, `max_usage_time` INTEGER NOT NULL, `is_usage_time_first_time` INTEGER NOT NULL, `is_usage_time_activated` INTEGER NOT NULL, `current_usage_time` INTEGER NOT NULL, `is_user_blocked` INTEGER NOT NULL)");
        // Keyed by video_id alone, so the table holds at most one row per video_id.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `Download` (`video_id` TEXT NOT NULL, `video_data` TEXT NOT NULL, `teaser` TEXT NOT NULL, `image_path` TEXT NOT NULL, `video_path` TEXT NOT NULL, `video_uri` TEXT NOT NULL, `download_state` INTEGER NOT NULL, `download_step` INTEGER NOT NULL, `percent` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        // The key is the pair (id, video_id): one video_id may appear under many ids, but each
        // pair only once.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `UserDownloads` (`id` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`, `video_id`))");
        // This index leads with video_id, while the key's own index leads with id, so lookups by
        // video_id alone can use it; it is the one index entry g expects, and its name must match
        // the one listed there.
        L0.A_2.f(connection, "CREATE INDEX IF NOT EXISTS `index_UserDownloads_video_id` ON `UserDownloads` (`video_id`)");
        // LastWatched, WatchAgainItem and PlayItem share one layout keyed by (id, video_id);
        // LastWatched alone calls its time column video_pause_time where the other two use
        // video_stop_time.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `LastWatched` (`id` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `external_id` TEXT NOT NULL, `last_modification` INTEGER NOT NULL, `video_pause_time` INTEGER NOT NULL, `video_total_time` INTEGER NOT NULL, `percent` INTEGER NOT NULL, PRIMARY KEY(`id`, `video_id`))");
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `WatchAgainItem` (`id` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `external_id` TEXT NOT NULL, `last_modification` INTEGER NOT NULL, `video_stop_time` INTEGER NOT NULL, `video_total_time` INTEGER NOT NULL, `percent` INTEGER NOT NULL, PRIMARY KEY(`id`, `video_id`))");
        // Keyed by (profile_id, doc_id), so each profile can hold a given doc_id only once.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `Bookmark` (`profile_id` INTEGER NOT NULL, `doc_id` TEXT NOT NULL, `external_id` TEXT NOT NULL, `last_modified_at` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`profile_id`, `doc_id`))");
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `PlayItem` (`id` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `external_id` TEXT NOT NULL, `last_modification` INTEGER NOT NULL, `video_stop_time` INTEGER NOT NULL, `video_total_time` INTEGER NOT NULL, `percent` INTEGER NOT NULL, PRIMARY KEY(`id`, `video_id`))");
        // Same key pattern as the tables above, but on page_id instead of video_id, and without
        // the time and percent columns.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `ViewItem` (`id` INTEGER NOT NULL, `page_id` TEXT NOT NULL, `external_id` TEXT NOT NULL, `last_modification` INTEGER NOT NULL, PRIMARY KEY(`id`, `page_id`))");
        // Twelve of the twenty-two columns lack NOT NULL; g marks exactly those twelve with false
        // as the last argument, so any nullability change here must be repeated there.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `DownloadEntity` (`videoId` TEXT NOT NULL, `videoTitle` TEXT, `sourceVariant` TEXT NOT NULL, `audioTrackClass` TEXT NOT NULL, `downloadState` TEXT, `onlineVideoUrl` TEXT NOT NULL, `downloadDirPath` TEXT NOT NULL, `videoFilePath` TEXT NOT NULL, `videoFileSize` INTEGER, `target` TEXT NOT NULL, `info` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `previewImageUrl` TEXT NOT NULL, `landscapeThumbnailImageUrl` TEXT, `portraitThumbnailImageUrl` TEXT, `label` TEXT, `leadParagraph` TEXT, `contentOwner` TEXT, `contentPresentedBy` TEXT, `videoAvailabilityLineOne` TEXT, `videoAvailabilityLineTwo` TEXT, `expirationDate` INTEGER, PRIMARY KEY(`videoId`))");
        // videoId is neither part of the key nor indexed, so any number of stream rows may share
        // one videoId; no foreign key ties it to DownloadEntity.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `DownloadStreamEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `sourceVariant` TEXT NOT NULL, `ptmdUrl` TEXT NOT NULL, `label` TEXT NOT NULL, `extId` TEXT, `geoLocation` TEXT)");
        // Keyed by (videoId, fileLocation); offset is the only NOT NULL column outside the key.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `CaptionEntity` (`videoId` TEXT NOT NULL, `fileLocation` TEXT NOT NULL, `subtitleClass` TEXT, `format` TEXT, `language` TEXT, `offset` INTEGER NOT NULL, `profile` TEXT, `uri` TEXT, PRIMARY KEY(`videoId`, `fileLocation`))");
        // Holds only its two key columns, with videoId first and id second in the key, the reverse
        // of the order used in UserDownloads.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `ProfileDownloadCrossReference` (`videoId` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`videoId`, `id`))");
        // lastWatched is stored as TEXT while positionMs and durationMS are INTEGER; the two Ms
        // suffixes differ in capitalisation, and g repeats them exactly.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS `SeamlessPositionEntity` (`profileId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMS` INTEGER NOT NULL, `lastWatched` TEXT NOT NULL, PRIMARY KEY(`profileId`, `videoId`))");
        // The bookkeeping table is created with an unquoted name; b never drops it and g never
        // checks it.
        L0.A_2.f(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE replaces any row already holding id 42, so repeated runs of a leave a
        // single row with that id, carrying the same hash string the constructor passes to super.
        L0.A_2.f(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c22f41fc8b4c47b43058e06f6ac21ffe')");
    }

    // Drops every table of the schema.
    @Override 
    public final void b(T3.a_2 connection) {
        Zb.n_2.f(connection, "connection");
        // Tables go in the same order a creates them; IF EXISTS keeps a missing table from raising
        // an error, and dropping UserDownloads also removes its index, as SQL does when a table is
        // dropped.
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `Profile`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `Download`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `UserDownloads`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `LastWatched`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `WatchAgainItem`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `Bookmark`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `PlayItem`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `ViewItem`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `DownloadEntity`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `DownloadStreamEntity`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `CaptionEntity`");
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `ProfileDownloadCrossReference`");
        // room_master_table is not in this list, so running a after b recreates the thirteen
        // tables empty and only replaces the bookkeeping row.
        L0.A_2.f(connection, "DROP TABLE IF EXISTS `SeamlessPositionEntity`");
    }

    /**
     * Its body consists only of the opening Zb.n_2.f call on connection.
     */
    @Override 
    public final void c(T3.a_2 connection) {
        Zb.n_2.f(connection, "connection");
    }

    // Called when the database is opened; hands the connection to the database.
    @Override 
    public final void d(T3.a_2 connection) {
        Zb.n_2.f(connection, "connection");
        this.database.r(connection);
    }

    /**
     * Like c, does nothing with connection beyond the opening Zb.n_2.f call.
     */
    @Override 
    public final void e(T3.a_2 connection) {
        Zb.n_2.f(connection, "connection");
    }

    // Runs the clean-up step after a migration.
    @Override 
    public final void f(T3.a_2 connection) {
        Zb.n_2.f(connection, "connection");
        // The only step besides the opening call: the connection goes unchanged to D.k_2.e, and
        // nothing is returned from it.
        D.k_2.e(connection);
    }

    // Compares each expected table with the one found in the database.
    @Override 
    public final J3.C_2.a_2 g(T3.a_2 connection) {
        // Checks run table by table in the same order a creates them, and each returns at once on
        // a mismatch, so the failure message names only the first table that differs and later
        // tables go unchecked.
        Zb.n_2.f(connection, "connection");
        // LinkedHashMap keeps columns in insertion order, keyed by column name. In each P3.l_2.a_2
        // the first number is the column's position in the PRIMARY KEY clause of the matching
        // CREATE statement in a, 0 outside it; the type string repeats the declared type; the last
        // argument is true exactly where that statement says NOT NULL.
        Map profileColumns = new LinkedHashMap();
        // id is 1 because it is Profile's only key column.
        profileColumns.put("id", new P3.l_2.a_2(1, 1, "id", "INTEGER", null, true));
        profileColumns.put("name", new P3.l_2.a_2(0, 1, "name", "TEXT", null, true));
        profileColumns.put("is_zdfchen_mode", new P3.l_2.a_2(0, 1, "is_zdfchen_mode", "INTEGER", null, true));
        profileColumns.put("profile_icon", new P3.l_2.a_2(0, 1, "profile_icon", "TEXT", null, true));
        profileColumns.put("local_avatar_resource_id", new P3.l_2.a_2(0, 1, "local_avatar_resource_id", "INTEGER", null, true));
        profileColumns.put("is_active", new P3.l_2.a_2(0, 1, "is_active", "INTEGER", null, true));
        profileColumns.put("interests", new P3.l_2.a_2(0, 1, "interests", "TEXT", null, true));
        profileColumns.put("max_usage_time", new P3.l_2.a_2(0, 1, "max_usage_time", "INTEGER", null, true));
        profileColumns.put("is_usage_time_first_time", new P3.l_2.a_2(0, 1, "is_usage_time_first_time", "INTEGER", null, true));
        profileColumns.put("is_usage_time_activated", new P3.l_2.a_2(0, 1, "is_usage_time_activated", "INTEGER", null, true));
        profileColumns.put("current_usage_time", new P3.l_2.a_2(0, 1, "current_usage_time", "INTEGER", null, true));
        profileColumns.put("is_user_blocked", new P3.l_2.a_2(0, 1, "is_user_blocked", "INTEGER", null, true));
        // Both sets stay empty for Profile, as its CREATE statement declares no foreign key and a
        // makes no index on it.
        Set profileForeignKeys = new LinkedHashSet();
        Set profileIndices = new LinkedHashSet();
        P3.l_2 profileExpected = new P3.l_2("Profile", profileColumns, profileForeignKeys, profileIndices);
        // The found description is read from the connection by table name, so it reflects the
        // table as the database holds it at this moment.
        P3.l_2 profileFound = P3.l_2.b_2.a(connection, "Profile");
        // When the two descriptions are not equal the method stops here, and Download and every
        // later table are never read.
        if (!profileExpected.equals(profileFound)) {
            // The message gives the table name, a class name in parentheses, then the expected and
            // the found description each on its own line; the second argument is false for every
            // failure.
            return new J3.C_2.a_2("Profile(de.ralvarex.mediathek.tivi.data.profile.model.Profile).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound, false);
        }
        Map downloadColumns = new LinkedHashMap();
        // video_id is 1 as Download's single key column; the other eight columns are 0.
        downloadColumns.put("video_id", new P3.l_2.a_2(1, 1, "video_id", "TEXT", null, true));
        downloadColumns.put("video_data", new P3.l_2.a_2(0, 1, "video_data", "TEXT", null, true));
        downloadColumns.put("teaser", new P3.l_2.a_2(0, 1, "teaser", "TEXT", null, true));
        downloadColumns.put("image_path", new P3.l_2.a_2(0, 1, "image_path", "TEXT", null, true));
        downloadColumns.put("video_path", new P3.l_2.a_2(0, 1, "video_path", "TEXT", null, true));
        downloadColumns.put("video_uri", new P3.l_2.a_2(0, 1, "video_uri", "TEXT", null, true));
        downloadColumns.put("download_state", new P3.l_2.a_2(0, 1, "download_state", "INTEGER", null, true));
        downloadColumns.put("download_step", new P3.l_2.a_2(0, 1, "download_step", "INTEGER", null, true));
        downloadColumns.put("percent", new P3.l_2.a_2(0, 1, "percent", "INTEGER", null, true));
        Set downloadForeignKeys = new LinkedHashSet();
        Set downloadIndices = new LinkedHashSet();
        P3.l_2 downloadExpected = new P3.l_2("Download", downloadColumns, downloadForeignKeys, downloadIndices);
        // Same pattern as Profile: the expected description comes from the map and two empty sets,
        // the found one is read by name from the connection.
        P3.l_2 downloadFound = P3.l_2.b_2.a(connection, "Download");
        if (!downloadExpected.equals(downloadFound)) {
            return new J3.C_2.a_2("Download(de.ralvarex.mediathek.tivi.data.profile.model.Download).\n Expected:\n" + downloadExpected + "\n Found:\n" + downloadFound, false);
        }
        Map userDownloadsColumns = new LinkedHashMap();
        userDownloadsColumns.put("id", new P3.l_2.a_2(1, 1, "id", "INTEGER", null, true));
        // video_id is 2 because PRIMARY KEY(`id`, `video_id`) lists it second; id, listed first,
        // is 1.
        userDownloadsColumns.put("video_id", new P3.l_2.a_2(2, 1, "video_id", "TEXT", null, true));
        userDownloadsColumns.put("created_at", new P3.l_2.a_2(0, 1, "created_at", "INTEGER", null, true));
        Set userDownloadsForeignKeys = new LinkedHashSet();
        Set userDownloadsIndices = new LinkedHashSet();
        // The only non-empty index set in g: it repeats the CREATE INDEX statement in a, with its
        // name, false, the single column video_id and the order ASC.
        userDownloadsIndices.add(new P3.l_2.d_2("index_UserDownloads_video_id", false, k0_2.E("video_id"), k0_2.E("ASC")));
        P3.l_2 userDownloadsExpected = new P3.l_2("UserDownloads", userDownloadsColumns, userDownloadsForeignKeys, userDownloadsIndices);
        P3.l_2 userDownloadsFound = P3.l_2.b_2.a(connection, "UserDownloads");
        if (!userDownloadsExpected.equals(userDownloadsFound)) {
            return new J3.C_2.a_2("UserDownloads(de.ralvarex.mediathek.tivi.data.profile.model.UserDownloads).\n Expected:\n" + userDownloadsExpected + "\n Found:\n" + userDownloadsFound, false);
        }
        Map lastWatchedColumns = new LinkedHashMap();
        lastWatchedColumns.put("id", new P3.l_2.a_2(1, 1, "id", "INTEGER", null, true));
        lastWatchedColumns.put("video_id", new P3.l_2.a_2(2, 1, "video_id", "TEXT", null, true));
        lastWatchedColumns.put("external_id", new P3.l_2.a_2(0, 1, "external_id", "TEXT", null, true));
        lastWatchedColumns.put("last_modification", new P3.l_2.a_2(0, 1, "last_modification", "INTEGER", null, true));
        // video_pause_time here, against video_stop_time in the next two tables, follows the
        // CREATE statements in a.
        lastWatchedColumns.put("video_pause_time", new P3.l_2.a_2(0, 1, "video_pause_time", "INTEGER", null, true));
        lastWatchedColumns.put("video_total_time", new P3.l_2.a_2(0, 1, "video_total_time", "INTEGER", null, true));
        lastWatchedColumns.put("percent", new P3.l_2.a_2(0, 1, "percent", "INTEGER", null, true));
        Set lastWatchedForeignKeys = new LinkedHashSet();
        Set lastWatchedIndices = new LinkedHashSet();
        P3.l_2 lastWatchedExpected = new P3.l_2("LastWatched", lastWatchedColumns, lastWatchedForeignKeys, lastWatchedIndices);
        P3.l_2 lastWatchedFound = P3.l_2.b_2.a(connection, "LastWatched");
        if (!lastWatchedExpected.equals(lastWatchedFound)) {
            return new J3.C_2.a_2("LastWatched(de.ralvarex.mediathek.tivi.data.profile.model.LastWatched).\n Expected:\n" + lastWatchedExpected + "\n Found:\n" + lastWatchedFound, false);
        }
        // WatchAgainItem and PlayItem use identical column maps; only the table name, and the
        // class named in the failure message, differ.
        Map watchAgainColumns = new LinkedHashMap();
        watchAgainColumns.put("id", new P3.l_2.a_2(1, 1, "id", "INTEGER", null, true));
        watchAgainColumns.put("video_id", new P3.l_2.a_2(2, 1, "video_id", "TEXT", null, true));
        watchAgainColumns.put("external_id", new P3.l_2.a_2(0, 1, "external_id", "TEXT", null, true));
        watchAgainColumns.put("last_modification", new P3.l_2.a_2(0, 1, "last_modification", "INTEGER", null, true));
        watchAgainColumns.put("video_stop_time", new P3.l_2.a_2(0, 1, "video_stop_time", "INTEGER", null, true));
        watchAgainColumns.put("video_total_time", new P3.l_2.a_2(0, 1, "video_total_time", "INTEGER", null, true));
        watchAgainColumns.put("percent", new P3.l_2.a_2(0, 1, "percent", "INTEGER", null, true));
        Set watchAgainForeignKeys = new LinkedHashSet();
        Set watchAgainIndices = new LinkedHashSet();
        P3.l_2 watchAgainExpected = new P3.l_2("WatchAgainItem", watchAgainColumns, watchAgainForeignKeys, watchAgainIndices);
        P3.l_2 watchAgainFound = P3.l_2.b_2.a(connection, "WatchAgainItem");
        if (!watchAgainExpected.equals(watchAgainFound)) {
            return new J3.C_2.a_2("WatchAgainItem(de.ralvarex.mediathek.tivi.data.profile.model.WatchAgainItem).\n Expected:\n" + watchAgainExpected + "\n Found:\n" + watchAgainFound, false);
        }
        Map bookmarkColumns = new LinkedHashMap();
        // profile_id is 1 and doc_id 2, following PRIMARY KEY(`profile_id`, `doc_id`).
        bookmarkColumns.put("profile_id", new P3.l_2.a_2(1, 1, "profile_id", "INTEGER", null, true));
        bookmarkColumns.put("doc_id", new P3.l_2.a_2(2, 1, "doc_id", "TEXT", null, true));
        bookmarkColumns.put("external_id", new P3.l_2.a_2(0, 1, "external_id", "TEXT", null, true));
        bookmarkColumns.put("last_modified_at", new P3.l_2.a_2(0, 1, "last_modified_at", "INTEGER", null, true));
        bookmarkColumns.put("type", new P3.l_2.a_2(0, 1, "type", "TEXT", null, true));
        Set bookmarkForeignKeys = new LinkedHashSet();
        Set bookmarkIndices = new LinkedHashSet();
        P3.l_2 bookmarkExpected = new P3.l_2("Bookmark", bookmarkColumns, bookmarkForeignKeys, bookmarkIndices);
        P3.l_2 bookmarkFound = P3.l_2.b_2.a(connection, "Bookmark");
        if (!bookmarkExpected.equals(bookmarkFound)) {
            return new J3.C_2.a_2("Bookmark(de.ralvarex.mediathek.tivi.data.profile.model.Bookmark).\n Expected:\n" + bookmarkExpected + "\n Found:\n" + bookmarkFound, false);
        }
        Map playItemColumns = new LinkedHashMap();
        playItemColumns.put("id", new P3.l_2.a_2(1, 1, "id", "INTEGER", null, true));
        playItemColumns.put("video_id", new P3.l_2.a_2(2, 1, "video_id", "TEXT", null, true));
        playItemColumns.put("external_id", new P3.l_2.a_2(0, 1, "external_id", "TEXT", null, true));
        playItemColumns.put("last_modification", new P3.l_2.a_2(0, 1, "last_modification", "INTEGER", null, true));
        playItemColumns.put("video_stop_time", new P3.l_2.a_2(0, 1, "video_stop_time", "INTEGER", null, true));
        playItemColumns.put("video_total_time", new P3.l_2.a_2(0, 1, "video_total_time", "INTEGER", null, true));
        playItemColumns.put("percent", new P3.l_2.a_2(0, 1, "percent", "INTEGER", null, true));
        Set playItemForeignKeys = new LinkedHashSet();
        Set playItemIndices = new LinkedHashSet();
        P3.l_2 playItemExpected = new P3.l_2("PlayItem", playItemColumns, playItemForeignKeys, playItemIndices);
        P3.l_2 playItemFound = P3.l_2.b_2.a(connection, "PlayItem");
        if (!playItemExpected.equals(playItemFound)) {
            return new J3.C_2.a_2("PlayItem(de.ralvarex.mediathek.tivi.data.profile.model.PlayItem).\n Expected:\n" + playItemExpected + "\n Found:\n" + playItemFound, false);
        }
        Map viewItemColumns = new LinkedHashMap();
        // page_id takes key position 2 where the neighbouring tables use video_id.
        viewItemColumns.put("id", new P3.l_2.a_2(1, 1, "id", "INTEGER", null, true));
        viewItemColumns.put("page_id", new P3.l_2.a_2(2, 1, "page_id", "TEXT", null, true));
        viewItemColumns.put("external_id", new P3.l_2.a_2(0, 1, "external_id", "TEXT", null, true));
        viewItemColumns.put("last_modification", new P3.l_2.a_2(0, 1, "last_modification", "INTEGER", null, true));
        Set viewItemForeignKeys = new LinkedHashSet();
        Set viewItemIndices = new LinkedHashSet();
        P3.l_2 viewItemExpected = new P3.l_2("ViewItem", viewItemColumns, viewItemForeignKeys, viewItemIndices);
        P3.l_2 viewItemFound = P3.l_2.b_2.a(connection, "ViewItem");
        if (!viewItemExpected.equals(viewItemFound)) {
            return new J3.C_2.a_2("ViewItem(de.ralvarex.mediathek.tivi.data.profile.model.ViewItem).\n Expected:\n" + viewItemExpected + "\n Found:\n" + viewItemFound, false);
        }
        Map downloadEntityColumns = new LinkedHashMap();
        downloadEntityColumns.put("videoId", new P3.l_2.a_2(1, 1, "videoId", "TEXT", null, true));
        // false marks videoTitle as nullable, matching its CREATE definition without NOT NULL; the
        // same holds for each false entry below.
        downloadEntityColumns.put("videoTitle", new P3.l_2.a_2(0, 1, "videoTitle", "TEXT", null, false));
        downloadEntityColumns.put("sourceVariant", new P3.l_2.a_2(0, 1, "sourceVariant", "TEXT", null, true));
        downloadEntityColumns.put("audioTrackClass", new P3.l_2.a_2(0, 1, "audioTrackClass", "TEXT", null, true));
        downloadEntityColumns.put("downloadState", new P3.l_2.a_2(0, 1, "downloadState", "TEXT", null, false));
        downloadEntityColumns.put("onlineVideoUrl", new P3.l_2.a_2(0, 1, "onlineVideoUrl", "TEXT", null, true));
        downloadEntityColumns.put("downloadDirPath", new P3.l_2.a_2(0, 1, "downloadDirPath", "TEXT", null, true));
        downloadEntityColumns.put("videoFilePath", new P3.l_2.a_2(0, 1, "videoFilePath", "TEXT", null, true));
        downloadEntityColumns.put("videoFileSize", new P3.l_2.a_2(0, 1, "videoFileSize", "INTEGER", null, false));
        downloadEntityColumns.put("target", new P3.l_2.a_2(0, 1, "target", "TEXT", null, true));
        downloadEntityColumns.put("info", new P3.l_2.a_2(0, 1, "info", "TEXT", null, true));
        downloadEntityColumns.put("subtitle", new P3.l_2.a_2(0, 1, "subtitle", "TEXT", null, true));
        downloadEntityColumns.put("previewImageUrl", new P3.l_2.a_2(0, 1, "previewImageUrl", "TEXT", null, true));
        downloadEntityColumns.put("landscapeThumbnailImageUrl", new P3.l_2.a_2(0, 1, "landscapeThumbnailImageUrl", "TEXT", null, false));
        downloadEntityColumns.put("portraitThumbnailImageUrl", new P3.l_2.a_2(0, 1, "portraitThumbnailImageUrl", "TEXT", null, false));
        downloadEntityColumns.put("label", new P3.l_2.a_2(0, 1, "label", "TEXT", null, false));
        downloadEntityColumns.put("leadParagraph", new P3.l_2.a_2(0, 1, "leadParagraph", "TEXT", null, false));
        downloadEntityColumns.put("contentOwner", new P3.l_2.a_2(0, 1, "contentOwner", "TEXT", null, false));
        downloadEntityColumns.put("contentPresentedBy", new P3.l_2.a_2(0, 1, "contentPresentedBy", "TEXT", null, false));
        downloadEntityColumns.put("videoAvailabilityLineOne", new P3.l_2.a_2(0, 1, "videoAvailabilityLineOne", "TEXT", null, false));
        downloadEntityColumns.put("videoAvailabilityLineTwo", new P3.l_2.a_2(0, 1, "videoAvailabilityLineTwo", "TEXT", null, false));
        downloadEntityColumns.put("expirationDate", new P3.l_2.a_2(0, 1, "expirationDate", "INTEGER", null, false));
        Set downloadEntityForeignKeys = new LinkedHashSet();
        Set downloadEntityIndices = new LinkedHashSet();
        P3.l_2 downloadEntityExpected = new P3.l_2("DownloadEntity", downloadEntityColumns, downloadEntityForeignKeys, downloadEntityIndices);
        P3.l_2 downloadEntityFound = P3.l_2.b_2.a(connection, "DownloadEntity");
        if (!downloadEntityExpected.equals(downloadEntityFound)) {
            // The class named in the message for the download tables sits in a different package
            // from the profile tables above; it only labels the failure text.
            return new J3.C_2.a_2("DownloadEntity(de.ralvarex.mediathek.tivi.data.downloads.DownloadEntity).\n Expected:\n" + downloadEntityExpected + "\n Found:\n" + downloadEntityFound, false);
        }
        Map downloadStreamColumns = new LinkedHashMap();
        // id gets 1 and videoId 0, since only id is in the key, so the same videoId may appear in
        // many rows.
        downloadStreamColumns.put("id", new P3.l_2.a_2(1, 1, "id", "INTEGER", null, true));
        downloadStreamColumns.put("videoId", new P3.l_2.a_2(0, 1, "videoId", "TEXT", null, true));
        downloadStreamColumns.put("sourceVariant", new P3.l_2.a_2(0, 1, "sourceVariant", "TEXT", null, true));
        downloadStreamColumns.put("ptmdUrl", new P3.l_2.a_2(0, 1, "ptmdUrl", "TEXT", null, true));
        downloadStreamColumns.put("label", new P3.l_2.a_2(0, 1, "label", "TEXT", null, true));
        // extId and geoLocation are this table's only nullable columns, hence false for both.
        downloadStreamColumns.put("extId", new P3.l_2.a_2(0, 1, "extId", "TEXT", null, false));
        downloadStreamColumns.put("geoLocation", new P3.l_2.a_2(0, 1, "geoLocation", "TEXT", null, false));
        Set downloadStreamForeignKeys = new LinkedHashSet();
        Set downloadStreamIndices = new LinkedHashSet();
        P3.l_2 downloadStreamExpected = new P3.l_2("DownloadStreamEntity", downloadStreamColumns, downloadStreamForeignKeys, downloadStreamIndices);
        P3.l_2 downloadStreamFound = P3.l_2.b_2.a(connection, "DownloadStreamEntity");
        if (!downloadStreamExpected.equals(downloadStreamFound)) {
            return new J3.C_2.a_2("DownloadStreamEntity(de.ralvarex.mediathek.tivi.data.downloads.DownloadStreamEntity).\n Expected:\n" + downloadStreamExpected + "\n Found:\n" + downloadStreamFound, false);
        }
        Map captionColumns = new LinkedHashMap();
        // videoId is 1 and fileLocation 2, following PRIMARY KEY(`videoId`, `fileLocation`).
        captionColumns.put("videoId", new P3.l_2.a_2(1, 1, "videoId", "TEXT", null, true));
        captionColumns.put("fileLocation", new P3.l_2.a_2(2, 1, "fileLocation", "TEXT", null, true));
        captionColumns.put("subtitleClass", new P3.l_2.a_2(0, 1, "subtitleClass", "TEXT", null, false));
        captionColumns.put("format", new P3.l_2.a_2(0, 1, "format", "TEXT", null, false));
        captionColumns.put("language", new P3.l_2.a_2(0, 1, "language", "TEXT", null, false));
        // offset is true while its neighbours are false, since it is the only non-key column here
        // declared NOT NULL.
        captionColumns.put("offset", new P3.l_2.a_2(0, 1, "offset", "INTEGER", null, true));
        captionColumns.put("profile", new P3.l_2.a_2(0, 1, "profile", "TEXT", null, false));
        captionColumns.put("uri", new P3.l_2.a_2(0, 1, "uri", "TEXT", null, false));
        Set captionForeignKeys = new LinkedHashSet();
        Set captionIndices = new LinkedHashSet();
        P3.l_2 captionExpected = new P3.l_2("CaptionEntity", captionColumns, captionForeignKeys, captionIndices);
        P3.l_2 captionFound = P3.l_2.b_2.a(connection, "CaptionEntity");
        if (!captionExpected.equals(captionFound)) {
            return new J3.C_2.a_2("CaptionEntity(de.ralvarex.mediathek.tivi.data.downloads.CaptionEntity).\n Expected:\n" + captionExpected + "\n Found:\n" + captionFound, false);
        }
        Map crossReferenceColumns = new LinkedHashMap();
        // Here videoId is 1 and id 2, the opposite of UserDownloads, because this table's PRIMARY
        // KEY lists videoId first.
        crossReferenceColumns.put("videoId", new P3.l_2.a_2(1, 1, "videoId", "TEXT", null, true));
        crossReferenceColumns.put("id", new P3.l_2.a_2(2, 1, "id", "INTEGER", null, true));
        Set crossReferenceForeignKeys = new LinkedHashSet();
        Set crossReferenceIndices = new LinkedHashSet();
        P3.l_2 crossReferenceExpected = new P3.l_2("ProfileDownloadCrossReference", crossReferenceColumns, crossReferenceForeignKeys, crossReferenceIndices);
        P3.l_2 crossReferenceFound = P3.l_2.b_2.a(connection, "ProfileDownloadCrossReference");
        if (!crossReferenceExpected.equals(crossReferenceFound)) {
            return new J3.C_2.a_2("ProfileDownloadCrossReference(de.ralvarex.mediathek.tivi.data.downloads.ProfileDownloadCrossReference).\n Expected:\n" + crossReferenceExpected + "\n Found:\n" + crossReferenceFound, false);
        }
        Map seamlessPositionColumns = new LinkedHashMap();
        seamlessPositionColumns.put("profileId", new P3.l_2.a_2(1, 1, "profileId", "INTEGER", null, true));
        seamlessPositionColumns.put("videoId", new P3.l_2.a_2(2, 1, "videoId", "TEXT", null, true));
        seamlessPositionColumns.put("positionMs", new P3.l_2.a_2(0, 1, "positionMs", "INTEGER", null, true));
        // Map keys and names are spelled as in the CREATE statement, including durationMS beside
        // positionMs.
        seamlessPositionColumns.put("durationMS", new P3.l_2.a_2(0, 1, "durationMS", "INTEGER", null, true));
        // lastWatched is checked as TEXT, not INTEGER, matching its declaration in a.
        seamlessPositionColumns.put("lastWatched", new P3.l_2.a_2(0, 1, "lastWatched", "TEXT", null, true));
        Set seamlessPositionForeignKeys = new LinkedHashSet();
        Set seamlessPositionIndices = new LinkedHashSet();
        P3.l_2 seamlessPositionExpected = new P3.l_2("SeamlessPositionEntity", seamlessPositionColumns, seamlessPositionForeignKeys, seamlessPositionIndices);
        P3.l_2 seamlessPositionFound = P3.l_2.b_2.a(connection, "SeamlessPositionEntity");
        if (!seamlessPositionExpected.equals(seamlessPositionFound)) {
            return new J3.C_2.a_2("SeamlessPositionEntity(de.ralvarex.mediathek.tivi.data.seamless.SeamlessPositionEntity).\n Expected:\n" + seamlessPositionExpected + "\n Found:\n" + seamlessPositionFound, false);
        }
        // Reached only when all thirteen comparisons matched; the result then carries no message
        // and true.
        return new J3.C_2.a_2(null, true);
    }
}
