/*
 * Builds an in-memory Room AppDatabase and stores two profiles and three downloads that differ in
 * state and owner. It marks one profile active and creates ProfileOfflineViewModel with a
 * DownloadSyncHandler over the real DAOs. The view model's downloads LiveData is observed until
 * its first value arrives. The expected list holds only the active profile's finished download,
 * with each field mapped from its entity.
 */
package profile.offline

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.content.coroutines.ContentRepository
import app.downloads.DownloadEntity
import app.downloads.DownloadSyncHandler
import app.prefs.SharedPreferenceStore
import app.profile.ProfileRepository
import app.timeover.ViewModelUtils
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import download.DownloadState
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
import result.InsetsKt
import retrofit2.Retrofit
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import tivi.api.TiviPathClient

/** The profile's offline page lists the active profile's finished downloads only. */
@RunWith(RobolectricTestRunner::class)
class ProfileOfflineDownloadsTest {
    /**
     * A new database for each test instance, closed in tearDown. Main-thread queries are allowed
     * because the test calls the DAOs directly from its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * Every field that can be checked is derived from the id. For "v1", the image path is "pv1",
     * landscape "lv1", portrait "qv1", subtitle "sub v1" and info "info v1".
     */
    private fun entity(id: String, state: DownloadState) = DownloadEntity(id, "Title $id", "hd", "main", state, "u", "d", "d/$id.mp4", null,
        "t", "info $id", "sub $id", "p$id", "l$id", "q$id", null, null, null, null, null, null, null)

    @Test
    fun listsTheActiveProfilesFinishedDownloads() {
        val dao = db.getProfileDao()
        val downloads = db.getDownloadDao()
        runBlocking {
            // insertProfile returns the row id, which becomes the owner passed to saveDownload.
            val mia = dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))
            val ben = dao.insertProfile(Profile("Ben", false, ProfileIcon.ICON_01, mutableListOf()))
            // Three cases: a finished download of the active profile, an unfinished one of the
            // same profile, and a finished one of the other profile. Only the first should be
            // listed.
            downloads.saveDownload(mia, entity("v1", DownloadState.STATUS_FINISHED), arrayListOf())
            downloads.saveDownload(mia, entity("v2", DownloadState.STATUS_DOWNLOADING), arrayListOf())
            downloads.saveDownload(ben, entity("v3", DownloadState.STATUS_FINISHED), arrayListOf())
            // The active profile is set after the downloads are saved, all within the one blocking
            // call.
            dao.setActiveProfile(mia)
        }
        val viewModel = ProfileOfflineViewModel(contentRepository(), DownloadSyncHandler(downloads, ProfileRepository(dao, db.getBookmarkDao())))
        var items: Array<DownloadItem>? = null
        // observeForever needs no lifecycle, and items stays null until the first emission.
        viewModel.downloads.observeForever { items = it }
        // Up to 100 rounds of idling the main looper plus a 20 ms sleep, ending as soon as a list
        // has arrived.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (items != null) break
            Thread.sleep(20)
        }
        // Each item is reduced to an ordered list of fields, so both a wrong mapping and an extra
        // item fail the comparison.
        assertEquals(listOf(listOf("v1", "Title v1", "pv1", "qv1", "lv1", "sub v1", "info v1")),
            items!!.map { listOf(it.videoId, it.title, it.imagePath, it.portraitThumbnailPath, it.landscapeThumbnailPath, it.subtitle, it.info) })
    }

    /**
     * Every service is built from the same Retrofit interface and ApiUrls. The base URL is
     * loopback with no server behind it, so any request this test caused would fail.
     */
    private fun contentRepository(): ContentRepository {
        val urls = ApiUrls(SharedPreferenceStore(RuntimeEnvironment.getApplication() as Context, 0))
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(OkHttpClient()).build()
            .create(ContentApiService::class.java)
        return ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
    }
}
