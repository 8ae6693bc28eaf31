/*
 * Loads app content (two home feeds, teasers, video documents, comments and replies, search
 * results, type-ahead suggestions, season teasers and recommendations) from several injected API
 * services. Most public methods wrap one call in a cold Flow. That Flow emits loading first, then
 * success with the result, or error if the call or its mapping throws, and runs upstream on
 * Dispatchers.IO. Each home feed is fetched once through a lazily started Deferred in GlobalScope
 * and shared by all collectors. A synchronized accessor starts a new fetch once the held Deferred
 * has been cancelled. loadTeasers and getVideoContent are plain suspend functions that return or
 * throw to their caller.
 */
package app.content.coroutines

import retrofit2.Response as B_2
import app.api.ContentApiService as ApiService
import app.api.ApiUrls
import app.config.ServiceConfig
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.home.model.HomeContentDataModel
import de.ralvarex.mediathek.tivi.data.content.teasers.TeasersResponseModel
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments
import de.ralvarex.mediathek.tivi.data.content.search.model.TypeAheadModel
import de.ralvarex.mediathek.tivi.data.content.SeasonTeasers
import app.ui3.SearchDisplayModel
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.content.DownloadRepository
import provider.ConfigProvider
import tivi.api.TiviPathClient
import app.recommendation.Resource
import result.InsetsKt
import result.error
import result.loading
import result.success
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import app.timeover.ViewModelUtils

/**
 * The only mutable state is the two retry fields. The two ApiServices parameters are kept apart,
 * and each method uses only the one it names.
 */
class ContentRepository(
    private val videoApiService: ApiServices,
    val dataStore: DataStore,
    private val commonApiServices: ApiServices,
    val configService: ServiceConfig,
    val localStore: LocalStore,
    val recommendationService: TiviPathClient,
    val configProvider: ConfigProvider,
    val commentService: SliderPart,
    val resultWrapper: InsetsKt,
    private val viewModelUtils: ViewModelUtils

) {

    /**
     * Started on first access, in GlobalScope: the fetch outlives any collector, and every later
     * collection awaits the same Deferred, so the first result is reused rather than refetched.
     * A failed fetch is started again on the next collection.
     */
    private val homeTiviContentDeferred: Lazy<Deferred<HomeContentDataModel>> = lazy(initializer = {
        GlobalScope.async {
            videoApiService.api.fetchHome(videoApiService.urls.getUrl("homeFeedTivi", "tivi-app/content/documents/example/kinder?profile=tivi-app")) }
    })

    /**
     * Null until the lazy TIVI Deferred is found cancelled. A Deferred that finished with an
     * exception also counts as cancelled. From then on this field, not the lazy one, is what
     * collectors await.
     */
    private var homeTiviRetryDeferred: Deferred<HomeContentDataModel>? = null

    /**
     * Locking on this means two collectors that meet the same cancelled Deferred start only one
     * new fetch, and both receive the Deferred stored here.
     */
    private fun currentHomeTiviDeferred(): Deferred<HomeContentDataModel> = synchronized(this) {
        val current = homeTiviRetryDeferred ?: homeTiviContentDeferred.value
        // A Deferred that is still running or already completed is returned as it is. Awaiting a
        // completed one returns the cached model at once, with no network call.
        if (!current.isCancelled) current else GlobalScope.async {
            videoApiService.api.fetchHome(videoApiService.urls.getUrl("homeFeedTivi", "tivi-app/content/documents/example/kinder?profile=tivi-app")) }
            .also { homeTiviRetryDeferred = it }
    }

    /**
     * Same scheme as the TIVI feed, but for the alternate feed through fetchHomeAlternate. It has
     * its own lazy Deferred and retry field, so a failure of one feed never restarts the other.
     */
    private val homeChenContentDeferred: Lazy<Deferred<HomeContentDataModel>> = lazy(initializer = {
        GlobalScope.async { videoApiService.api.fetchHomeAlternate(videoApiService.urls.getUrl("homeFeedZdfchen", "tivi-app/content/documents/example/kinder/ExampleKids")) }
    })

    private var homeChenRetryDeferred: Deferred<HomeContentDataModel>? = null

    /**
     * Mirrors currentHomeTiviDeferred under the same lock, so the two feeds' accessors also wait
     * on each other.
     */
    private fun currentHomeChenDeferred(): Deferred<HomeContentDataModel> = synchronized(this) {
        val current = homeChenRetryDeferred ?: homeChenContentDeferred.value
        if (!current.isCancelled) current else GlobalScope.async {
            videoApiService.api.fetchHomeAlternate(videoApiService.urls.getUrl("homeFeedZdfchen", "tivi-app/content/documents/example/kinder/ExampleKids")) }
            .also { homeChenRetryDeferred = it }
    }

    fun getDynamicRecommendations(type: String): Flow<Resource<DynamicRecommendationResponseModel>?> {
        return flow<Resource<DynamicRecommendationResponseModel>> {
            // If fetchPath returns some other type, the cast throws, and the catch below turns
            // that into an error emission.
            emit(success(recommendationService.fetchPath(type) as DynamicRecommendationResponseModel))
        }.onStart {
            // onStart runs before the flow block, so loading reaches the collector first, even
            // when the fetch fails at once.
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only DownloadRepository.TIVI gets the TIVI feed. Every other value gets the alternate feed.
     * Collections of the same branch await one shared Deferred and so receive the same model
     * instance.
     */
    fun getHomeDataFlow(selectedProfile: DownloadRepository): Flow<Resource<HomeContentDataModel>> {
        return flow {
            emit(
                success(
                    // Every profile other than TIVI loads the alternate home feed
                    if (selectedProfile != DownloadRepository.TIVI) {
                        // A failed fetch is caught below as an error emission; the next
                        // collection starts it again.
                        currentHomeChenDeferred().await()
                    } else {
                        currentHomeTiviDeferred().await()
                    }
                )
            )
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The ids are joined with "%2C", a percent-encoded comma, so ["a","b"] becomes "a%2Cb".
     * Exceptions reach the caller, and a null from toTeaserList is returned unchanged.
     */
    suspend fun loadTeasers(idList: List<String>): List<Teaser>? {
        val response: TeasersResponseModel =
            configService.tiviApi.fetchTeasers(
                url = configService.urlConfig.getUrl("teasers", "tivi-app/content/documents/teasers"),
                profile = "tivi-app-teaser-2",
                encodedIdList = idList.joinToString("%2C")
            )
        return viewModelUtils.toTeaserList(response)
    }

    /**
     * Builds the same request as loadTeasers, but reports through loading, success and error
     * emissions instead of throwing.
     */
    fun getTeasers(idList: List<String>): Flow<Resource<List<Teaser>>> {
        return flow {
            val response: TeasersResponseModel =
                configService.tiviApi.fetchTeasers(
                    url = configService.urlConfig.getUrl("teasers", "tivi-app/content/documents/teasers"),
                    profile = "tivi-app-teaser-2",
                    encodedIdList = idList.joinToString("%2C")
                )

            // A null mapping becomes an empty list, so success here always carries a list.
            val teaserItemModelList: List<Teaser> =
                viewModelUtils.toTeaserList(response) ?: emptyList()

            emit(success(teaserItemModelList))
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The "{id}" placeholder in the configured URL is replaced by the id plus ".json", so id "abc"
     * yields ".../abc.json". Failures propagate to the caller.
     */
    suspend fun getVideoContent(id: String) =
        commonApiServices.api.fetchVideoContent(
            commonApiServices.urls.getUrl("videoContent", "tivi-app/content/documents/{id}").replace("{id}", "$id.json")
        )

    fun sendComment(body: SendCommentBody, id: String): Flow<Resource<B_2<Void>>> {
        return flow {
            // api and urls are cast to ApiService and ApiUrls. A failed cast throws inside the
            // flow and is emitted as error.
            val response: B_2<Void> = (commentService.api as ApiService).postCommentForObject(
                (commentService.urls as ApiUrls).sendCommentUrl,
                body,id
            )
            // Success wraps the whole Response, which leaves checking its status to the collector.
            emit(success(response))
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }



    /** The replies to a comment; id is the comment's reply address. */
    fun getUserFeedbackRepliesById(id: String): Flow<Resource<UserFeedbackComments>> {
        return flow {
            // "{path}" in commentsUrl is replaced by the given id.
            emit(success(commentService.api.fetchUserFeedbackComments(commentService.urls.commentsUrl.replace("{path}", id))))
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    /** Sends a reply to the comment commentId. */
    fun sendReply(body: SendCommentBody?, commentId: String): Flow<Resource<B_2<Void>>> {
        return flow {
            // "{path}" in sendReplyUrl becomes commentId. A null body throws at body!!, and the
            // catch then emits it as error.
            emit(success(commentService.api.postComment(commentService.urls.sendReplyUrl.replace("{path}", commentId), body!!)))
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    fun getSearchResults(query: String, searchAttributes: String, contentType: String, tiviAgeGroup: String): Flow<Resource<SearchDisplayModel>> {
        return flow<Resource<SearchDisplayModel>> {
            // searchResults is passed this repository and then contentType before
            // searchAttributes, the reverse of this method's parameter order.
            searchResults(this@ContentRepository, query, contentType, searchAttributes, tiviAgeGroup)
        }.onStart {
            // The start and failure stages call searchResultsEmpty and searchResultsError, each
            // given this repository, instead of emitting loading and error directly.
            searchResultsEmpty(this@ContentRepository)
        }.catch { e ->
            searchResultsError(this@ContentRepository, e)
        }.flowOn(Dispatchers.IO)
    }

    fun getTypeAheadSuggestions(searchText: String, ageGroup: String, locale: String?): Flow<Resource<TypeAheadModel>> {
        return flow {
            // Sends two fixed client strings along with the search text, age group and locale. A
            // null locale is passed on as it is.
            emit(success(localStore.api.fetchTypeAhead(localStore.urlConfig.typeAheadUrl, "kidstv-app", "kidstv", searchText, ageGroup, locale)))
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    /** The teasers of one season; seasonPath is the season's address below the series base. */
    fun getSeasonTeasers(seasonPath: String): Flow<Resource<SeasonTeasers>> {
        return flow<Resource<SeasonTeasers>> {
            // seriesSeasonData takes seasonPath first and the repository second.
            seriesSeasonData(seasonPath, this@ContentRepository)
        }.onStart {
            // Like search, the start and failure stages are handled by helpers given this
            // repository, and the caught exception goes to seriesSeasonError.
            seriesSeasonEmpty(this@ContentRepository)
        }.catch { e ->
            seriesSeasonError(this@ContentRepository, e)
        }.flowOn(Dispatchers.IO)
    }
}
