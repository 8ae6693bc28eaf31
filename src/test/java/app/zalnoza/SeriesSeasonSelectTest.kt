/*
 * Builds the series page view model against a local content server and an in-memory Room database,
 * then drives season selection on the first module cluster. seriesViewModel wires the stack by
 * hand. The served config is parsed into a preference store first, and the Retrofit base URL, the
 * content repository and the tracking and consent helpers are all built after it. waitFor pumps
 * the main looper between checks so that state produced on background threads reaches the view
 * model's state flow. Each test starts its own server and database.
 */
package app.zalnoza

import Cb.L_2
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.config2.BookmarkConfig
import app.consent.ConsentManager
import app.content.coroutines.ContentRepository
import app.ping.AppMeasurement
import app.prefs.SharedPreferenceStore
import app.profile.IsFavoriteByProfileUseCaseImpl
import app.profile.ProfileListProviderImpl
import app.profile.ProfileRepository
import app.recommend.RecommendationClusters
import app.timeover.ViewModelUtils
import app.tracking.AnalyticsTracker
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasers
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasersJsonAdapter
import de.ralvarex.mediathek.tivi.data.content.video.model.adapter.VideoTypeAdapter
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import onboarding.consent.CmpSdkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The series page: selecting another season loads its episodes into the season cluster. */
@RunWith(RobolectricTestRunner::class)
class SeriesSeasonSelectTest {
    @Test
    fun selectingASeasonLoadsItsEpisodes() {
        val server = LocalContentServer.start()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        val viewModel = seriesViewModel(server, db)
        // Waits for either outcome of the first load, so a failed load ends the wait at once
        // instead of using up the whole timeout.
        waitFor { viewModel.state.value.moduleClusterList.isNotEmpty() || viewModel.state.value.error != null }
        // Comparing the error's stack trace rather than the error itself puts the full trace into
        // the failure message when the first load failed.
        assertEquals(null, viewModel.state.value.error?.stackTraceToString())
        val cluster = viewModel.state.value.moduleClusterList[0]
        // The cluster must list both seasons before one is selected; the second title is the
        // season selected below, at index 1.
        assertEquals(listOf("Staffel 1", "Staffel 2"), cluster.seasons!!.map { it.title })

        // The cluster's refId tells the view model which cluster the selected season belongs to.
        viewModel.selectSeriesSeason("seasons/wolkenbande-staffel-2", cluster.refId)
        // The second season's teaser list stays null until its episodes arrive, so its becoming
        // non-null marks the end of the load.
        waitFor { viewModel.state.value.moduleClusterList[0].seasons!![1].teaser != null }
        val selected = viewModel.state.value.moduleClusterList[0]
        assertEquals(1, selected.selectedSeasonIndex)
        assertFalse(selected.isLoading)
        assertEquals(listOf("Schnee in der Wüste"), selected.seasons!![1].teaser!!.map { it.title })
        db.close()
        server.stop()
    }

    @Test
    fun aSeasonThatFailsToLoadOffersItsReloadAndStopsLoading() {
        val server = LocalContentServer.start()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        val viewModel = seriesViewModel(server, db)
        waitFor { viewModel.state.value.moduleClusterList.isNotEmpty() }
        // Stopping the server after the first load makes the season request below fail while the
        // page itself is already in state.
        server.stop()

        viewModel.selectSeriesSeason("seasons/wolkenbande-staffel-2", viewModel.state.value.moduleClusterList[0].refId)
        // The wait ends once reloadSeasonUrl is set, which is what the test expects after the
        // request fails.
        waitFor { viewModel.state.value.moduleClusterList[0].reloadSeasonUrl != null }
        val failed = viewModel.state.value.moduleClusterList[0]
        // The URL offered for reloading is the requested season path, unchanged.
        assertEquals("seasons/wolkenbande-staffel-2", failed.reloadSeasonUrl)
        // The failure must also clear isLoading, not only set the reload URL.
        assertFalse(failed.isLoading)
        db.close()
    }

    /** The series page's view model for "wolkenbande", on the content server, with an active profile in db. */
    private fun seriesViewModel(server: LocalContentServer, db: AppDatabase): ZalnoZaViewModel {
        val app = RuntimeEnvironment.getApplication()
        val store = SharedPreferenceStore(app as Context, 0)
        // The config is fetched from the local server and parsed into the store before anything
        // reads it; the Retrofit base below takes the base URL that parsing wrote.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val urls = ApiUrls(store)
        // Moshi tries adapters in the order they were added, so the two specific adapters take
        // precedence over the reflective Kotlin factory for their types.
        val moshi = Moshi.Builder().add(ModuleTeasers::class.java, ModuleTeasersJsonAdapter())
            .add(VideoTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
        // Retrofit requires a base URL that ends in a slash, hence the appended "/".
        val api = Retrofit.Builder().baseUrl(store.getString("urlConfig_base", "") + "/")
            .client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ContentApiService::class.java)
        val repo = ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
        val profiles = ProfileRepository(db.getProfileDao(), db.getBookmarkDao())
        // insertProfile returns the new row's id, which goes straight into setActiveProfile so the
        // view model finds an active profile.
        runBlocking { db.getProfileDao().setActiveProfile(db.getProfileDao().insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val tracker = AnalyticsTracker(app, prefs, AppMeasurement(), L_2(), HttpClient(OkHttp), profiles)
        // Dispatchers.Unconfined runs the consent manager's coroutines on the calling thread until
        // their first suspension.
        val consent = CmpSdkHelper(prefs, ConsentManager(app, CoroutineScope(Dispatchers.Unconfined)), Dispatchers.IO, tracker)
        // The SavedStateHandle supplies the series id the view model is created for, in place of
        // navigation arguments.
        return ZalnoZaViewModel(repo, profiles, tracker, ViewModelUtils(), RecommendationClusters(repo, profiles, consent, BookmarkConfig(store)),
            ProfileListProviderImpl(profiles), IsFavoriteByProfileUseCaseImpl(profiles), SavedStateHandle(mapOf("seriesId" to "wolkenbande")))
    }

    /**
     * Runs at most 300 rounds: each idles the main looper, checks the condition, then sleeps 20 ms
     * so network and IO threads can progress, about six seconds of sleeping in all. If the
     * condition never holds it returns silently, and the assertions that follow report the
     * failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
