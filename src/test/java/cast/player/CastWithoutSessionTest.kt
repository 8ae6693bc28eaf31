/*
 * Exercises the cast player provider and its media item converter under Robolectric, where Play
 * services is absent. The first test gives the provider a CastContext deferred that fails and
 * checks that the provider still reports itself disabled and holds no state. The second converts a
 * MediaItem to a queue item and back.
 */
package cast.player

import android.os.Looper
import androidx.media3.common.MediaItem
import app.download.PathBuilder
import app.highlights.HighlightsViewModel
import app.seamless.QueryResolver
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.asDeferred
import kotlin.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cast provider as the root component builds it, on a machine without Play services (no Cast session). */
@RunWith(RobolectricTestRunner::class)
class CastWithoutSessionTest {
    /**
     * A query resolver that fetches nothing and resolves every query to null.
     */
    private val store = object : QueryResolver {
        override suspend fun fetchRange(query: String, from: Duration, to: Duration) = Unit
        override suspend fun resolve(query: String): Duration? = null
    }

    @Test
    fun providerStaysIdleAndOffersNoInstance() {
        // getSharedInstance returns a Play services Task, and asDeferred turns it into the
        // Deferred handed to the provider.
        val castContext = CastContext.getSharedInstance(RuntimeEnvironment.getApplication(), Dispatchers.Default.asExecutor()).asDeferred()
        val provider = CastPlayerInstance2.CastPlayerOptions(castContext, store).create(HighlightsViewModel(Dispatchers.IO), PathBuilder())
        // Without Play services the shared context fails; the provider logs it and stays as it was.
        assertTrue(runBlocking { runCatching { castContext.await() } }.isFailure)
        // Runs the main-looper work still pending after the failure, so the provider has reacted
        // before it is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // The enabled flow's first value must be false.
        assertFalse(runBlocking { provider.isEnabled().first() })
        assertNull(provider.stateFlow.value)
    }

    @Test
    fun queueItemCarriesTheMediaIdAndUrl() {
        // The lambda yields null for every request.
        val converter = CastPlayerInstance.ApiKeyHolder { null }
        val item = converter.toMediaQueueItem(MediaItem.Builder().setMediaId("v1").setUri("http://127.0.0.1/v1.json").build())

        // The media id becomes the content id, and the URI becomes the content URL.
        assertEquals("v1", item.media!!.contentId)
        assertEquals("http://127.0.0.1/v1.json", item.media!!.contentUrl)
        // Converting back restores the original media id.
        assertEquals("v1", converter.toMediaItem(item).mediaId)
    }
}
