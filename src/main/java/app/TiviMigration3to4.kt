/*
 * Adds one table keyed by profile and video, so each profile keeps one position per video. IF NOT
 * EXISTS leaves an existing table untouched.
 */
package app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Automatic migration 3 to 4: adds the resume positions; lastWatched comes only in 6 to 7.
 */
class TiviMigration3to4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeamlessPositionEntity` (`profileId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMS` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `videoId`))")
    }
}
