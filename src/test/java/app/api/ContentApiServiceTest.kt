/*
 * Calls the Retrofit content API directly against a local content server that each test starts.
 * setUp parses the server's remote config into the preferences, which gives ApiUrls its base URL
 * and endpoints. Moshi gets the module-teaser and video-type adapters ahead of the reflective
 * Kotlin factory, so those types use their dedicated adapters. The tests cover a recommendation
 * request built from play history, a failing document fetch, and the retry interceptor's final
 * error.
 */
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

/** The content API calls the repository does not make, against the local content server. */
@RunWith(RobolectricTestRunner::class)
class ContentApiServiceTest {
    private lateinit var server: LocalContentServer
    private lateinit var urls: ApiUrls
    private lateinit var api: ContentApiService

    @Before
    fun setUp() {
        // A fresh server is started for each test, and tearDown stops it so no server outlives its
        // test.
        server = LocalContentServer.start()
        val context = RuntimeEnvironment.getApplication() as Context
        val store = SharedPreferenceStore(context, 0)
        // The served remote config sets urlConfig_base and friends, as at the app's start.
        val update = RemoteConfigManager(context, RemoteConfigFetcher(OkHttpClient()), store).parseUpdateInfo(URL(server.baseUrl() + "/config").readText())
        // A non-null update carrying the served version number shows the config was parsed before
        // any URL is read.
        assertEquals(312, update!!.availableVersion)
        urls = ApiUrls(store)
        val moshi = Moshi.Builder().add(ModuleTeasers::class.java, ModuleTeasersJsonAdapter())
            .add(VideoTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
        // Retrofit requires a base URL that ends with a slash, so one is appended to the
        // configured base.
        api = Retrofit.Builder().baseUrl(urls.configStore.getString("urlConfig_base", "") + "/")
            .client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ContentApiService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun clusterRecommendationsFromPlays() = runBlocking {
        // Gson serialises one play item into a JSON array, which is then URL-encoded as the plays
        // query value.
        val plays = Gson().toJson(listOf(PlaysRequestItemModel("SCMS_wb101", 0L)))
        // The {path} placeholder of the cluster-list URL is replaced by the whole query string, so
        // the request ends in ?plays= followed by the encoded array.
        val models = api.postRecommendation(urls.clusterListUrl.replace("{path}", "?plays=" + URLEncoder.encode(plays, "UTF-8")))
        assertEquals("Mehr von Die Wolkenbande", models.clusters!!.single().label)
        assertEquals(listOf("wolkenbande-102", "wolkenbande-201"), getRecommendationsItemsIds(models, 0))
    }

    @Test(expected = HttpException::class)
    fun unknownDocumentFailsTheRequest() = runBlocking<Unit> {
        // The endpoint is looked up through getUrl, with the given path as fallback; the id slot
        // gets a file name the server does not have.
        api.fetchDocumentContent(urls.getUrl("documentContent", "tivi-app/content/documents/{id}").replace("{id}", "gibt-es-nicht.json"))
    }

    @Test
    fun retryInterceptorGivesUpAfterThreeTries() {
        // A plain client with only RetryInterceptor, so no cache or connectivity check takes part.
        val client = OkHttpClient.Builder().addInterceptor(RetryInterceptor()).build()
        val request = okhttp3.Request.Builder().url(server.baseUrl() + "/tivi-app/content/documents/gibt-es-nicht.json").build()
        // runCatching captures the exception thrown from execute, so the interceptor's own message
        // can be compared.
        assertEquals("Reached max retry count", runCatching { client.newCall(request).execute() }.exceptionOrNull()!!.message)
    }
}
