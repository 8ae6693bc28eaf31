package app.content.coroutines

import Je.B_2
import api.ApiService
import app.api.ApiUrls
import app.config.ServiceConfig
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.home.model.HomeContentDataModel
import de.ralvarex.mediathek.tivi.data.content.teasers.TeasersResponseModel
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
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
import profile.DownloadRepository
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

class ContentRepository(
    private val videoApiService: ApiServices,
    private val dataStore: DataStore,
    private val commonApiServices: ApiServices,
    private val configService: ServiceConfig,
    private val localStore: LocalStore,
    private val recomendationService: TiviPathClient,
    private val configProvider: ConfigProvider,
    private val appConfigService: SliderPart,
    private val resultHandler: InsetsKt,
    private val viewModelUtils: ViewModelUtils

) {

    /**
     * Started at most once, on first access, in GlobalScope: the fetch outlives any collector, and
     * every later collection awaits the same Deferred, so the first result or failure is reused
     * rather than refetched.
     */
    private val homeTiviContentDeferred: Lazy<Deferred<HomeContentDataModel>> = lazy(block = {
        GlobalScope.async {
            videoApiService.api.fetchHome(videoApiService.urls.getUrl("homeFeedTivi", "tivi-app/content/documents/example/kinder?profile=tivi-app")) }
    })

    private val homeChenContentDeferred: Lazy<Deferred<HomeContentDataModel>> = lazy(block = {
        GlobalScope.async { videoApiService.api.fetchHomeAlternate(videoApiService.urls.getUrl("homeFeedZdfchen", "tivi-app/content/documents/example/kinder/ExampleKids")) }
    })

    fun getDynamicRecommendationsItems(type: String): Flow<Resource<DynamicRecommendationResponseModel>?> {
        return flow<Resource<DynamicRecommendationResponseModel>> {
            // Any exception from fetchPath or emit upstream is caught below and emitted as error,
            // so the flow completes normally instead of throwing to the collector.
            emit(success(recomendationService.fetchPath(type)))
        }.onStart {
            // onStart emits loading before the upstream flow body runs, so collectors always see
            // loading first, then success or error.
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    fun getHomeDataFlow(selectedProfile: DownloadRepository): Flow<Resource<HomeContentDataModel>> {
        return flow {
            emit(
                success(
                    // Every profile other than TIVI loads the alternate home feed
                    if (selectedProfile != DownloadRepository.TIVI) {
                        // await rethrows a failure stored in the shared Deferred, so the catch
                        // below turns it into an error emission on every later collection as well.
                        homeChenContentDeferred.value.await()
                    } else {
                        homeTiviContentDeferred.value.await()
                    }
                )
            )
        }.onStart {
            // flowOn(Dispatchers.IO) moves only the upstream, including this onStart and catch,
            // off the collector's dispatcher.
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike getTeasers, failures propagate to the caller and the result may be null.
     */
    suspend fun loadTeasers(idList: List<String>): List<Teaser>? {
        val response: TeasersResponseModel =
            configService.api.fetchTeasers(
                url = configService.urlConfig.getUrl("teasers", "tivi-app/content/documents/teasers"),
                format="tivi-app-teaser-2",
                documentIdList = idList.joinToString("%2C")
            )
        return viewModelUtils.toTeaserList(response)
    }

    fun getTeasers(idList: List<String>): Flow<Resource<List<Teaser>>> {
        return flow {
            val response: TeasersResponseModel =
                configService.api.fetchTeasers(
                    url = configService.urlConfig.getUrl("teasers", "tivi-app/content/documents/teasers"),
                    format= "tivi-app-teaser-2",
                    documentIdList = idList.joinToString("%2C")
                )

            // A null conversion result is emitted as an empty list, so success never carries null.
            val teaserItemModelList: List<Teaser> =
                viewModelUtils.toTeaserList(response) ?: emptyList()

            emit(success(teaserItemModelList))
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getVideoContent(id: String) =
        commonApiServices.api.fetchVideoContent(
            commonApiServices.urls.getUrl("videoContent", "tivi-app/content/documents/{id}").replace("{id}", "$id.json")
        )

    fun sendComment(body: SendCommentBody, id: String): Flow<Resource<B_2<Void>>> {
        return flow {
            // The casts throw ClassCastException if api or urls are other types; catch below emits
            // that as error.
            val response: B_2<Void> = (appConfigService.api as ApiService).postCommentForObject(
                (appConfigService.urls as ApiUrls).sendCommentUrl,
                body,id
            )
            emit(success(response))
        }.onStart {
            emit(loading())
        }.catch { e ->
            emit(error(e))
        }.flowOn(Dispatchers.IO)
    }


}
