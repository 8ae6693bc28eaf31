/*
 * Checks that the favourites view model turns the active profile's bookmarks into teasers fetched
 * from a local content server. An in-memory Room database holds two profiles and their bookmarks.
 * The content repository is built by hand against the server. The remote config is parsed into the
 * shared preference store first, so that ApiUrls can read the base URL from it before Retrofit is
 * built. The view model's LiveData is observed forever, and the main looper is pumped until a
 * result that is not loading arrives; the server and the database are closed after each test.
 */
package app.home

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.config2.BookmarkConfig
import app.content.coroutines.ContentRepository
import app.prefs.SharedPreferenceStore
import app.profile.ProfileRepository
import app.recommendation.Resource
import app.recommendation.ResourceStatus
import app.settings.Settings
import app.timeover.ViewModelUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The favourites page shows the active profile's bookmarks, newest first, as teasers from the content server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFavoriteBookmarksTest {
    /**
     * Robolectric runs the test on the main thread, and Room refuses queries there unless they are
     * allowed, so the DAO calls and the view model's reads would fail without
     * allowMainThreadQueries.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val server = LocalContentServer.start()

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun listsTheActiveProfilesBookmarks() {
        val dao = db.getProfileDao()
        val bookmarks = db.getBookmarkDao()
        // The values the profile inserts return become each bookmark's first argument. Mia owns
        // two bookmarks and Ben owns one, and only Mia is made active, so Ben's bookmark must not
        // show up even though it is inserted with 300, the largest of its three values.
        runBlocking {
            val mia = dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))
            val ben = dao.insertProfile(Profile("Ben", false, ProfileIcon.ICON_01, mutableListOf()))
            bookmarks.insertBookmark(Bookmark(mia, "ozean-101", "e1", 100L, "video"))
            bookmarks.insertBookmark(Bookmark(mia, "wolkenbande-102", "e2", 200L, "video"))
            bookmarks.insertBookmark(Bookmark(ben, "wolkenbande-101", "e3", 300L, "video"))
            dao.setActiveProfile(mia)
        }
        // The same preference store backs both the bookmark settings and the content repository,
        // which is where the parsed remote config is written.
        val store = SharedPreferenceStore(RuntimeEnvironment.getApplication() as Context, 0)
        val viewModel = ProfileFavoriteViewModel(Settings(BookmarkConfig(store)), ProfileRepository(dao, bookmarks),
            contentRepository(store), ViewModelUtils())
        var result: Resource<List<Teaser>>? = null
        // Loading emissions are skipped, so result stays null until the first success or error
        // arrives.
        viewModel.fetchBookmarks().observeForever { if (it.resourceStatus != ResourceStatus.LOADING) result = it }
        // There are up to 200 rounds of running the main looper's queue and sleeping 20 ms, about
        // four seconds in all, so work off the main thread has time to post its result; the !!
        // below fails if nothing came.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(20)
        }
        assertEquals(ResourceStatus.SUCCESS, result!!.resourceStatus)
        assertEquals(listOf("Gewitter am Berg", "A wie Anemone"), result!!.data!!.map { it.title })
    }

    private fun contentRepository(store: SharedPreferenceStore): ContentRepository {
        RemoteConfigManager(RuntimeEnvironment.getApplication(), RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val urls = ApiUrls(store)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The slash is appended because Retrofit rejects a base URL that does not end in one.
        val api = Retrofit.Builder().baseUrl(urls.configStore.getString("urlConfig_base", "") + "/")
            .client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ContentApiService::class.java)
        // Every collaborator shares the one Retrofit service and ApiUrls, so all of their requests
        // go to the local server.
        return ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
    }
}
