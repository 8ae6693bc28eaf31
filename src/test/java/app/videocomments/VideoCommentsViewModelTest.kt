/*
 * Posts a comment through the comments view model against the local content server, then loads the
 * comments for the same video through the paging source. The remote config is parsed into the
 * preference store first, because the Retrofit base URL is read from that store. The status stream
 * of the post is observed until it reaches success or error, and one page is then loaded directly.
 */
package app.videocomments

import android.content.Context
import android.os.Looper
import androidx.paging.PagingSource
import app.api.ApiUrls
import app.api.ContentApiService
import app.config.ServiceConfig
import app.content.coroutines.ContentRepository
import app.prefs.SharedPreferenceStore
import app.recommendation.Resource
import app.recommendation.ResourceStatus
import app.timeover.ViewModelUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.ConfigProvider
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import result.InsetsKt
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import services.ApiServices
import slider.SliderPart
import store.DataStore
import store.LocalStore
import tivi.api.TiviPathClient

/** Posts a comment through the comments screen's view model and reads it back page by page. */
@RunWith(RobolectricTestRunner::class)
class VideoCommentsViewModelTest {
    /**
     * Started for each test instance and stopped in tearDown.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun postedCommentIsReadBack() {
        val store = SharedPreferenceStore(RuntimeEnvironment.getApplication() as Context, 0)
        RemoteConfigManager(RuntimeEnvironment.getApplication(), RemoteConfigFetcher(OkHttpClient()), store)
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val urls = ApiUrls(store)
        // The base URL comes from the config just parsed. A slash is appended because Retrofit
        // requires base URLs to end with one.
        val api = Retrofit.Builder().baseUrl(store.getString("urlConfig_base", "") + "/").client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(ContentApiService::class.java)
        // All the data sources share the one Retrofit service and the one URL helper.
        val repo = ContentRepository(ApiServices(api, urls), DataStore(api, urls), ApiServices(api, urls), ServiceConfig(api, urls),
            LocalStore(api, urls), TiviPathClient(api, urls), ConfigProvider(api, urls), SliderPart(api, urls), InsetsKt(), ViewModelUtils())
        val viewModel = VideoCommentsViewModel(repo, SliderPart(api, urls))

        val states = mutableListOf<ResourceStatus>()
        val sent = sendComment(viewModel, SendCommentBody("Tolle Folge", "Ben"), "SCMS_wb102")
        // observeForever needs no lifecycle owner. The status of each emitted resource is recorded
        // in order.
        sent.observeForever { states.add((it as Resource<*>).resourceStatus) }
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first terminal status or after 10 seconds.
        while (ResourceStatus.SUCCESS !in states && ResourceStatus.ERROR !in states && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Expects exactly one loading state followed by success. An error or a repeated state
        // fails the test.
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.SUCCESS), states)

        val page = runBlocking {
            // An Append load with the comments path as its key and a load size of 20. The false
            // argument disables placeholders.
            VideoCommentsPagingSource(repo).load(PagingSource.LoadParams.Append("user-feedback/comments?object=SCMS_wb102", 20, false))
        } as PagingSource.LoadResult.Page
        assertEquals(listOf("Tolle Folge"), page.data.map { it.text })
        // The single comment carries the author name that was sent with it.
        assertEquals("Ben", page.data.single().httpZdfDeRelsIdentity!!.name)
    }
}
