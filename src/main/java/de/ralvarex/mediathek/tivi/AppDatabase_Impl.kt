/*
 * Implements AppDatabase for Room by naming the thirteen tables that clearing and change tracking
 * cover, supplying TiviDatabaseOpenDelegate for opening and registering the 2→3 and 3→4
 * migrations. Each DAO is built lazily on its first request, with this database passed in, and
 * later calls return that same instance. The open delegate is handed this object so it can call r
 * while opening, which sets up the invalidation tracker.
 */
package de.ralvarex.mediathek.tivi

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.di.TiviDatabaseOpenDelegate
import app.TiviMigration2to3
import app.TiviMigration3to4
import app.profile.db.BookmarkDao
import app.profile.db.BookmarkDaoImpl as BookmarkDao_Impl
import app.downloads.DownloadDao
import app.downloads.DownloadDao2 as DownloadDao_Impl
import app.profile.db.AbstractProfileDao as ProfileDao
import app.profile.db.ProfileDao as ProfileDao_Impl
import app.seamless2.SeamlessPositionDao
import app.seamless2.SeamlessPositionDaoImpl as SeamlessPositionDao_Impl
import kotlin.reflect.KClass

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Lazy's default synchronized mode means concurrent first calls still create just one
   * DownloadDao_Impl; the other three DAO fields work the same way.
   */
  private val _downloadDao: Lazy<DownloadDao> = lazy { DownloadDao_Impl(this) }

  private val _profileDao: Lazy<ProfileDao> = lazy { ProfileDao_Impl(this) }

  private val _watchDao: Lazy<SeamlessPositionDao> = lazy { SeamlessPositionDao_Impl(this) }

  private val _bookmarkDao: Lazy<BookmarkDao> = lazy { BookmarkDao_Impl(this) }

  public override fun clearAllTables() {
    // Clears all thirteen tables; this list matches the tracker's list below, and a table added to
    // one should be added to the other.
    super.performClear(false, "Profile", "Download", "UserDownloads", "LastWatched", "WatchAgainItem",
        "Bookmark", "PlayItem", "ViewItem", "DownloadEntity", "DownloadStreamEntity", "CaptionEntity",
        "ProfileDownloadCrossReference", "SeamlessPositionEntity")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = TiviDatabaseOpenDelegate(this)
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so no shadow tables and no views are tracked, only the listed tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Profile", "Download",
        "UserDownloads", "LastWatched", "WatchAgainItem", "Bookmark", "PlayItem", "ViewItem",
        "DownloadEntity", "DownloadStreamEntity", "CaptionEntity", "ProfileDownloadCrossReference",
        "SeamlessPositionEntity")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each of the four DAOs is recorded with an empty list, so none requires a type converter to
    // be supplied.
    _typeConvertersMap[DownloadDao::class] = emptyList()
    _typeConvertersMap[ProfileDao::class] = emptyList()
    _typeConvertersMap[SeamlessPositionDao::class] = emptyList()
    _typeConvertersMap[BookmarkDao::class] = emptyList()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, so no auto-migration spec classes are required and the map passed to
    // createAutoMigrations carries none.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Migrations are returned in version order, 2→3 then 3→4, so a version-2 database can be
    // brought to 4 in two steps.
    _autoMigrations.add(TiviMigration2to3(2, 3, 0))
    _autoMigrations.add(TiviMigration3to4(3, 4))
    return _autoMigrations
  }

  /** Accessor the open delegate calls on open (the protected tracker setup). */
  public fun r(connection: SQLiteConnection): Unit = internalInitInvalidationTracker(connection)

  public override fun getProfileDao(): ProfileDao = _profileDao.value

  public override fun getBookmarkDao(): BookmarkDao = _bookmarkDao.value

  public override fun getDownloadDao(): DownloadDao = _downloadDao.value

  public override fun getWatchDao(): SeamlessPositionDao = _watchDao.value
}
