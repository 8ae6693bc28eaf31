/*
 * Checks how the main activity's view model exposes bookmarks for the active profile. A local
 * content server serves a config that is parsed before the app starts. Two profiles and three
 * bookmarks are written directly through the DAOs, then the activity is launched and its view
 * model's allBookmarks and filteredBookmarks are polled. Switching the active profile in the
 * database afterwards must replace both lists while the same activity keeps running.
 */
package de.ralvarex.mediathek.tivi

import android.content.Context
import android.os.Looper
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/** The main activity keeps the active profile's bookmarks (newest first) and, apart, its bookmarked series; a profile switch replaces both. */
@RunWith(RobolectricTestRunner::class)
class MainBookmarksTest {
    /**
     * JUnit builds a new test instance per test, so each test starts its own server, and tearDown
     * stops it afterwards.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Same polling as in the other tests, but with 150 rounds, which allows up to 15 s of looper
     * time.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun activeProfilesBookmarksAndSeries() {
        val app = RuntimeEnvironment.getApplication()
        // The served config is parsed through a RemoteConfigManager built on the application
        // context before any activity exists. readText makes a blocking request to the local
        // server.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // The block returns both row ids as a Pair, destructured into mia and ben.
        val (mia, ben) = runBlocking(Dispatchers.IO) {
            val mia = profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))
            val ben = profiles.profileDao.insertProfile(Profile("Ben", false, ProfileIcon.ICON_01, mutableListOf()))
            // The fourth values (100, 200 and 300) give the order: newest first puts Mia's 200
            // entry ahead of her 100 entry. The last value is the kind, and only the "brand" entry
            // reaches filteredBookmarks.
            profiles.bookmarkDao.insertBookmark(Bookmark(mia, "wolkenbande", "SCMS_wolkenbande", 100L, "brand"))
            profiles.bookmarkDao.insertBookmark(Bookmark(mia, "ozean-101", "SCMS_oz101", 200L, "episode"))
            profiles.bookmarkDao.insertBookmark(Bookmark(ben, "baumhaus-102", "SCMS_bh102", 300L, "episode"))
            profiles.profileDao.setActiveProfile(mia)
            mia to ben
        }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val viewModel = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get().viewModel
        // Waiting for exactly two entries ensures Mia's full list is checked, not an empty or
        // partial one.
        idleUntil { viewModel.allBookmarks.value?.size == 2 }
        assertEquals(listOf("ozean-101", "wolkenbande"), viewModel.allBookmarks.value!!.map { it.docId })
        assertEquals(listOf("wolkenbande"), viewModel.filteredBookmarks.value!!.map { it.docId })

        // Mia is deactivated before Ben is activated, so the two are never active at the same
        // time.
        runBlocking(Dispatchers.IO) { profiles.inactivateProfile(mia); profiles.profileDao.setActiveProfile(ben) }
        idleUntil { viewModel.allBookmarks.value?.map { it.docId } == listOf("baumhaus-102") }
        assertEquals(listOf("baumhaus-102"), viewModel.allBookmarks.value!!.map { it.docId })
        // Ben's only bookmark is an "episode", so the series list must become empty rather than
        // keep Mia's entry.
        assertEquals(emptyList<Bookmark>(), viewModel.filteredBookmarks.value)
    }
}
