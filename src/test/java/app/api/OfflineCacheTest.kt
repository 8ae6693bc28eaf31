/*
 * Creates a view-model component by hand around the application's component and gives it the
 * served remote config. It then uses the repository and the OkHttp client from that component,
 * which share one cache. The offline half removes the active network through the
 * ConnectivityManager shadow. Cache counters are checked at the end, and they count every request
 * of the whole test.
 */
package app.api

import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent2
import app.di.BaseApplication
import app.di.ViewModelComponentImpl
import app.recommendation.ResourceStatus
import contentserver.LocalContentServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The content API's stack as the graph builds it (cache, NetworkCacheInterceptor, connectivity check, retry):
 * a response loaded online goes into the cache, but offline the connectivity check fails every call before the
 * cache is asked, cached or not, and the repository reports the error.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineCacheTest {
    /**
     * Started when the test instance is created; JUnit builds a new instance per test method, so
     * each test has its own server.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun offlineCallsStopAtTheConnectivityCheck() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val component = ViewModelComponentImpl((app as BaseApplication).generatedComponent() as AppComponent2, null, null, SavedStateHandle())
        // The config must be parsed before the repository is used, so its requests go to the local
        // server, as the cache-key check below confirms.
        component.provideRemoteConfigManagerProvider.get().parseUpdateInfo(URL(server.baseUrl() + "/config").readText())
        val repo = component.contentRepository()
        val cache = component.okHttpClientProvider.get().cache!!
        // last() collects the flow to completion and keeps only its final emission.
        assertEquals(ResourceStatus.SUCCESS, repo.getTeasers(listOf("ozean-101")).last().resourceStatus)
        // Cache keys are request URLs, and the id list ends the query, so the stored entry ends in
        // ids=ozean-101.
        assertTrue(cache.urls().asSequence().any { it.startsWith(server.baseUrl()) && it.endsWith("ids=ozean-101") })

        // A null active NetworkInfo is how the shadow reports that there is no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // ozean-101 is cached from the online call and wolkenbande-101 never was; both must fail
        // in the same way.
        for (id in listOf("ozean-101", "wolkenbande-101")) {
            val offline = repo.getTeasers(listOf(id)).last()
            assertEquals(ResourceStatus.ERROR, offline.resourceStatus)
            assertEquals("No network connection", offline.message)
        }
        // No hit shows the cached entry was never served; the single network count is the one
        // online request, so the offline calls never reached the network either.
        assertEquals(0, cache.hitCount())
        assertEquals(1, cache.networkCount())
    }
}
