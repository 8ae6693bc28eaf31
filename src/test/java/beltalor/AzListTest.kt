/*
 * Checks the A–Z list view model against the local content server, with profiles in an in-memory
 * Room database. Each test parses the served config into a preference store, builds a repository
 * through the repository helper, and reads the loaded list through the azList helper, which waits
 * for the first non-loading state. The first test lists the items for one active profile, then
 * switches the active profile and expects only the title row. The second wraps the HTTP client so
 * that each JSON response loses its metaDescription field, and expects the headers to still load.
 */
package beltalor

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.content.coroutines.ContentRepository
import app.prefs.SharedPreferenceStore
import app.profile.ProfileRepository
import app.recommendation.Resource
import app.recommendation.ResourceStatus
import app.timeover.ViewModelUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.search.azlist.ItemType
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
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

/** The A–Z list: series grouped under letter headers; small-children mode keeps only "2-5" teasers. */
@RunWith(RobolectricTestRunner::class)
class AzListTest {
    @Test
    fun groupsSeriesByLetterAndFiltersInSmallChildrenMode() {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        val store = SharedPreferenceStore(app as Context, 0)
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        // This repository uses a Moshi instance holding only the reflective Kotlin factory.
        val repo = repository(store, OkHttpClient())
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.getProfileDao()
        val profiles = ProfileRepository(dao, db.getBookmarkDao())
        // insertProfile returns the new profile's id, which is then made the active profile.
        val mia = runBlocking { dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())) }
        runBlocking { dao.setActiveProfile(mia) }

        val items = azList(AZListViewModel(profiles, repo))
        // A title row, then for each of three letters a header followed by its single series item.
        assertEquals(listOf(ItemType.TYPE_TITLE, ItemType.TYPE_HEADER, ItemType.TYPE_ITEM, ItemType.TYPE_HEADER, ItemType.TYPE_ITEM,
            ItemType.TYPE_HEADER, ItemType.TYPE_ITEM), items.map { it.itemType })
        assertEquals(listOf("B", "D", "O"), items.filter { it.itemType == ItemType.TYPE_HEADER }.map { it.title })
        // Index 1 is the first header, the letter B, which carries its letter drawable.
        assertEquals(R.drawable.ic_az_b, items[1].headerDrawable)
        assertEquals("Baumhaus-Detektive", items[2].teaser!!.title)

        runBlocking {
            // The first profile is marked inactive before the new profile is made active, so the
            // view model reads the new one.
            dao.updateProfileActiveState(false, mia)
            dao.setActiveProfile(dao.insertProfile(Profile("Ben", true, ProfileIcon.ICON_01, mutableListOf())))
        }
        // A new view model is built because the list is loaded for the profile active at that
        // time; with this profile only the title row is left.
        assertEquals(listOf(ItemType.TYPE_TITLE), azList(AZListViewModel(profiles, repo)).map { it.itemType })
        db.close()
        server.stop()
    }

    @Test
    fun loadsAnAzDocumentWithoutMetaDescription() {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        val store = SharedPreferenceStore(app as Context, 0)
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        // The same A–Z document, served without its optional meta description.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            // The body is read once as a JSON object with metaDescription removed, so every
            // response through this client must be a JSON object; a fresh body replaces the
            // consumed one.
            val json = JSONObject(response.body!!.string()).apply { remove("metaDescription") }.toString()
            response.newBuilder().body(json.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // Only this repository uses the rewriting client; the config above was fetched without it.
        val items = azList(AZListViewModel(ProfileRepository(db.getProfileDao(), db.getBookmarkDao()), repository(store, client)))
        assertEquals(listOf("B", "D", "O"), items.filter { it.itemType == ItemType.TYPE_HEADER }.map { it.title })
        db.close()
        server.stop()
    }

    /**
     * Builds a repository whose API uses the given client and takes its base URL from the stored
     * config.
     */
    private fun repository(store: SharedPreferenceStore, client: OkHttpClient): ContentRepository {
        val urls = ApiUrls(store)
        val api = Retrofit.Builder().baseUrl(store.getString("urlConfig_base", "") + "/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())).build()
            .create(ContentApiService::class.java)
        return ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
    }

    private fun azList(viewModel: AZListViewModel): List<AzListItem> {
        var result: Resource<List<AzListItem>>? = null
        // LOADING states are skipped, so result is set only by a terminal state.
        viewModel.azList.observeForever { if (it.resourceStatus != ResourceStatus.LOADING) result = it }
        // Up to 300 rounds of running main-looper work and sleeping 20 ms, leaving about 6 s for
        // the network load.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(20)
        }
        // Requires SUCCESS; the list's data is returned only then.
        assertEquals(ResourceStatus.SUCCESS, result!!.resourceStatus)
        return result!!.data!!
    }
}
