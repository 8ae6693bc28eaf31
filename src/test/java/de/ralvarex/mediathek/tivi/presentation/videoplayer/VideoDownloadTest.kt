/*
 * Drives a download from the details screen to storage. It reuses VideoDetailsViewModelTest's
 * server, database and view-model wiring, but with a geo cache whose HTTP requests are rerouted to
 * the local server. Once the content has loaded, it builds the player model and answers the
 * dialog's track question from a background coroutine while downloadVideo runs. It then picks the
 * started-service intent that carries command 1 and hands it to a real DownloadService, which must
 * record a DownloadEntity for the video.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.os.Looper
import app.geo.GeoLocationCache
import download.DownloadData
import app.downloads.DownloadEntity
import app.downloads.DownloadSyncHandler
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.download.DownloadService
import org.robolectric.Robolectric
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.download.DownloadDialogHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The details screen's download hands the video's download data, with the file picked from its PTMD, to the download service, which stores it. */
@RunWith(RobolectricTestRunner::class)
class VideoDownloadTest {
    /**
     * Creating this instance starts the server and the in-memory database that the view model and
     * assertions below use.
     */
    private val details = VideoDetailsViewModelTest()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = details.tearDown()

    @Test
    fun downloadClickEnqueuesTheVideoFile() {
        // the geo host is the content server's
        val local = details.server.baseUrl().toHttpUrl()
        // The interceptor keeps each request's path and query but replaces scheme, host and port,
        // so every geo request lands on the content server.
        val geo = GeoLocationCache(HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
                }
            }
        })
        // The view model then uses the rerouted geo cache in its download dialog handler.
        val viewModel = details.viewModel(geo)
        viewModel.loadVideo("wolkenbande-101", 1080, null)
        details.awaitState(viewModel) { it is VideoDetailsUiState.Content }

        // the screen's player model, its stream's PTMD on the player API host the config names
        val item = runBlocking { viewModel.createPlayerModel(false)!! }
        // The answering coroutine is launched before downloadVideo is called, because the download
        // waits for a track answer; it takes the first ChooseTrackAction and replies with the
        // first track listed under "main", and getValue throws if that key is missing.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            // the download dialog asks which audio track: the main one
            val question = viewModel.downloadStatus.first { it is DownloadDialogHandler.DialogAction.ChooseTrackAction } as DownloadDialogHandler.DialogAction.ChooseTrackAction
            viewModel.downloadViewModelHelper.answers.emit(DownloadDialogHandler.UserInput.TrackSelectedAnswer(question.selection.tracksByQuality.getValue("main").first()))
        }
        // Returns once the download call has finished, with the track question already answered by
        // the coroutine above.
        runBlocking { viewModel.downloadVideo(app, 1080, item) }
        var enqueue: android.content.Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // generateSequence drains the started services until none is left, and firstOrNull
            // keeps the first one whose EXTRA_COMMAND is 1; the default of -1 skips intents that
            // lack the extra, and intents drained before the match are consumed.
            enqueue = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.getIntExtra("EXTRA_COMMAND", -1) == 1 }
            if (enqueue != null) break
            Thread.sleep(20)
        }

        val data = enqueue!!.getParcelableExtra<DownloadData>("EXTRA_DOWNLOAD_DATA")
        assertNotNull(data)
        assertEquals("wolkenbande-101", data!!.video.id)
        // The download data's title holds the URL of the file chosen from the PTMD.
        assertEquals(details.server.baseUrl() + "/streams/wolkenbande-101-hd-main.wav", data.title)

        // the download service stores the download for the active profile
        val service = Robolectric.buildService(DownloadService::class.java, enqueue).create().get()
        // The service is built from the same intent, and its download source is cast to reach its
        // DAOs.
        val source = service.downloadSource as DownloadSyncHandler
        runBlocking {
            // An active profile is inserted before onStartCommand, since the service stores the
            // download for the active profile.
            val profiles = source.profileRepository.profileDao
            profiles.setActiveProfile(profiles.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())))
        }
        // The three values register total, free and available blocks for the app's files
        // directory.
        org.robolectric.shadows.ShadowStatFs.registerStats(app.filesDir, 1_000_000, 1_000_000, 1_000_000) // room for the file
        service.onStartCommand(enqueue, 0, 1)
        var stored: DownloadEntity? = null
        // Polls the DAO directly for up to 200 rounds of 20 ms; the result stays null until the
        // service has written the row.
        for (i in 0 until 200) {
            stored = runBlocking { source.downloadDao.getDownloadByVideoId("wolkenbande-101") }
            if (stored != null) break
            Thread.sleep(20)
        }
        assertEquals("wolkenbande-101", stored!!.videoId)
    }
}
