/*
 * Fetches a video document through the content repository, either to build share data or to start
 * a page-loaded tracking event in the view-model scope. Both paths absorb fetch failures: the
 * first turns a failure into an error result, and the second returns without tracking.
 */
package web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.coroutines.ContentRepository
import app.recommendation.Resource
import app.tracking.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.error
import result.success

/** What the web screen shares of the page it shows: its title, an air-time tag, its text, its address. */
data class UrlData(
    val teaserTitle: String? = null,
    val epgtag: String? = null,
    val teaserText: String? = null,
    val url: String? = null
)

/**
 * The web screen's model: reads the shown page's document for sharing and tracking.
 */
class WebFragmentViewModel(
    val repository: ContentRepository,
    @JvmField val trackingRepository: AnalyticsTracker
) : ViewModel() {

    /** The document docId as the share data; a failed fetch gives an error result. */
    suspend fun loadUrlData(docId: String): Resource<UrlData> = try {
        val document = repository.getVideoContent(docId)
        // The air-time tag stays null. The title, teaser text and sharing-URL field are taken
        // directly from the document.
        success(UrlData(document.title, null, document.teasertext, document.httpZdfDeRelsSharingURL))
    } catch (e: Exception) {
        error(e)
    }

    /** Sends the page-loaded event of the document docId (externalId names it for tracking). */
    suspend fun loadUrlData(docId: String, externalId: String) {
        // A failed fetch and a document without tracking data both end the call here, so no event
        // is sent.
        val tracking = runCatching { repository.getVideoContent(docId).tracking }.getOrNull() ?: return
        // The event runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // this function returns without waiting for it.
        viewModelScope.launch(block = SendPageLoadedEventCoroutine(this, tracking, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The tracking user id the pages get; none is kept here. */
    suspend fun loadHtml(): String? = null
}
