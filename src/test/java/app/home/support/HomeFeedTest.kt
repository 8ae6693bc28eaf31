/*
 * Builds the home screen's view model on the same config-then-Retrofit wiring as the repository
 * tests, plus an in-memory Room database for profiles and bookmarks, an analytics tracker and a
 * consent helper. The homeFeed helper starts the server, observes homeContent for the default
 * profile and pumps the main looper until the feed reaches SUCCESS. Only then does it run the
 * test's check against the loaded view model, after which it closes the database and stops the
 * server. Each test gets its own server, store and database.
 */
package app.home.support

import Cb.L_2
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.config2.BookmarkConfig
import app.consent.ConsentManager
import app.content.DownloadRepository
import app.content.coroutines.ContentRepository
import app.ping.AppMeasurement
import app.prefs.SharedPreferenceStore
import app.profile.ProfileRepository
import app.recommend.RecommendationClusters
import app.recommendation.Resource
import app.recommendation.ResourceStatus
import app.teaser.TeaserClusterAdapter
import app.timeover.ViewModelUtils
import app.tracking.AnalyticsTracker
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasers
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasersJsonAdapter
import de.ralvarex.mediathek.tivi.data.content.video.model.adapter.VideoTypeAdapter
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import onboarding.consent.CmpSdkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** The home screen's feed: the view model loads it from the local content server and keeps its clusters and stage. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun homeContentKeepsClustersStageAndPageName() = homeFeed { viewModel ->
        assertEquals("Die verschwundene Eichel", viewModel.moduleClusters!![0].teasers!![0].title)
        // Every feed teaser targets a video or series page, so the cluster row keeps them all.
        val teasers = viewModel.moduleClusters!![0].teasers!!
        // filterTeasers must drop nothing, so its result has the same size as the input.
        assertEquals(teasers.size, TeaserClusterAdapter.filterTeasers(teasers).size)
        assertNotNull(viewModel.stageCluster)
        assertEquals("ZDFtivi_fuer_Kinder", viewModel.pageName())
    }

    @Test
    fun feedTeasersKeepTheirImageLayouts() = homeFeed { viewModel ->
        // The layouts are keyed by size ("384x216"), names the teaser model maps for Moshi.
        val image = viewModel.moduleClusters!![0].teasers!![0].image
        // Compared with true because the chain is nullable: a missing image or layout gives null
        // and fails.
        assertEquals(true, image?.the384X216?.endsWith("-384x216.png"))
    }

    /**
     * The check runs only after SUCCESS has been asserted, so it can read loaded clusters.
     */
    private fun homeFeed(check: (HomeFragmentViewModel) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        val store = SharedPreferenceStore(app as Context, 0)
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val urls = ApiUrls(store)
        val moshi = Moshi.Builder().add(ModuleTeasers::class.java, ModuleTeasersJsonAdapter())
            .add(VideoTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
        // The base URL comes straight from the store that the config parse above filled.
        val api = Retrofit.Builder().baseUrl(store.getString("urlConfig_base", "") + "/")
            .client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ContentApiService::class.java)
        val repo = ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
        // Lets the DAOs run on the calling thread, which is Robolectric's main thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val profiles = ProfileRepository(db.getProfileDao(), db.getBookmarkDao())
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val tracker = AnalyticsTracker(app, prefs, AppMeasurement(), L_2(), HttpClient(OkHttp), profiles)
        // Dispatchers.Unconfined runs the consent manager's coroutines at once on the calling
        // thread.
        val consent = CmpSdkHelper(prefs, ConsentManager(app, CoroutineScope(Dispatchers.Unconfined)), Dispatchers.IO, tracker)
        // The recommendation clusters share the same repository and profile repository as the view
        // model.
        val viewModel = HomeFragmentViewModel(repo, profiles, tracker, RecommendationClusters(repo, profiles, consent, BookmarkConfig(store)))

        var last: Resource<*>? = null
        // observeForever keeps the LiveData active without a lifecycle owner; each emission
        // overwrites last, so last ends up as the latest state.
        viewModel.homeContent(DownloadRepository.TIVI).observeForever { last = it }
        // Up to 200 rounds, each running posted main-looper work and then sleeping 20 ms (about 4
        // s of sleep at most) so network work off the main thread can finish.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (last?.resourceStatus == ResourceStatus.SUCCESS) break
            Thread.sleep(20)
        }

        // Fails here if the feed never reached SUCCESS within the rounds.
        assertEquals(ResourceStatus.SUCCESS, last?.resourceStatus)
        check(viewModel)
        db.close()
        server.stop()
    }
}
