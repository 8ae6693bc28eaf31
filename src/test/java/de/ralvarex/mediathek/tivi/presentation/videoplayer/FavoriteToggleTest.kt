/*
 * Drives the video details view model through one favourite toggle and back, checking both the UI
 * state and the bookmark rows stored for the active profile. The database, view model factory and
 * state waiting all come from a VideoDetailsViewModelTest instance, and its tearDown must run
 * after each test.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon

/** The details screen's favourite button bookmarks the video for the active profile and takes the bookmark away again. */
@RunWith(RobolectricTestRunner::class)
class FavoriteToggleTest {
    /**
     * Used as a fixture: its db, viewModel() and awaitState provide everything this test touches.
     */
    private val details = VideoDetailsViewModelTest()

    @After
    fun tearDown() = details.tearDown()

    @Test
    fun toggleStoresAndRemovesTheBookmark() {
        val bookmarks = details.db.getBookmarkDao()
        // The returned profile id is kept so the bookmark rows can be queried for this profile,
        // and it is made active before the view model is created.
        val mia = runBlocking {
            details.db.getProfileDao().insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())).also { details.db.getProfileDao().setActiveProfile(it) }
        }
        val viewModel = details.viewModel()
        viewModel.loadVideo("wolkenbande-101", 1080, null)
        details.awaitState(viewModel) { it is VideoDetailsUiState.Content }

        viewModel.toggleFavorite()
        assertTrue(details.awaitState(viewModel) { it.contentOrNull()?.isFavorite == true }.contentOrNull()!!.isFavorite)
        assertEquals(listOf("wolkenbande-101"), runBlocking { bookmarks.getRecentBookmarks(mia).map { it.docId } })

        // opened again, the video shows as favourite; the second click takes the bookmark away
        viewModel.loadVideo("wolkenbande-101", 1080, null)
        // awaitState returns the first matching state, so the assertion reads isFavorite from the
        // reloaded Content and not from the earlier toggle.
        assertTrue(details.awaitState(viewModel) { it is VideoDetailsUiState.Content }.contentOrNull()!!.isFavorite)
        viewModel.toggleFavorite()
        details.awaitState(viewModel) { it.contentOrNull()?.isFavorite == false }
        assertEquals(emptyList<String>(), runBlocking { bookmarks.getRecentBookmarks(mia).map { it.docId } })
    }
}
