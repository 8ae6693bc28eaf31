package app.api

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.prefs.SharedPreferenceStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasers
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasersJsonAdapter
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
import de.ralvarex.mediathek.tivi.data.content.video.model.adapter.VideoTypeAdapter
import de.ralvarex.mediathek.tivi.data.recommendation.getRecommendationsItemsIds
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import com.squareup.moshi.JsonDataException
import app.storage.RetryInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tivi.api.TiviPathClient
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import java.net.URL
import java.net.URLEncoder
import com.google.gson.Gson
import de.ralvarex.mediathek.tivi.data.recommendation.requests.PlaysRequestItemModel

/** The content API jobs against the local content server, addressed through urlConfig_base. */
@RunWith(RobolectricTestRunner::class)
class ContentApiServiceTest {
    private lateinit var server: LocalContentServer
    private lateinit var urls: ApiUrls
    private lateinit var api: ContentApiService

    @Before
    fun setUp() {
        server = LocalContentServer.start()
        val context = RuntimeEnvironment.getApplication() as Context
        val store = SharedPreferenceStore(context, 0)
        // The served remote config sets urlConfig_base and friends, as at the app's start.
        val update = RemoteConfigManager(context, RemoteConfigFetcher(OkHttpClient()), store).parseUpdateInfo(URL(server.baseUrl() + "/config").readText())
        assertEquals(312, update!!.availableVersion)
        urls = ApiUrls(store)
        val moshi = Moshi.Builder().add(ModuleTeasers::class.java, ModuleTeasersJsonAdapter())
            .add(VideoTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
        api = Retrofit.Builder().baseUrl(urls.configStore.getString("urlConfig_base", "") + "/")
            .client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ContentApiService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeFeedListsMostWatchedFirst() = runBlocking {
        val home = api.fetchHome(urls.getUrl("homeFeedTivi", "tivi-app/content/documents/example/kinder?profile=tivi-app"))
        assertEquals("Die verschwundene Eichel", home.modules!![0].teasers!![0].title)
    }

    @Test
    fun teasersByIdKeepTheOrderAsked() = runBlocking {
        val response = api.fetchTeasers(urls.getUrl("teasers", "tivi-app/content/documents/teasers"), "tivi-app-teaser-2", listOf("ozean-101", "wolkenbande-102").joinToString("%2C"))
        assertEquals(listOf("A wie Anemone", "Gewitter am Berg"), response.teaser!!.map { it.title })
    }

    @Test
    fun videoPageCarriesStreamAndComments() = runBlocking {
        val video = api.fetchVideoContent(urls.getUrl("videoContent", "tivi-app/content/documents/{id}").replace("{id}", "wolkenbande-101.json"))
        assertEquals("Der Regenbogen", video.title)
        assertTrue(video.mainVideoContent!!.httpZdfDeRelsTarget!!.streams!!.default!!.httpZdfDeRelsStreamsPtmdTemplate!!.endsWith("/ptmd/wolkenbande-101"))
        assertEquals(1L, video.userFeedbackComments!!.totalCommentsCount)
    }

    @Test
    fun azListGroupsSeriesByLetter() = runBlocking {
        val az = api.fetchAZList(urls.getUrl("azList", "tivi-app/content/documents/zdf/kinder/sendungen-a-z?profile=tivi-app"))
        assertEquals(listOf("B", "D", "O"), az.brand!!.map { it.title })
    }

    @Test
    fun seriesAndSeason() = runBlocking {
        val series = api.fetchSeries(urls.getUrl("series", "kidstv-app/content/documents/{id}").replace("{id}", "wolkenbande"))
        val season = series.module!![0].seasons!![1]
        assertEquals("Staffel 2", season.title)
        val teasers = api.fetchSeriesSeason(urls.getUrl("seriesSeason", "kidstv-app/{path}").replace("{path}", season.url!!)).teaser!!
        assertEquals(listOf("Schnee in der Wüste"), teasers.map { it.title })
    }

    @Test
    fun searchAndTypeAhead() = runBlocking {
        val result = api.searchContent(urls.searchUrl, "regen", "", "episode", "3-6", 100, "tivi-app", "kidstv")
        assertEquals(setOf("Der Regenbogen", "Spuren im Regen"), result.searchResults!!.map { it.target!!.title }.toSet())
        val typeAhead = api.fetchTypeAhead(urls.typeAheadUrl, "tivi", "kidstv", "baum", "6-9", null)
        assertEquals(listOf("Baumhaus-Detektive"), typeAhead.typeAheadSuggestions!!.map { it.text })
    }

    @Test
    fun postedCommentAndReplyAreReadBack() = runBlocking {
        assertEquals(201, api.postCommentForObject(urls.sendCommentUrl, SendCommentBody("Super Folge", "Lena"), "SCMS_wb102").code())
        val comments = api.fetchUserFeedbackComments(urls.commentsUrl.replace("{path}", "user-feedback/comments?object=SCMS_wb102"))
        assertEquals("Super Folge", comments.comments!!.single().text)
        val comment = comments.comments!!.single()
        api.postComment(urls.sendReplyUrl.replace("{path}", comment.commentID!!), SendCommentBody("Danke!", "Mia"))
        assertEquals(listOf("Danke!"), api.fetchUserFeedbackComments(urls.commentsUrl.replace("{path}", comment.reply!!)).comments!!.map { it.text })
    }

    @Test
    fun trendingRecommendationsThroughPathClient() = runBlocking {
        val client = TiviPathClient(api, urls)
        val model = client.fetchPath("trending?abGroup=a")
        assertEquals("baumhaus-101", (model as de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel).getRecommendationsItemsIds().first())
    }

    @Test
    fun clusterRecommendationsFromPlays() = runBlocking {
        val plays = Gson().toJson(listOf(PlaysRequestItemModel("SCMS_wb101", 0L)))
        val models = api.postRecommendation(urls.clusterListUrl.replace("{path}", "?plays=" + URLEncoder.encode(plays, "UTF-8")))
        assertEquals("Mehr von Die Wolkenbande", models.clusters!!.single().label)
        assertEquals(listOf("wolkenbande-102", "wolkenbande-201"), getRecommendationsItemsIds(models, 0))
    }

    @Test(expected = HttpException::class)
    fun unknownDocumentFailsTheRequest() = runBlocking<Unit> {
        api.fetchDocumentContent(urls.getUrl("documentContent", "tivi-app/content/documents/{id}").replace("{id}", "gibt-es-nicht.json"))
    }

    @Test(expected = JsonDataException::class)
    fun azListWithoutMetaDescriptionIsRejected() = runBlocking<Unit> {
        api.fetchAZList(urls.getUrl("teasers", "tivi-app/content/documents/teasers") + "?ids=ozean-101")
    }

    @Test
    fun retryInterceptorGivesUpAfterThreeTries() {
        val client = OkHttpClient.Builder().addInterceptor(RetryInterceptor()).build()
        val request = okhttp3.Request.Builder().url(server.baseUrl() + "/tivi-app/content/documents/gibt-es-nicht.json").build()
        assertEquals("Reached max retry count", runCatching { client.newCall(request).execute() }.exceptionOrNull()!!.message)
    }
}
