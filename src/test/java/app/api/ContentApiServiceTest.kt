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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tivi.api.TiviPathClient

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
        store.putString("urlConfig_base", server.baseUrl())
        store.apply()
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
        val comments = api.fetchUserFeedbackComments("user-feedback/comments?object=SCMS_wb102")
        assertEquals("Super Folge", comments.comments!!.single().text)
        val id = comments.comments!!.single().commentID
        api.postComment("user-feedback/comments/$id/replies", SendCommentBody("Danke!", "Mia"))
        assertEquals(listOf("Danke!"), api.fetchUserFeedbackComments("user-feedback/comments/$id/replies").comments!!.map { it.text })
    }

    @Test
    fun trendingRecommendationsThroughPathClient() = runBlocking {
        urls.configStore.putString("urlConfig_dynamicRecommendations", "automation/{path}")
        urls.configStore.apply()
        val client = TiviPathClient(api, ApiUrls(urls.configStore))
        val model = client.fetchPath("trending?abGroup=a")
        assertEquals("baumhaus-101", (model as de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel).getRecommendationsItemsIds().first())
    }

    @Test(expected = HttpException::class)
    fun unknownDocumentFailsTheRequest() = runBlocking<Unit> {
        api.fetchDocumentContent("tivi-app/content/documents/gibt-es-nicht.json")
    }
}
