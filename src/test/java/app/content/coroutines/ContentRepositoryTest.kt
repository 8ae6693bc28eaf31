/*
 * Runs the content repository against a local content server that each test starts and tearDown
 * stops. setUp fetches the server's /config document and parses it into the shared preference
 * store, and ApiUrls and the Retrofit base URL are then read from that store, so the parse has to
 * come before the API is built. Every repository collaborator gets the same API and URL source.
 * Each test then makes one repository call, either collecting a returned flow or awaiting a
 * suspend result, and checks the decoded model.
 */
package app.content.coroutines

import android.content.Context
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.content.DownloadRepository
import app.prefs.SharedPreferenceStore
import app.recommendation.Resource
import app.recommendation.ResourceStatus
import app.timeover.ViewModelUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasers
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasersJsonAdapter
import de.ralvarex.mediathek.tivi.data.content.series.model.SeriesContentDataModel
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
import de.ralvarex.mediathek.tivi.data.content.video.model.adapter.VideoTypeAdapter
import de.ralvarex.mediathek.tivi.data.recommendation.getRecommendationsItemsIds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.ConfigProvider
import result.InsetsKt
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import tivi.api.TiviPathClient

/**
 * The content jobs through ContentRepository against the local content server; the app reaches
 * the server only through the rcm_config_store settings, which the served remote config sets.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    /**
     * A var because one test stops the server and starts a new one on the same port.
     */
    private lateinit var server: LocalContentServer
    /**
     * Tests write into this store directly to point a URL key at another endpoint.
     */
    private lateinit var store: SharedPreferenceStore
    private lateinit var repo: ContentRepository

    @Before
    fun setUp() {
        server = LocalContentServer.start()
        store = SharedPreferenceStore(RuntimeEnvironment.getApplication() as Context, 0)
        // Writes the server's URLs into the store; ApiUrls and the base URL below read them from
        // there.
        RemoteConfigManager(RuntimeEnvironment.getApplication(), RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val urls = ApiUrls(store)
        // Moshi consults adapters in the order they are added, so the explicit ModuleTeasers and
        // video-type adapters win over the reflective Kotlin factory for the types they handle.
        val moshi = Moshi.Builder().add(ModuleTeasers::class.java, ModuleTeasersJsonAdapter())
            .add(VideoTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
        // Retrofit rejects a base URL that does not end in "/", so one is appended to the stored
        // base.
        val api = Retrofit.Builder().baseUrl(urls.configStore.getString("urlConfig_base", "") + "/")
            .client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ContentApiService::class.java)
        repo = ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeFeedLoadsMostWatchedFirst() = runBlocking {
        // toList collects until the flow completes, so this records every state the home flow
        // emits, in order.
        val states = repo.getHomeDataFlow(DownloadRepository.TIVI).toList()
        // Exactly one LOADING followed by one SUCCESS; an extra or repeated state fails the test.
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.SUCCESS), states.map { it.resourceStatus })
        assertEquals("Die verschwundene Eichel", states.last().data!!.modules!![0].teasers!![0].title)
    }

    @Test
    fun homeFeedLoadsOnTheNextCollectionAfterAFailedFetch() = runBlocking {
        val port = server.baseUrl().substringAfterLast(':').toInt()
        val profiles = listOf(DownloadRepository.TIVI, DownloadRepository.ZDFCHEN)
        server.stop()
        // With the server down, each profile's flow is collected to completion and must end in
        // ERROR.
        assertEquals(listOf(ResourceStatus.ERROR, ResourceStatus.ERROR), profiles.map { repo.getHomeDataFlow(it).last().resourceStatus })
        server = LocalContentServer.start(port)
        // New collections after the restart must fetch again and end in SUCCESS, so an earlier
        // failure must not carry over.
        assertEquals(listOf(ResourceStatus.SUCCESS, ResourceStatus.SUCCESS), profiles.map { repo.getHomeDataFlow(it).last().resourceStatus })
    }

    @Test
    fun teasersById() = runBlocking {
        // The assert compares order, so teasers must come back in the order of the requested ids.
        val teasers = repo.getTeasers(listOf("ozean-101", "wolkenbande-102")).last().data!!
        assertEquals(listOf("A wie Anemone", "Gewitter am Berg"), teasers.map { it.title })
    }

    @Test
    fun videoPage() = runBlocking {
        // Unlike the flow calls, getVideoContent suspends and returns the model itself.
        val video = repo.getVideoContent("wolkenbande-101")
        assertEquals("Der Regenbogen", video.title)
        assertEquals(1L, video.userFeedbackComments!!.totalCommentsCount)
    }

    @Test
    fun azListAndDocument() = runBlocking {
        // azListFetch runs on the flow builder's collector; first() takes its first emitted
        // Resource and cancels the rest, and the cast is needed because the flow is typed
        // Resource<Any>.
        val az = flow<Resource<Any>> { azListFetch(repo) }.first().data as de.ralvarex.mediathek.tivi.data.content.search.model.AZListModel
        assertEquals(listOf("B", "D", "O"), az.brand!!.map { it.title })
        val doc = flow<Resource<Any>> { documentFetch("baumhaus-detektive", repo) }.first().data as de.ralvarex.mediathek.tivi.data.content.deeplink.model.DocumentContentDataModel
        assertEquals("Baumhaus-Detektive", doc.title)
    }

    @Test
    fun seriesAndSeason() = runBlocking {
        // The first emitted series model supplies the season list; index 1 is the second season,
        // whose url feeds the next call.
        val series = flow<SeriesContentDataModel> { seriesData("wolkenbande", repo) }.first()
        val season = series.module!![0].seasons!![1]
        val teasers = repo.getSeasonTeasers(season.url!!).last().data!!.teaser!!
        assertEquals(listOf("Schnee in der Wüste"), teasers.map { it.title })
    }

    @Test
    fun searchAndTypeAhead() = runBlocking {
        // Compared as a set because the search order is not part of the expectation.
        val found = repo.getSearchResults("regen", "", "episode", "3-6").last().data!!
        assertEquals(setOf("Der Regenbogen", "Spuren im Regen"), found.searchResults.map { it.title }.toSet())
        val typeAhead = repo.getTypeAheadSuggestions("baum", "6-9", null).last().data!!
        assertEquals(listOf("Baumhaus-Detektive"), typeAhead.typeAheadSuggestions!!.map { it.text })
    }

    @Test
    fun commentReplyAndRead() = runBlocking {
        // code() is the HTTP status of the Retrofit response wrapped in the Resource.
        assertEquals(201, repo.sendComment(SendCommentBody("Super Folge", "Lena"), "SCMS_wb102").last().data!!.code())
        // single() fails unless the video has exactly one comment, the one just sent.
        val comment = repo.getVideoContent("wolkenbande-102").userFeedbackComments!!.comments!!.single()
        assertEquals("Super Folge", comment.text)
        // last() waits for the reply call to finish before the replies are read back.
        repo.sendReply(SendCommentBody("Danke!", "Mia"), comment.reply!!).last()
        assertEquals(listOf("Danke!"), repo.getUserFeedbackRepliesById(comment.reply!!).last().data!!.comments!!.map { it.text })
    }

    @Test
    fun trendingRecommendations() = runBlocking {
        // last() can return null here, hence the extra non-null assertion.
        val model = repo.getDynamicRecommendations("trending?abGroup=a").last()!!.data!!
        assertEquals("baumhaus-101", model.getRecommendationsItemsIds().first())
    }

    @Test
    fun missingMetaDescriptionLoadsAndFailedRequestBecomesError() = runBlocking {
        // A list without the optional metaDescription (and without letters) still loads, and a server that is gone.
        store.putString("urlConfig_azList", "tivi-app/content/documents/teasers?ids=ozean-101")
        // Applies the edit before the fetch, so the A–Z URL read from the store points at the
        // teasers endpoint.
        store.apply()
        // That response has no letters, so brand decodes to null instead of failing.
        assertEquals(null, (flow<Resource<Any>> { azListFetch(repo) }.first().data as de.ralvarex.mediathek.tivi.data.content.search.model.AZListModel).brand)
        server.stop()
        // A request to the stopped server ends in ERROR rather than throwing.
        assertEquals(ResourceStatus.ERROR, repo.getTeasers(listOf("ozean-101")).last().resourceStatus)
    }
}
