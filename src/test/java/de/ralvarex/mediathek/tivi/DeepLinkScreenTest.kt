package de.ralvarex.mediathek.tivi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.di.AppComponent2
import app.di.BaseApplication
import androidx.navigation.fragment.NavHostFragment
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/** A link opened with the app goes through the deep link screen, which looks up its teaser and opens the video. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreenTest {
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun videoLinkOpensTheVideoDetails() {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // A link is followed once the active profile is known (MainActivity observes it).
        idleUntil { controller.get().viewModel.activeProfile.value != null }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://kinder.example/kinder/wolkenbande/wolkenbande-101")))
        idleUntil { navController.currentDestination!!.id == R.id.videoDetailsFragment }

        assertEquals(R.id.videoDetailsFragment, navController.currentDestination!!.id)
        assertEquals("wolkenbande-101", navController.currentBackStackEntry!!.arguments!!.getString("videoId"))
        // The video details screen's members and view model arrive through the graph as well.
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment as VideoDetailsFragment
        assertSame(root.playerProvider.get(), details.playerManager)
        assertSame(root.profileRepositoryProvider.get(), details.videoDetailsViewModel.profileRepository)
        server.stop()
    }
}
