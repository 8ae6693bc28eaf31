/*
 * Builds an on-disk database at the current schema, then rewrites one table into an older shape
 * and marks the file as version 6. A second build must then run the 6-to-7 migration. The check is
 * that a stored resume position keeps its row and value, and gains a last-watched instant at the
 * epoch.
 */
package app.profile

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.di.DatabaseMigrations
import de.ralvarex.mediathek.tivi.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest {
    @Test
    fun positionsStoredBeforeVersion7KeepTheirRowAfterTheUpgrade() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("upgrade-test")
        // Calling a DAO forces Room to open and create the file; close releases it before raw
        // SQLite reopens the same path.
        build(context).apply { getProfileDao().getProfileCount(); close() }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE SeamlessPositionEntity")
            // The recreated table has no last-watched column, which is the shape the migration has
            // to extend.
            execSQL("CREATE TABLE `SeamlessPositionEntity` (`profileId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMS` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `videoId`))")
            execSQL("INSERT INTO SeamlessPositionEntity VALUES (?, ?, ?, ?)", arrayOf<Any>(3L, "v9", 42000L, 90000L))
            // Setting the user version to 6 makes the next open by Room run only MIGRATION_6_7.
            version = 6
            close()
        }
        val db = build(context)
        val row = db.getWatchDao().getPosition(3L, "v9")
        // Both values are compared in one list, so a single failure shows both: the position must
        // survive as 42000 and lastWatched must read as the epoch instant.
        assertEquals(listOf(42000L, "1970-01-01T00:00:00Z"), listOf(row.positionMs, row.lastWatched.toString()))
        db.close()
    }

    /**
     * All three migrations are registered, but from version 6 only the 6-to-7 step applies.
     */
    private fun build(context: android.content.Context) = Room.databaseBuilder(context, AppDatabase::class.java, "upgrade-test")
        .addMigrations(DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7)
        .allowMainThreadQueries().build()
}
