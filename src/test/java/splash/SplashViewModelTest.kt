/*
 * Runs SplashViewModel on Robolectric over an in-memory Room database. Two profiles are inserted,
 * resetUsageTime is called, and the test polls until profileCount has emitted and every stored
 * usage time is zero. One database serves the inserts, the view model's ProfileRepository and the
 * final reads, so the assertions see the view model's own writes.
 */
package splash

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.content.coroutines.ContentRepository
import app.prefs.SharedPreferenceStore
import app.profile.ProfileRepository
import app.timeover.ViewModelUtils
import de.ralvarex.mediathek.tivi.AppDatabase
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
import result.InsetsKt
import retrofit2.Retrofit
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import tivi.api.TiviPathClient

/** The splash screen's start work: a new day clears every profile's usage and block, and the profiles are counted for the route. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh in-memory
     * database. allowMainThreadQueries lets the plain getProfiles calls below run on the test
     * thread, which Room would otherwise reject.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun newDayClearsUsageOfAllProfilesAndCountsThem() {
        val dao = db.getProfileDao()
        // runBlocking finishes both inserts before the view model exists.
        runBlocking {
            dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf(), 60000, false, true, 60000, true))
            dao.insertProfile(Profile("Ben", true, ProfileIcon.ICON_01, mutableListOf(), 60000, false, true, 30000, false))
        }
        val viewModel = SplashViewModel(ProfileRepository(dao, db.getBookmarkDao()), contentRepository())

        viewModel.resetUsageTime()
        var count: Int? = null
        // observeForever needs no lifecycle owner, and the observer keeps only the last emitted
        // count.
        viewModel.profileCount.observeForever { count = it }
        waitFor { count != null && dao.getProfiles().all { it.currentUsageTime == 0 } }

        assertEquals(2, count)
        assertEquals(listOf(0 to false, 0 to false), dao.getProfiles().map { it.currentUsageTime to it.isUserBlocked })
    }

    /**
     * Robolectric runs posted main-looper work only when idled, so each round idles, checks, then
     * sleeps 20 ms to give other threads time. After 100 rounds, about two seconds, it returns
     * silently and the assertions report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun contentRepository(): ContentRepository {
        val urls = ApiUrls(SharedPreferenceStore(RuntimeEnvironment.getApplication() as Context, 0))
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(OkHttpClient()).build()
            .create(ContentApiService::class.java)
        return ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
    }
}
