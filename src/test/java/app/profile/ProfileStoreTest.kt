/*
 * Exercises the profile-related stores against a fresh in-memory Room database for each test. The
 * stores are ProfileRepository, SeamlessRepository with SeamlessPositionStore on top, page-view
 * history and the download DAO. setUp builds the database and the repository from its profile and
 * bookmark DAOs, and tearDown closes it. The tests run suspend calls inside runBlocking on the
 * test thread, which allowMainThreadQueries permits.
 */
package app.profile

import androidx.room.Room
import app.downloads.DownloadEntity
import app.seamless.store.SeamlessPositionStore
import app.seamless2.SeamlessPositionEntity
import app.seamless2.SeamlessRepository
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.seconds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileStoreTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: ProfileRepository

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // The repository shares the database's DAOs, so rows written straight through a DAO are
        // visible through the repository.
        repository = ProfileRepository(db.getProfileDao(), db.getBookmarkDao())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun storesAndReadsProfilesAndBookmarks() = runBlocking {
        // An empty database has no active profile, so the result is null rather than an exception.
        assertNull(repository.getActiveProfile())
        val id = db.getProfileDao().insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))
        // insertProfile returns the new row id; the profile is stored inactive and then activated
        // through that id.
        db.getProfileDao().updateProfileActiveState(true, id)
        val active = repository.getActiveProfile()!!
        assertEquals(listOf(id, "Mia", ProfileIcon.ICON_03), listOf(active.id, active.name, active.profileIcon))
        assertEquals(1, repository.getProfileCount())

        repository.addFavorite(Bookmark(id, "doc1", "ext1", 5L, "video"))
        repository.addFavorite(Bookmark(id, "doc2", "ext2", 9L, "video"))
        // deleteFavorite returns the number of removed rows: 1 the first time and 0 for the
        // repeated delete.
        assertEquals(1, repository.deleteFavorite(id, "doc1"))
        assertEquals(0, repository.deleteFavorite(id, "doc1"))
        assertEquals(listOf("doc2"), db.getBookmarkDao().getRecentBookmarks(id).map { it.docId })
    }

    @Test
    fun resumePositionsFollowTheActiveProfile() = runBlocking {
        val seamless = SeamlessRepository(db.getWatchDao(), repository, Dispatchers.IO)
        // observePositions throws IllegalStateException while no profile is active; fail is
        // reached only if it returns.
        try {
            seamless.observePositions()
            fail("no active profile")
        } catch (expected: IllegalStateException) {
        }
        val id = db.getProfileDao().insertProfile(Profile("Ben", true, ProfileIcon.ICON_01, mutableListOf()))
        db.getProfileDao().updateProfileActiveState(true, id)
        db.getWatchDao().upsert(SeamlessPositionEntity(id, "v1", 1000L, 60000L, Instant.parse("2026-01-01T00:00:00Z")))
        // Both upserts share profile and video, so the second replaces the first and one row at
        // 59000 ms remains.
        db.getWatchDao().upsert(SeamlessPositionEntity(id, "v1", 59000L, 60000L, Instant.parse("2026-01-02T00:00:00Z")))
        val positions = seamless.observePositions().first()
        assertEquals(listOf("v1" to 59000L), positions.map { it.videoId to it.positionMs })
        // The same nearly finished position also appears in the watch-again flow.
        assertEquals(listOf("v1"), seamless.observeWatchAgainPositions().first().map { it.videoId })

        val store = SeamlessPositionStore(seamless)
        // For a 120-second video, a 40-second position resolves back, but a later 5-second
        // position resolves to null, so the store's cutoff lies between 5 and 40 seconds.
        store.fetchRange("v2", 40.seconds, 120.seconds)
        assertEquals(40.seconds, store.resolve("v2"))
        store.fetchRange("v2", 5.seconds, 120.seconds)
        assertNull(store.resolve("v2"))
    }

    @Test
    fun keepsTheTenNewestPageViews() = runBlocking {
        for (i in 1..11) {
            repository.saveViewItem(ViewItem(7L, "page$i", "ext$i", i.toLong()))
        }
        val pages = repository.getViewsByProfileIdSuspend(7L).map { it.pageId }
        // Eleven saves with rising fourth arguments come back newest first, from page11 down to
        // page2, so only ten are kept and page1 is dropped.
        assertEquals((11 downTo 2).map { "page$it" }, pages)
    }

    @Test
    fun downloadIsDeletedWhenItsLastProfileLetsGo() = runBlocking {
        val dao = db.getDownloadDao()
        val a = db.getProfileDao().insertProfile(Profile("A", false, ProfileIcon.ICON_01, mutableListOf()))
        val b = db.getProfileDao().insertProfile(Profile("B", false, ProfileIcon.ICON_02, mutableListOf()))
        // The directory is created on disk so the test can see that the final delete removes it.
        val dir = java.io.File(RuntimeEnvironment.getApplication().filesDir, "offlineVideos/v5").apply { mkdirs() }
        val entity = DownloadEntity("v5", "T", "hd", "main", null, "u", dir.path, "$dir/v5.mp4", null, "t", "i", "s", "p",
            null, null, null, null, null, null, null, null, null)
        dao.saveDownload(a, entity, arrayListOf())
        // Saving the same entity for a second profile adds a link, not a second download, so there
        // is still a single download.
        dao.saveDownload(b, entity, arrayListOf())
        assertEquals(listOf("A", "B"), dao.getAllDownloads().single().profiles.map { it.name }.sorted())
        dao.deleteDownload(a, "v5")
        assertEquals(listOf("B"), dao.getAllDownloads().single().profiles.map { it.name })
        dao.deleteDownload(b, "v5")
        // Releasing the last profile removes the entity row and, as the next check shows, its
        // directory.
        assertEquals(0, dao.getAllDownloadEntities().size)
        assertEquals(false, dir.exists())
    }
}
