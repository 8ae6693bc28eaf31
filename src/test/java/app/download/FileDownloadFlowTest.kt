/*
 * Runs FileDownloadFlow with a real VideoDownloader against the local content server, writing into
 * a TemporaryFolder that JUnit deletes after each test. toList collects every progress fraction
 * the flow emits. The tests check the last fraction and what is left on disk.
 */
package app.download

import contentserver.LocalContentServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The download service's file download: a video file from the content server lands on disk with
 * its progress; a failed request leaves no partial file behind.
 */
@RunWith(RobolectricTestRunner::class)
class FileDownloadFlowTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: LocalContentServer

    @Before
    fun setUp() {
        server = LocalContentServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun downloadsTheVideoFileWithProgress() = runBlocking {
        val file = folder.root.resolve("wolkenbande-101.mp4")
        val progress = FileDownloadFlow(file, server.baseUrl() + "/streams/wolkenbande-101-hd-main.wav", VideoDownloader())
            .createFlow().toList()

        assertEquals(1.0f, progress.last())
        // 44 + 8000 * 60 is 480044 bytes, and the saved file must be exactly this length.
        assertEquals(44L + 8000 * 60, file.length())
    }

    @Test
    fun failedRequestRemovesThePartialFile() = runBlocking {
        val file = folder.root.resolve("missing.mp4")
        val failure = runCatching {
            // Collecting to the end is what runs the request, so its failure is thrown from
            // toList. runCatching keeps the exception for the checks below.
            FileDownloadFlow(file, server.baseUrl() + "/nothing-here", VideoDownloader()).createFlow().toList()
        }.exceptionOrNull()

        assertTrue(failure is VideoDownloader.DownloadException)
        // The target file must not exist after the failure.
        assertFalse(file.exists())
    }
}
