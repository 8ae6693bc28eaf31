/*
 * Declares the Room database as an abstract type whose four abstract getters hand out the
 * ProfileDao, BookmarkDao, DownloadDao and SeamlessPositionDao, supplied by an implementing
 * subclass.
 */
package de.ralvarex.mediathek.tivi

import androidx.room.RoomDatabase
import app.profile.db.BookmarkDao
import app.downloads.DownloadDao
import app.profile.db.AbstractProfileDao as ProfileDao
import app.seamless2.SeamlessPositionDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun getProfileDao(): ProfileDao

    abstract fun getBookmarkDao(): BookmarkDao

    abstract fun getDownloadDao(): DownloadDao

    abstract fun getWatchDao(): SeamlessPositionDao
}
