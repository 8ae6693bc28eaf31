/*
 * Checks DownloadSyncHandler reads and DownloadCleanupList over an in-memory Room AppDatabase that
 * is closed after each test. Rows go in through the download DAO's saveDownload, which takes a
 * profile id, the entity and its caption list. GetCaptionsCoroutine and GetDownloadStateCoroutine
 * are then called as functions through the handler, and the handler also takes a ProfileRepository
 * over the profile and bookmark DAOs. Each test builds its own handler over the same database.
 */
package app.downloads

import androidx.room.Room
import app.download2.DownloadCleanupList
import app.norvevik.model.MediaSource
import app.norvevik.model.MediaType
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import download.DownloadState
import java.util.Date
import de.ralvarex.mediathek.tivi.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadReadTest {
    /**
     * By default Room rejects queries on the main thread, and Robolectric runs the test on that
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * Only the id, state and expiry vary. The paths are derived from the id, so entity("v5")
     * stores "/d/v5" and "/d/v5.mp4".
     */
    private fun entity(id: String, state: DownloadState? = null, expires: Date? = null) = DownloadEntity(id, "T", "hd", "main", state, "u",
        "/d/$id", "/d/$id.mp4", null, "t", "i", "s", "p", null, null, null, null, null, null, null, null, expires)

    @Test
    fun readsOnlyTheCaptionsOfTheGivenVideo() = runBlocking {
        val dao = db.getDownloadDao()
        // v5 gets one fully filled caption and one whose optional fields are null; v6 gets a
        // caption that must not leak into v5's result.
        dao.saveDownload(1L, entity("v5"), arrayListOf(
            CaptionEntity("v5", "/d/v5.vtt", MediaType.HOH, MediaSource.WEBVTT, "deu", 3L, "p1", "http://x/v5.vtt"),
            CaptionEntity("v5", "/d/v5.xml", null, MediaSource.TTML, null, 0L, null, null)))
        dao.saveDownload(1L, entity("v6"), arrayListOf(
            CaptionEntity("v6", "/d/v6.vtt", MediaType.OMU, MediaSource.WEBVTT, "eng", 0L, null, null)))
        val handler = DownloadSyncHandler(dao, ProfileRepository(db.getProfileDao(), db.getBookmarkDao()))

        // Sorted by url because the test does not rely on the order in which rows are read back.
        val captions = GetCaptionsCoroutine(handler, "v5")().sortedBy { it.url }
        assertEquals(listOf("/d/v5.vtt", "/d/v5.xml"), captions.map { it.url })
        assertEquals(listOf(MediaType.HOH, null), captions.map { it.type })
        assertEquals(listOf(MediaSource.WEBVTT, MediaSource.TTML), captions.map { it.source })
        assertEquals(3L, captions[0].offset)
        // A video with no saved captions gives an empty list, not null.
        assertEquals(emptyList<Any>(), GetCaptionsCoroutine(handler, "v7")())
    }

    @Test
    fun downloadStateIsReadForTheActiveProfileOnly() = runBlocking {
        val dao = db.getDownloadDao()
        val handler = DownloadSyncHandler(dao, ProfileRepository(db.getProfileDao(), db.getBookmarkDao()))
        // Before any profile exists or is active, no state is found.
        assertNull(GetDownloadStateCoroutine(handler, "v1")())
        val a = db.getProfileDao().insertProfile(Profile("A", false, ProfileIcon.ICON_01, mutableListOf()))
        val b = db.getProfileDao().insertProfile(Profile("B", false, ProfileIcon.ICON_02, mutableListOf()))
        // Only profile A is made active; B stays inactive.
        db.getProfileDao().updateProfileActiveState(true, a)
        dao.saveDownload(a, entity("v1", DownloadState.STATUS_FINISHED), arrayListOf())
        dao.saveDownload(b, entity("v2", DownloadState.STATUS_STARTED), arrayListOf())
        assertEquals(DownloadState.STATUS_FINISHED, GetDownloadStateCoroutine(handler, "v1")())
        // v2 exists, but it belongs to inactive profile B, so its state reads as null.
        assertNull(GetDownloadStateCoroutine(handler, "v2")())
    }

    @Test
    fun purgeRemovesOnlyExpiredDownloads() = runBlocking {
        val dao = db.getDownloadDao()
        val handler = DownloadSyncHandler(dao, ProfileRepository(db.getProfileDao(), db.getBookmarkDao()))
        val a = db.getProfileDao().insertProfile(Profile("A", false, ProfileIcon.ICON_01, mutableListOf()))
        db.getProfileDao().updateProfileActiveState(true, a)
        // One expiry is a minute in the past and the other an hour in the future.
        val now = System.currentTimeMillis()
        dao.saveDownload(a, entity("old", DownloadState.STATUS_FINISHED, Date(now - 60_000)), arrayListOf())
        dao.saveDownload(a, entity("new", DownloadState.STATUS_FINISHED, Date(now + 3_600_000)), arrayListOf())
        DownloadCleanupList(handler).purgeExpired()
        assertEquals(listOf("new"), dao.getAllDownloadEntities().map { it.videoId })
    }
}
