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

/** The offline screen lists the finished downloads of the active profile from the database. */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadsListTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    private fun entity(id: String, state: DownloadState) = DownloadEntity(id, "Titel $id", "default", "main", state, "u",
        "/d/$id", "/d/$id.mp4", null, "t", "info $id", "sub $id", "/d/$id.jpg", "/d/$id-l.jpg", "/d/$id-p.jpg",
        null, null, null, null, null, null, null)

    @Test
    fun listsTheActiveProfilesFinishedDownloads() {
        val dao = db.getDownloadDao()
        val handler = DownloadSyncHandler(dao, ProfileRepository(db.getProfileDao(), db.getBookmarkDao()))
        runBlocking {
            val a = db.getProfileDao().insertProfile(Profile("A", false, ProfileIcon.ICON_01, mutableListOf()))
            val b = db.getProfileDao().insertProfile(Profile("B", false, ProfileIcon.ICON_02, mutableListOf()))
            db.getProfileDao().updateProfileActiveState(true, a)
            dao.saveDownload(a, entity("v1", DownloadState.STATUS_FINISHED), arrayListOf())
            dao.saveDownload(a, entity("v2", DownloadState.STATUS_STARTED), arrayListOf())
            dao.saveDownload(b, entity("v3", DownloadState.STATUS_FINISHED), arrayListOf())
        }
        val urls = ApiUrls(SharedPreferenceStore(RuntimeEnvironment.getApplication() as Context, 0))
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ContentApiService::class.java)
        val content = ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())

        val downloads = ProfileOfflineViewModel(content, handler).downloads
        var items: Array<DownloadItem>? = null
        downloads.observeForever { items = it }
        val until = System.currentTimeMillis() + 5000
        while (items == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(DownloadItem("v1", "/d/v1.jpg", "/d/v1-p.jpg", "/d/v1-l.jpg", "Titel v1", "sub v1", "info v1")), items!!.toList())
    }
}
