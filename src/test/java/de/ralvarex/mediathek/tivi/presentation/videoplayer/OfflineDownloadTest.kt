package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.content.coroutines.ContentRepository
import app.download.DownloadDialogHandler
import app.download.PathBuilder
import app.downloads.DownloadSyncHandler
import app.geo.GeoLocationCache
import app.highlights.HighlightsViewModel
import app.player.JsonSettingsConfigurer
import app.player.PtmdFetcher
import app.prefs.SharedPreferenceStore
import app.seamless.QueryResolver
import app.seamless.SeamlessPositionUpdater
import app.videoplayer.DownloadClickHandler
import app.videoplayer.PlaybackSettingsStore
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.download.DownloadService
import profile.offline.DownloadItem
import app.profile.ProfileRepository
import download.DownloadState
import instance.LocalPlayerInstance
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import media.selection.SeekTarget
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
import player.MediaItem
import player2.PlayerInstanceFactory
import profile.offline.ProfileOfflineViewModel
import provider.ConfigProvider
import result.InsetsKt
import retrofit2.Retrofit
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import tivi.api.TiviPathClient
import app.timeover.ViewModelUtils
import java.io.File
import kotlin.time.Duration

/**
 * A download started from the video details is stored and fetched by the download service, listed on the profile's
 * offline page, played from its file with the content server gone, and deleted (file and row); a second tap on the
 * download while it runs cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {
    private val details = VideoDetailsViewModelTest()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferenceStore(app as Context, 0)
    private val viewModel = details.viewModel(GeoLocationCache(HttpClient(OkHttp), settings))
    private val downloads = DownloadSyncHandler(details.db.getDownloadDao(), ProfileRepository(details.db.getProfileDao(), details.db.getBookmarkDao()))

    @After
    fun tearDown() = details.tearDown()

    @Test
    fun downloadIsListedPlaysOfflineAndIsDeleted() {
        val service = startDownload()
        idle { state() == DownloadState.STATUS_FINISHED }
        assertEquals(DownloadState.STATUS_FINISHED, state())
        val file = File(runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") }!!.videoFilePath)
        assertEquals(44L + 8000 * 60, file.length())

        // the profile's offline page lists it
        val offline = ProfileOfflineViewModel(contentRepository(), downloads)
        var listed: Array<DownloadItem>? = null
        offline.downloads.observeForever { listed = it }
        idle { listed?.isNotEmpty() == true }
        assertEquals(listOf("wolkenbande-101"), listed!!.map { it.videoId })

        // without the server the details screen's player model is the downloaded file, and it plays
        details.server.stop()
        val item = runBlocking { viewModel.createPlayerModel(false)!! }
        val source = item.sources.single() as MediaItem.Source.Download
        val instance = player()
        runBlocking { instance.prepare(item, source, SeekTarget.AtDefaultPos.instance, null) }
        instance.player.play()
        idle { instance.player.playbackState == Player.STATE_READY && instance.player.currentPosition > 1000 }
        assertEquals(file.path, instance.player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertTrue(instance.player.currentPosition > 1000)
        instance.release()

        // deleting it from the offline page removes its row and its file
        offline.removeDownload("wolkenbande-101")
        idle { runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") } == null && !file.exists() }
        assertNull(runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") })
        assertFalse(file.exists())
        service.onDestroy()
    }

    @Test
    fun tappingDownloadWhileItRunsCancelsIt() {
        // the content server is kept busy (a request whose body does not come), so the download waits for its file
        val busy = java.net.Socket("127.0.0.1", java.net.URI(details.server.baseUrl()).port)
        val service = startDownload {
            busy.getOutputStream().write("POST /busy HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 10\r\n\r\n".toByteArray())
            busy.getOutputStream().flush()
        }
        idle { state() == DownloadState.STATUS_DOWNLOADING }
        assertEquals(DownloadState.STATUS_DOWNLOADING, state())

        runBlocking { with(DownloadClickHandler(viewModel, app, 1080)) { CoroutineScope(Dispatchers.Main).invoke() } }
        val cancel = generateSequence { shadowOf(app).nextStartedService }.first { it.getIntExtra("EXTRA_COMMAND", -1) == 2 }
        service.onStartCommand(cancel, 0, 2)
        busy.close()
        idle { state() == null }
        assertNull(state())
        service.onDestroy()
    }

    // The details screen's download of wolkenbande-101, handed to the download service (as its start command does).
    private fun startDownload(beforeService: () -> Unit = {}): DownloadService {
        viewModel.loadVideo("wolkenbande-101", 1080, null)
        details.awaitState(viewModel) { it is VideoDetailsUiState.Content }
        val item = runBlocking { viewModel.createPlayerModel(false)!! }
        // the download dialog's question for the audio track is answered with the main one
        CoroutineScope(Dispatchers.IO).launch {
            val question = viewModel.downloadStatus.first { it is DownloadDialogHandler.DialogAction.ChooseTrackAction } as DownloadDialogHandler.DialogAction.ChooseTrackAction
            viewModel.downloadViewModelHelper.answers.emit(DownloadDialogHandler.UserInput.TrackSelectedAnswer(question.selection.tracksByQuality.getValue("main").first()))
        }
        runBlocking { viewModel.downloadVideo(app, 1080, item) }
        var enqueue: Intent? = null
        idle {
            enqueue = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.getIntExtra("EXTRA_COMMAND", -1) == 1 }
            enqueue != null
        }
        val service = Robolectric.buildService(DownloadService::class.java, enqueue).create().get()
        service.downloadSource = downloads
        runBlocking {
            val profiles = details.db.getProfileDao()
            profiles.setActiveProfile(profiles.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())))
        }
        ShadowStatFs.registerStats(app.filesDir, 1_000_000, 1_000_000, 1_000_000) // 4 GB free
        beforeService()
        service.onStartCommand(enqueue, 0, 1)
        idle { state() != null }
        return service
    }

    private fun state(): DownloadState? = runBlocking { details.db.getDownloadDao().getDownloadByVideoId("wolkenbande-101") }?.downloadState

    private fun player(): LocalPlayerInstance {
        val client = HttpClient(Ya.a_2) { install(ContentNegotiation) { json(Json { JsonSettingsConfigurer().invoke(this) }) } }
        val positions = object : QueryResolver {
            override suspend fun fetchRange(query: String, from: Duration, to: Duration) {}

            override suspend fun resolve(query: String): Duration? = null
        }
        return PlayerInstanceFactory(
            app, PtmdFetcher(client), SeamlessPositionUpdater(positions, CoroutineScope(Dispatchers.Main)),
            PlaybackSettingsStore(app.getSharedPreferences("playback", 0)), HighlightsViewModel(Dispatchers.IO), PathBuilder(),
        ).instance as LocalPlayerInstance
    }

    private fun contentRepository(): ContentRepository {
        val urls = ApiUrls(settings)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(OkHttpClient()).build().create(ContentApiService::class.java)
        return ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
    }

    private fun idle(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
