/*
 * Builds recommendation request URLs and starts cluster loading. buildRequest reads the active
 * profile. If personalisation consent is granted and the profile has an id, it turns the profile's
 * plays, bookmarks and views into request strings through the lazily created serializer. Otherwise
 * all three stay empty and the URL is built from the template alone. loadClusters is separate: it
 * returns a fresh state flow at once and fills it in a coroutine on an IO-backed scope.
 */
package app.recommend

import app.config2.BookmarkConfig
import app.modules.ModuleSection
import app.content.coroutines.ContentRepository
import app.profile.GetBookmarksContinuation
import app.profile.GetPlayItemsContinuation
import app.profile.ProfileRepository
import app.recommendation.RecommendationData
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.data.profile.model.PlayItem
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem
import de.ralvarex.mediathek.tivi.data.recommendation.requests.BookmarksRequestItemModel
import de.ralvarex.mediathek.tivi.data.recommendation.requests.PlaysRequestItemModel
import de.ralvarex.mediathek.tivi.data.recommendation.requests.ViewsRequestItemModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.consent.CmpSdkHelper
import timber.log.Timber
import ui.util.TrackingUrlsKt

@Suppress("TooManyFunctions")
class RecommendationClusters(
    internal val sessionProvider: ContentRepository?,
    private val profileRepository: ProfileRepository,
    private val consentHelper: CmpSdkHelper,
    private val config: BookmarkConfig,
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Registered under CoroutineExceptionHandler's key, so a coroutine context containing it
     * treats it as that context's exception handler.
     */
    private val exceptionHandler: ClusterErrorHandler = ClusterErrorHandler(CoroutineExceptionHandler)
    internal val clusterState: MutableStateFlow<List<ModuleSection?>> = MutableStateFlow(emptyList())
    private val clusterStateAlias: MutableStateFlow<List<ModuleSection?>> = clusterState
    /**
     * Created on first use, so requests built without consent never instantiate it.
     */
    private val serializer by lazy { y7.i_2() }

    suspend fun buildRequest(templateUrl: String): String {
        var plays = ""
        var bookmarks = ""
        var views = ""

        val profile = profileRepository.getActiveProfile()
        val profileId = profile?.id

        // Both checks are required. With consent off or no profile id, the repository is never
        // queried and the URL still gets built with the three empty strings.
        if (consentHelper.personalisationConsent.value && profileId != null) {
            plays = buildPlaysRequest(profileId)
            // The configured count caps how many bookmarks go into the request; see
            // buildBookmarksRequest.
            bookmarks = buildBookmarksRequest(profileId, config.getBookmarkCount())
            views = buildViewsRequest(profileId)
        }

        return TrackingUrlsKt.buildTrackingUrl(RecommendationData(templateUrl, plays, bookmarks, views))
    }

    private suspend fun buildPlaysRequest(profileId: Long): String {
        // Plays and bookmarks are read through continuation wrappers moved onto Dispatchers.IO.
        // Views use a suspend repository call directly.
        val plays: List<PlayItem> = withContext(Dispatchers.IO) {
            GetPlayItemsContinuation(profileRepository, profileId)()
        }

        val playsRequest = plays.map { play ->
            PlaysRequestItemModel(
                play.externalId,
                play.modifiedAt,
                play.percentageWatched
            )
        }
        return serializer.g(playsRequest).toString()
    }

    private suspend fun buildBookmarksRequest(profileId: Long, count: Int): String {
        val list: List<Bookmark> = withContext(Dispatchers.IO) {
            GetBookmarksContinuation(profileRepository, profileId)()
        }

        // take keeps the first count entries in repository order. With 20 bookmarks and a count of
        // 5, only the first 5 are sent. A count of 0 gives an empty list, and a negative count
        // makes take throw IllegalArgumentException.
        val bookmarkRequest = list.take(count).map { bookmark ->
            BookmarksRequestItemModel(
                bookmark.externalId,
                bookmark.lastModifiedAt
            )
        }
        return serializer.g(bookmarkRequest).toString()
    }

    private suspend fun buildViewsRequest(profileId: Long): String {
        val list: List<ViewItem> = profileRepository.getViewsByProfileIdSuspend(profileId)

        val viewsRequest = list.map { view ->
            ViewsRequestItemModel(
                view.externalId,
                view.modifiedAt
            )
        }
        return serializer.g(viewsRequest).toString()
    }

    fun loadClusters(index: Int, moduleCluster: ModuleCluster): MutableStateFlow<List<ModuleSection?>> {
        // This local flow shadows the clusterState property, so each call gets its own flow. It
        // starts empty and only receives values once loadSubClusters writes to it.
        val clusterState = MutableStateFlow<List<ModuleSection?>>(emptyList())
        // Runs in the class-wide IO scope, so loading outlives the caller. Exceptions from loading
        // go to exceptionHandler, which logs them.
        scope.launch(exceptionHandler) {
            loadSubClusters(this@RecommendationClusters, moduleCluster, clusterState, index)
        }
        return clusterState
    }

    class ClusterErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Error while loading reco clusters!")
        }
    }
}
