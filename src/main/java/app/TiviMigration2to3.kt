/*
 * Creates four tables with IF NOT EXISTS, so any table already present is left untouched and the
 * others are added. Columns, nullability and keys must match the entities exactly, because Room
 * checks the tables after migrating.
 */
package app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Automatic migration 2 to 3: adds the tables of the download store (downloads, their streams and
 * captions, and which profiles own them); DownloadEntity gets audioTrackClass only in 4 to 5.
 */
class TiviMigration2to3(startVersion: Int, endVersion: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // videoId is the only key, so each video has at most one download row. videoFileSize and
        // expirationDate are nullable integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntity` (`videoId` TEXT NOT NULL, `videoTitle` TEXT, `sourceVariant` TEXT NOT NULL, `downloadState` TEXT, `onlineVideoUrl` TEXT NOT NULL, `downloadDirPath` TEXT NOT NULL, `videoFilePath` TEXT NOT NULL, `videoFileSize` INTEGER, `target` TEXT NOT NULL, `info` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `previewImageUrl` TEXT NOT NULL, `landscapeThumbnailImageUrl` TEXT, `portraitThumbnailImageUrl` TEXT, `label` TEXT, `leadParagraph` TEXT, `contentOwner` TEXT, `contentPresentedBy` TEXT, `videoAvailabilityLineOne` TEXT, `videoAvailabilityLineTwo` TEXT, `expirationDate` INTEGER, PRIMARY KEY(`videoId`))")
        // The autoincrement id keys each stream row. Nothing unique is declared on videoId, so one
        // video can have several streams.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadStreamEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `sourceVariant` TEXT NOT NULL, `ptmdUrl` TEXT NOT NULL, `label` TEXT NOT NULL, `extId` TEXT, `geoLocation` TEXT)")
        // The composite key lets one video hold several caption files, one per fileLocation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CaptionEntity` (`videoId` TEXT NOT NULL, `fileLocation` TEXT NOT NULL, `subtitleClass` TEXT, `format` TEXT, `language` TEXT, `offset` INTEGER NOT NULL, `profile` TEXT, `uri` TEXT, PRIMARY KEY(`videoId`, `fileLocation`))")
        // Each (videoId, id) pair is stored once. No foreign keys are declared, so deleting a
        // download does not remove these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileDownloadCrossReference` (`videoId` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`videoId`, `id`))")
    }
}
