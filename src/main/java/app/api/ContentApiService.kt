/*
 * Declares a Retrofit service whose suspend methods each make one HTTP request to a URL that the
 * caller passes through @Url, so each call decides its own endpoint. The Retrofit instance's
 * converter turns each response into the matching data model. The two comment posts return a raw
 * Response<Void>, so callers read the outcome from the status code, not from a body. Every @Query
 * value is added to the passed URL as a name=value pair. All methods must be called from a
 * coroutine.
 */
package app.api

import de.ralvarex.mediathek.tivi.data.content.deeplink.model.DocumentContentDataModel
import de.ralvarex.mediathek.tivi.data.content.home.model.HomeContentDataModel
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeaser
import de.ralvarex.mediathek.tivi.data.content.search.model.AZListModel
import de.ralvarex.mediathek.tivi.data.content.search.model.SearchResultModel
import de.ralvarex.mediathek.tivi.data.content.search.model.TypeAheadModel
import de.ralvarex.mediathek.tivi.data.content.series.model.SeriesContentDataModel
import de.ralvarex.mediathek.tivi.data.content.series.model.SeriesSeasonContentDataModel
import de.ralvarex.mediathek.tivi.data.content.teasers.TeasersResponseModel
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel
import de.ralvarex.mediathek.tivi.data.recommendation.RecommendationResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit Service-Interface
 */
interface ContentApiService {

    /**
     * The caller supplies the complete URL of the A–Z list.
     */
    @GET
    suspend fun fetchAZList(
        @Url url: String
    ): AZListModel

    /**
     * Lade Documents
     */
    @GET
    suspend fun fetchDocumentContent(
        @Url url: String
    ): DocumentContentDataModel

    /**
     * Lade Home
     */
    @GET
    suspend fun fetchHome(
        @Url url: String
    ): HomeContentDataModel

    /**
     * Lade Home alternate
     */
    @GET
    suspend fun fetchHomeAlternate(
        @Url url: String
    ): HomeContentDataModel

    /**
     * The request goes to teaserUrl, while url travels only as a query parameter. Because it is
     * marked encoded = true, Retrofit adds it exactly as given, so the caller must pass it already
     * percent-encoded.
     */
    @GET
    suspend fun fetchModuleTeaser(
        @Url teaserUrl: String,
        @Query("profile") profile: String,
        @Query(value = "url", encoded = true) url: String
    ): ModuleTeaser

    /**
     * This has the same signature and return type as fetchSeriesDetails. The two differ only in
     * the URL the caller passes.
     */
    @GET
    suspend fun fetchSeries(
        @Url url: String
    ): SeriesContentDataModel

    /**
     * Lade Staffel-Übersicht
     */
    @GET
    suspend fun fetchSeriesSeason(
        @Url url: String
    ): SeriesSeasonContentDataModel

    @GET
    suspend fun fetchSeriesDetails(
        @Url url: String
    ): SeriesContentDataModel

    /**
     * Lade Teaser
     */
    @GET
    suspend fun fetchTeasers(
        @Url url: String,
        @Query("profile") profile: String,
        @Query(value = "ids", encoded = true) encodedIdList: String
    ): TeasersResponseModel

    @GET
    suspend fun fetchUserFeedbackComments(
        @Url url: String
    ): UserFeedbackComments

    /**
     * Any response body is dropped, so success can only be judged from Response.isSuccessful or
     * the status code. The body is serialized by the configured converter.
     */
    @POST
    suspend fun postComment(
        @Url url: String,
        @Body body: SendCommentBody
    ): Response<Void>

    /**
     * Sends the same body as postComment, plus an object query parameter naming the target.
     */
    @POST
    suspend fun postCommentForObject(
        @Url url: String,
        @Body body: SendCommentBody,
        @Query("object") objectId: String
    ): Response<Void>

    /**
     * A POST with no body, so all input has to be encoded in the URL.
     */
    @POST
    suspend fun postDynamicRecommendations(
        @Url url: String
    ): DynamicRecommendationResponseModel

    /**
     * Lade Recommendations
     */
    @POST
    suspend fun postRecommendation(
        @Url url: String
    ): RecommendationResponseModel

    @GET
    suspend fun fetchVideoContent(
        @Url url: String
    ): VideoContentDataModel

    /**
     * Every query value is non-null and is always sent. limit is sent as its decimal text.
     */
    @GET
    suspend fun searchContent(
        @Url url: String,
        @Query("q") searchText: String,
        @Query("attrs") searchAttributes: String,
        @Query("contentTypes") contentTypes: String,
        @Query("tiviAgeGroup") ageGroup: String,
        @Query("limit") limit: Int,
        @Query("profile") profile: String,
        @Query(value = "teilbereich") app: String
    ): SearchResultModel

    /**
     * contentType is nullable. Retrofit leaves out a query parameter whose value is null, so
     * passing null drops contentType from the request.
     */
    @GET
    suspend fun fetchTypeAhead(
        @Url url: String,
        @Query("context") user: String,
        @Query("teilbereich") app: String,
        @Query("q") searchText: String,
        @Query("tiviAgeGroup") ageGroup: String,
        @Query("contentType") contentType: String?
    ): TypeAheadModel
}
