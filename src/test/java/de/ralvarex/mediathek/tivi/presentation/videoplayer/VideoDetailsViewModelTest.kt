/*
 * Runs VideoDetailsViewModel against a locally started content server and an in-memory Room
 * database, building its whole dependency graph by hand instead of through the app's injection.
 * viewModel() first parses the server's config document, then reads the base URL from the store
 * and wires Retrofit with Moshi adapters into the repository that the view model loads from.
 * awaitState drives the Robolectric main looper while polling the view model's state. Other tests
 * reuse server, db, viewModel and awaitState through an instance of this class, which is why those
 * members are internal.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import Cb.L_2
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.consent.ConsentManager
import app.config2.BookmarkConfig
import app.content.coroutines.ContentRepository
import app.download.DownloadDialogHandler
import app.downloads.DownloadSyncHandler
import app.geo.GeoLocationCache
import app.ping.AppMeasurement
import app.player.PtmdClientConfig
import app.prefs.SharedPreferenceStore
import app.profile.ProfileRepository
import app.recommend.RecommendationClusters
import app.timeover.ViewModelUtils
import app.tracking.AnalyticsTracker
import app.videoplayer.PlaybackSettingsStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasers
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasersJsonAdapter
import de.ralvarex.mediathek.tivi.data.content.video.model.adapter.VideoTypeAdapter
import injection.DialogDependency
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import network.HttpClientSettings
import okhttp3.OkHttpClient
import onboarding.consent.CmpSdkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.ConfigProvider
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import result.InsetsKt
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import tivi.api.TiviPathClient

/** The details screen loads a video's document from the content server; an unknown video ends in the error state. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsViewModelTest {
    /**
     * The Robolectric application serves as the context for preferences, Room and the trackers.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new server starts with each instance, and JUnit creates one instance per test, so every
     * test has its own server, which tearDown stops.
     */
    internal val server = LocalContentServer.start()
    /**
     * Room rejects queries on the main thread unless this is allowed, and under Robolectric the
     * test thread is the main thread.
     */
    internal val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        // Also runs when VideoDownloadTest delegates its own teardown here.
        db.close()
        server.stop()
    }

    @Test
    fun loadsTheVideoDocumentAndFailsOnAnUnknownOne() {
        val viewModel = viewModel()
        viewModel.loadVideo("wolkenbande-101", 1080, null)
        // If Content never arrives, awaitState returns the last state anyway, and
        // contentOrNull()!! then throws instead of the test hanging.
        val content = awaitState(viewModel) { it is VideoDetailsUiState.Content }.contentOrNull()!!
        assertEquals("wolkenbande-101", content.videoId)
        assertEquals("Der Regenbogen", content.videoDetails.title)
        assertEquals("Die Wolken suchen das Ende des Regenbogens.", content.videoFragmentData.leadParagraph)

        // The same view model is reused, so the state has to move from Content to Error for this
        // wait to succeed.
        viewModel.loadVideo("gibt-es-nicht", 1080, null)
        assertTrue(awaitState(viewModel) { it is VideoDetailsUiState.Error } is VideoDetailsUiState.Error)
    }

    /**
     * Polls for at most 200 rounds of about 20 ms of sleep each, plus idle time, and returns the
     * last state even if done never held; callers must therefore check the result themselves.
     */
    internal fun awaitState(viewModel: VideoDetailsViewModel, done: (VideoDetailsUiState) -> Boolean): VideoDetailsUiState {
        for (i in 0 until 200) {
            // Idling runs the queued main-looper work, so coroutines on the main dispatcher
            // advance; the sleep gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) break
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    /**
     * The geo cache is a parameter so VideoDownloadTest can pass a client whose requests are
     * rerouted to the local server.
     */
    internal fun viewModel(geo: GeoLocationCache = GeoLocationCache(HttpClient(OkHttp))): VideoDetailsViewModel {
        val store = SharedPreferenceStore(app as Context, 0)
        // The config document is fetched and parsed before ApiUrls is built and before the base
        // URL is read from the store below.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val urls = ApiUrls(store)
        // Moshi consults adapters in the order they were added, so the reflective
        // KotlinJsonAdapterFactory comes last and only handles types that the specific adapters do
        // not.
        val moshi = Moshi.Builder().add(ModuleTeasers::class.java, ModuleTeasersJsonAdapter())
            .add(VideoTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
        // The lookup falls back to an empty string, which would make the base URL just "/";
        // Retrofit rejects such a URL because it has no scheme.
        val api = Retrofit.Builder().baseUrl(urls.configStore.getString("urlConfig_base", "") + "/")
            .client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ContentApiService::class.java)
        // Every part of the repository shares the same api service and URL source.
        val repo = ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
        // These preferences, named after the package, are shared by the view model, the playback
        // settings and the tracker.
        val prefs = app.getSharedPreferences(app.packageName, 0)
        // The profile and bookmark DAOs come from the in-memory database, so everything stored
        // here is gone once db is closed.
        val profiles = ProfileRepository(db.getProfileDao(), db.getBookmarkDao())
        // The download handler and the profile repository share the same profile data.
        val downloads = DownloadSyncHandler(db.getDownloadDao(), profiles)
        val settings = PlaybackSettingsStore(prefs)
        val tracker = AnalyticsTracker(app, prefs, AppMeasurement(), L_2(), HttpClient(OkHttp), profiles)
        val config = BookmarkConfig(store)
        // settings, tracker and config are passed both directly and inside the dialog handler and
        // recommendation clusters, so all of them share one instance each.
        return VideoDetailsViewModel(
            repo, ViewModelUtils(), profiles, prefs, downloads,
            DownloadDialogHandler(geo, downloads, settings, PtmdClientConfig(app, HttpClientSettings(0)), DialogDependency()),
            tracker, config, RecommendationClusters(repo, profiles, CmpSdkHelper(prefs, ConsentManager(app, MainScope()), Dispatchers.IO, tracker), config), settings,
        )
    }
}
