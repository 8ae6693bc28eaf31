/*
 * Runs the full MainActivity against a local content server and checks the home screen. That
 * covers the first cluster row with its title and teaser, a four-item list whose last item is the
 * footer, and the dynamic trend cluster filled through ClusterTeaserAdapter. A tap on a teaser
 * must navigate to the video details with the right videoId. Remote config, an active profile and
 * the setup flag are prepared before the activity starts. Each wait goes through idle, which polls
 * a condition while advancing the looper.
 */
package app.teaser

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import java.time.Duration

/** The home screen shows the feed's clusters with their teasers (a dynamic cluster filled from the trending answer) and its footer; a tap on a teaser opens the video details. */
@RunWith(RobolectricTestRunner::class)
class HomeClustersTest {
    /**
     * One server per test instance, started at construction and stopped in tearDown.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeShowsClustersAndATeaserTapOpensTheVideo() {
        val app = RuntimeEnvironment.getApplication()
        // The server's config answer is parsed before the activity is built, so the configuration
        // is in place when the home screen loads.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // The profile is inserted and made active in one blocking call, because both DAO methods
        // suspend.
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        // commit writes before the activity is created, so the flag is already set when the
        // activity reads it.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        // visible() attaches the window so that the RecyclerViews lay out and create children.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // These lambdas are evaluated again on every poll, because the fragment and its binding
        // exist only after navigation and inflation.
        val home = { host.childFragmentManager.primaryNavigationFragment as? HomeFragment }
        val rows = { home()?.binding?.scroller }
        // Waits until there is more than one row and at least one teaser list has a child.
        idle(100) { (rows()?.childCount ?: 0) > 1 && teaserLists(rows()!!).any { it.childCount > 0 } }
        val list = rows()!!
        val row = list.getChildAt(0) as ViewGroup
        // A cluster row's first child is its title TextView.
        assertEquals("Beliebte Folgen", (row.getChildAt(0) as TextView).text.toString())
        val teasers = teaserLists(row).first()
        assertEquals("Die verschwundene Eichel", teasers.getChildAt(0).findViewById<TextView>(R.id.home_card_title).text.toString())

        // The last row is the footer (its logo only in small children's mode), not a cluster row.
        assertEquals(4, list.adapter!!.itemCount)
        // Scrolling only requests the position; the holder is bound on a later layout, which the
        // wait below allows for.
        list.scrollToPosition(3)
        idle(20) { list.findViewHolderForAdapterPosition(3) != null }
        val footer = list.findViewHolderForAdapterPosition(3)!!.itemView
        // Here the footer's logo is hidden and the footer has no teaser lists, so it is not a
        // cluster row.
        assertEquals(View.GONE, footer.findViewById<View>(R.id.home_footer_logo).visibility)
        assertTrue(teaserLists(footer).isEmpty())

        // The dynamic cluster's row is filled from the trending answer through the cluster delegate.
        list.scrollToPosition(2)
        val trendRow = { list.findViewHolderForAdapterPosition(2)?.itemView }
        // The trend row's teasers arrive asynchronously, so the wait ends only once one of its
        // lists has a child.
        idle(50) { trendRow()?.let { teaserLists(it).any { r -> r.childCount > 0 } } == true }
        assertEquals("Im Trend", trendRow()!!.findViewById<TextView>(R.id.firstLine).text.toString())
        val trend = teaserLists(trendRow()!!).first()
        assertTrue(trend.adapter is ClusterTeaserAdapter)
        assertEquals("Die verschwundene Eichel", trend.getChildAt(0).findViewById<TextView>(R.id.home_card_title).text.toString())
        // The click goes through the teaser view's own listener, then the wait polls the
        // navigation destination.
        trend.getChildAt(0).performClick()
        idle(20) { activity.navController.currentDestination?.id == R.id.videoDetailsFragment }
        assertEquals(R.id.videoDetailsFragment, activity.navController.currentDestination?.id)
        // The video id comes from the back-stack entry's arguments.
        assertEquals("baumhaus-101", activity.navController.currentBackStackEntry?.arguments?.getString("videoId"))
    }

    /**
     * Depth-first collection of every RecyclerView below v, nested ones included; v itself is not
     * included. A row holding one teaser list gives a one-element list.
     */
    private fun teaserLists(v: View): List<RecyclerView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { i -> v.getChildAt(i).let { c -> (if (c is RecyclerView) listOf(c) else emptyList()) + teaserLists(c) } } else emptyList()

    /**
     * At most times rounds, each advancing looper time by 100 ms and then sleeping 20 ms in real
     * time, so answers from other threads can arrive. It stops as soon as done() holds. It never
     * fails on its own; the following assertions report a timeout.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
