/*
 * Runs a full offline download against the local content server held by VideoDetailsViewModelTest.
 * The details view model starts the download, and the resulting start intent is handed to a
 * DownloadService built by Robolectric. Progress is read by polling the database row's
 * downloadState. The first test then builds MainActivity from the app's own component and copies
 * the finished row into that component's database. It opens the profile's offline list and plays
 * the file after the server is stopped. Every wait goes through idle(), because the service, the
 * database and the UI finish their work after the calls that start it.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.content.coroutines.ContentRepository
import app.download.DownloadDialogHandler
import app.downloads.DownloadSyncHandler
import app.geo.GeoLocationCache
import app.prefs.SharedPreferenceStore
import app.videoplayer.DownloadClickHandler
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.download.DownloadService
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment
import profile.offline.DownloadItem
import profile.offline.DownloadListAdapter
import profile.offline.ProfileOfflineFragment
import app.profile.ProfileRepository
import download.DownloadState
import instance.LocalPlayerInstance
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import profile.offline.ProfileOfflineViewModel
import provider.ConfigProvider
import result.InsetsKt
import retrofit2.Retrofit
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import tivi.api.TiviPathClient
import ui.binding.ProfileBinding
import app.timeover.ViewModelUtils
import java.io.File

/**
 * A download started from the video details is stored and fetched by the download service, listed on the profile's
 * offline page, played from its file by the details screen opened from the downloads page with the content server gone,
 * and deleted (file and row); a second tap on the download while it runs cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {
    /**
     * Fixture that supplies the test database, the content server and the view model factory; its
     * tearDown runs after each test.
     */
    private val details = VideoDetailsViewModelTest()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferenceStore(app as Context, 0)
    /**
     * Built with a geo cache over a real OkHttp client and the shared preferences; downloadVideo
     * and DownloadClickHandler both act on this one instance.
     */
    private val viewModel = details.viewModel(GeoLocationCache(HttpClient(OkHttp), settings))
    /**
     * Reads and writes download rows in the fixture database. It is also given to the service and
     * to the offline view model, so all three see the same rows.
     */
    private val downloads = DownloadSyncHandler(details.db.getDownloadDao(), ProfileRepository(details.db.getProfileDao(), details.db.getBookmarkDao()))

    @After
    fun tearDown() = details.tearDown()

    @Test
    fun downloadIsListedPlaysOfflineAndIsDeleted() {
        val service = startDownload()
        idle { state() == DownloadState.STATUS_FINISHED }
        assertEquals(DownloadState.STATUS_FINISHED, state())
        // The row's videoFilePath names the file the service wrote, and its length is compared
        // with a fixed expected byte count.
        val file = File(runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") }!!.videoFilePath)
        assertEquals(44L + 8000 * 60, file.length())

        // the profile's offline page lists it
        val offline = ProfileOfflineViewModel(contentRepository(), downloads)
        // observeForever needs no lifecycle owner; listed keeps the latest array emitted.
        var listed: Array<DownloadItem>? = null
        offline.downloads.observeForever { listed = it }
        idle { listed?.isNotEmpty() == true }
        assertEquals(listOf("wolkenbande-101"), listed!!.map { it.videoId })

        // opened from the profile's downloads page, the details screen plays the downloaded file with the network cut
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        runBlocking {
            val profiles = root.profileRepositoryProvider.get().profileDao
            val id = profiles.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())).also { profiles.setActiveProfile(it) }
            // Copies the finished row from the fixture database under the new profile id, with an
            // empty list.
            root.databaseProvider.get().getDownloadDao().saveDownload(id, details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101")!!, arrayListOf())
        }
        // commit() writes synchronously, so the flag is stored before the activity is built.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idle { activity.navController.currentDestination?.id == R.id.bottom_menu_discover }
        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = { host.childFragmentManager.primaryNavigationFragment as? ProfileFragment }
        idle { page()?.binding != null }
        // The offline list is expected on page 1 of the profile pager; cards returns its
        // RecyclerView once that fragment's binding exists.
        page()!!.binding!!.pager.currentItem = 1
        val cards = { (page()!!.childFragmentManager.fragments.firstOrNull { it is ProfileOfflineFragment } as ProfileOfflineFragment?)?.binding?.let { (it.first as ProfileBinding).list } }
        // Waits until the first card has a view holder; clicking that card is what opens
        // VideoDetailsFragment from the downloads page.
        idle { cards()?.findViewHolderForAdapterPosition(0) != null }
        (cards()!!.findViewHolderForAdapterPosition(0) as DownloadListAdapter.ItemViewHolder).binding.card.performClick()
        val screen = { host.childFragmentManager.primaryNavigationFragment as? VideoDetailsFragment }
        idle { screen()?.videoDetailsViewModel?.uiState?.value is VideoDetailsUiState.Content }
        // The server is stopped only after the screen has reached Content, so any playback that
        // follows can only come from the local file.
        details.server.stop()
        val player = { (screen()?.playerManager?.playerPool?.stateFlow?.value as? LocalPlayerInstance)?.player }
        // currentPosition above 1000 shows that playback has advanced and has not only been
        // prepared.
        idle { player()?.let { it.playbackState == Player.STATE_READY && it.currentPosition > 1000 } == true }
        // The media item's URI path must equal the downloaded file's path.
        assertEquals(file.path, player()!!.currentMediaItem!!.localConfiguration!!.uri.path)
        assertTrue(player()!!.currentPosition > 1000)

        // deleting it from the offline page removes its row and its file
        offline.removeDownload("wolkenbande-101")
        // Waits for both the row removal and the file deletion, which complete after
        // removeDownload returns.
        idle { runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") } == null && !file.exists() }
        assertNull(runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") })
        assertFalse(file.exists())
        // The service came from Robolectric's controller and was never destroyed through it, so
        // onDestroy is called by hand.
        service.onDestroy()
    }

    @Test
    fun tappingDownloadWhileItRunsCancelsIt() {
        // the content server is kept busy (a request whose body does not come), so the download waits for its file
        val busy = java.net.Socket("127.0.0.1", java.net.URI(details.server.baseUrl()).port)
        // The request is written from beforeService, so it reaches the server after the service
        // exists but before onStartCommand delivers the enqueue intent. It declares a ten-byte
        // body and sends none.
        val service = startDownload {
            busy.getOutputStream().write("POST /busy HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 10\r\n\r\n".toByteArray())
            busy.getOutputStream().flush()
        }
        idle { state() == DownloadState.STATUS_DOWNLOADING }
        assertEquals(DownloadState.STATUS_DOWNLOADING, state())

        // Taps download again while the row is STATUS_DOWNLOADING; the handler runs on a Main
        // scope inside runBlocking.
        runBlocking { with(DownloadClickHandler(viewModel, app, 1080)) { CoroutineScope(Dispatchers.Main).invoke() } }
        // Drains started-service intents until one carries EXTRA_COMMAND 2. If the queue runs
        // empty first, generateSequence ends and first throws.
        val cancel = generateSequence { shadowOf(app).nextStartedService }.first { it.getIntExtra("EXTRA_COMMAND", -1) == 2 }
        service.onStartCommand(cancel, 0, 2)
        // The held connection is released only after the cancel command has been delivered.
        busy.close()
        // A cancelled download leaves no row, so state() returns null.
        idle { state() == null }
        assertNull(state())
        service.onDestroy()
    }

    // The details screen's download of wolkenbande-101, handed to the download service (as its start command does).
    private fun startDownload(beforeService: () -> Unit = {}): DownloadService {
        viewModel.loadVideo("wolkenbande-101", 1080, null)
        details.awaitState(viewModel) { it is VideoDetailsUiState.Content }
        // For loaded content createPlayerModel(false) must return non-null, and !! fails the test
        // otherwise.
        val item = runBlocking { viewModel.createPlayerModel(false)!! }
        // the download dialog's question for the audio track is answered with the main one
        CoroutineScope(Dispatchers.IO).launch {
            // Waits for the first ChooseTrackAction and answers with the first track under the
            // "main" key; getValue throws if that key is absent.
            val question = viewModel.downloadStatus.first { it is DownloadDialogHandler.DialogAction.ChooseTrackAction } as DownloadDialogHandler.DialogAction.ChooseTrackAction
            viewModel.downloadViewModelHelper.answers.emit(DownloadDialogHandler.UserInput.TrackSelectedAnswer(question.selection.tracksByQuality.getValue("main").first()))
        }
        runBlocking { viewModel.downloadVideo(app, 1080, item) }
        var enqueue: Intent? = null
        idle {
            // Discards every started-service intent until the one with EXTRA_COMMAND 1; a null
            // result keeps the poll going.
            enqueue = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.getIntExtra("EXTRA_COMMAND", -1) == 1 }
            enqueue != null
        }
        // The service is built from that intent and given the shared DownloadSyncHandler, so its
        // rows land in the fixture database.
        val service = Robolectric.buildService(DownloadService::class.java, enqueue).create().get()
        service.downloadSource = downloads
        runBlocking {
            val profiles = details.db.getProfileDao()
            profiles.setActiveProfile(profiles.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())))
        }
        ShadowStatFs.registerStats(app.filesDir, 1_000_000, 1_000_000, 1_000_000) // 4 GB free
        beforeService()
        service.onStartCommand(enqueue, 0, 1)
        // Returns as soon as a row exists, in any state.
        idle { state() != null }
        return service
    }

    /**
     * null means there is no download row for the video; the tests read it as both "not started"
     * and "removed".
     */
    private fun state(): DownloadState? = runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") }?.downloadState

    /**
     * Builds the ContentRepository that ProfileOfflineViewModel needs; all its services share one
     * Retrofit API with base URL 127.0.0.1.
     */
    private fun contentRepository(): ContentRepository {
        val urls = ApiUrls(settings)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(OkHttpClient()).build().create(ContentApiService::class.java)
        return ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
    }

    /**
     * Runs up to 200 rounds, each advancing the main looper by 100 ms and sleeping 20 ms for
     * background threads, and stops once done() is true. It never fails on timeout, so the
     * assertion after each call is what reports it.
     */
    private fun idle(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
