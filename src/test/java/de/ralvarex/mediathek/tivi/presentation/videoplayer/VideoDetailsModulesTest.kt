/*
 * Opens the first home video in the real main activity and checks its details screen against the
 * local content server. openDetails parses the served config, activates a profile, starts the
 * activity, waits for home teasers and clicks the first one. It then waits for the details
 * fragment's module container to get its grid and returns the details view. One test checks the
 * poster cluster, the grid and "Mehr anzeigen"; one counts the adapter's change notifications; and
 * two bind a grid card twice by hand to see what a recycled card keeps.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import app.teaser.CompactTeaserAdapter
import app.teaser.TeaserAdapter
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.Teaser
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

/** A video's details show its poster cluster and its index module as a grid; "Mehr anzeigen" shows the grid's other teasers. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsModulesTest {
    /**
     * Teaser target for a page index teaser; the recycling tests copy it into teasers.
     */
    private val INDEX = "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target"
    /**
     * Started as the instance is built; JUnit makes a new instance for each test, so each test
     * gets its own server.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun posterClusterAndGridShowAndShowMoreShowsTheRest() {
        val view = openDetails()
        // A lambda so that each use reads the container's current first child.
        val grid = { view.findViewById<ViewGroup>(R.id.module_container).getChildAt(0) }

        // single() requires exactly one teaser list in the container to use the compact adapter.
        val poster = teaserLists(view.findViewById(R.id.container)).single { it.adapter is CompactTeaserAdapter }
        assertEquals("Mehr Sendungen", (poster.parent as View).findViewById<TextView>(R.id.firstLine).text.toString())
        // Three poster cards are laid out.
        assertEquals(3, poster.childCount)

        assertEquals("Alle Folgen", grid()!!.findViewById<TextView>(R.id.header).text.toString())
        val list = grid()!!.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.adapter is TeaserAdapter)
        val more = grid()!!.findViewById<Button>(R.id.button)
        // Before "Mehr anzeigen" the grid shows four teasers.
        assertEquals(listOf("Spuren im Regen", "Der Regenbogen", "Gewitter am Berg", "Schnee in der Wüste"), titles(list))
        assertEquals(View.VISIBLE, more.visibility)
        assertEquals("Mehr anzeigen", more.text.toString())

        more.performClick()
        // Waits up to 20 rounds for the fifth teaser to be laid out.
        idle(20) { list.childCount == 5 }
        assertEquals(listOf("Spuren im Regen", "Der Regenbogen", "Gewitter am Berg", "Schnee in der Wüste", "A wie Anemone"), titles(list))
        // The button hides once no teasers are left to add.
        assertEquals(View.GONE, more.visibility)
    }

    /** Opens home's first video ("Die verschwundene Eichel") and returns its details view once the grid is there. */
    private fun openDetails(): View {
        val app = RuntimeEnvironment.getApplication()
        // Writes the server's URLs into preferences before the activity builds its API.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        // commit writes synchronously, so the flag is set before the activity is created.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val rows = { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.binding?.scroller }
        // Waits up to 100 rounds until home has rows and at least one nested teaser list has laid
        // out a card.
        idle(100) { (rows()?.childCount ?: 0) > 0 && teaserLists(rows()!!).any { it.childCount > 0 } }
        // The first teaser of the first row: "Die verschwundene Eichel".
        teaserLists(rows()!!.getChildAt(0)).first().getChildAt(0).performClick()

        val details = { host.childFragmentManager.primaryNavigationFragment as? VideoDetailsFragment }
        // Null until the details fragment exists and its module container has a child.
        val grid = { details()?.view?.findViewById<ViewGroup>(R.id.module_container)?.takeIf { it.childCount > 0 }?.getChildAt(0) }
        idle(150) { grid() != null }
        return details()!!.requireView()
    }

    /** "Mehr anzeigen" reports the teasers it adds to the grid as inserted, so the list's count stays in step. */
    @Test
    fun showMoreReportsTheAddedTeaserAsInserted() {
        val grid = openDetails().findViewById<ViewGroup>(R.id.module_container).getChildAt(0)
        val adapter = grid.findViewById<RecyclerView>(R.id.recycler_view).adapter!!
        // shown starts at the current count; onChanged resets it to the count and range events add
        // or subtract, so it follows whatever notifications the adapter sends.
        var shown = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
        })
        grid.findViewById<Button>(R.id.button).performClick()
        // Four teasers plus the one added gives 5.
        assertEquals(5, shown)
    }

    /** A grid card that showed a page index teaser's title in place of its pictures hides it for a teaser with image and logo. */
    @Test
    fun recycledIndexCardHidesTheCaptionForATeaserWithImageAndLogo() {
        // Two teasers copied from the first served one: the first has no image or logo, the second
        // keeps both; binding both to one holder acts like recycling its card.
        val (adapter, holder) = gridCard { listOf(it.copy(target = INDEX, image = null, logo = null), it.copy(target = INDEX)) }
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.v_tv_entry_caption).visibility)
    }

    /** A grid card that showed a page index teaser's logo hides it for one without a logo. */
    @Test
    fun recycledIndexCardHidesTheLogoForATeaserWithoutOne() {
        // The first copy keeps its logo and the second has none, so position 1 binds onto a card
        // that showed a logo.
        val (adapter, holder) = gridCard { listOf(it.copy(target = INDEX), it.copy(target = INDEX, logo = null)) }
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.v_iv_entry_fg_1).visibility)
    }

    /** The grid's adapter holding the teasers made from its first served one, and a new card of that grid. */
    private fun gridCard(teasers: (Teaser) -> List<Teaser>): Pair<TeaserAdapter, RecyclerView.ViewHolder> {
        val list = openDetails().findViewById<ViewGroup>(R.id.module_container).getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as TeaserAdapter
        // The dataset is replaced directly; the binds below are made by hand on a new card.
        adapter.dataset = teasers(adapter.dataset.first())
        // View type 0 is passed to create the card.
        return adapter to adapter.onCreateViewHolder(list, 0)
    }

    /**
     * Reads titles only from laid-out children, so cards not yet laid out are missing.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.v_tv_entry_presenter).text.toString() }

    /**
     * Depth-first: each child that is a RecyclerView is listed, and its own children are searched
     * as well, so nested teaser lists are found.
     */
    private fun teaserLists(v: View): List<RecyclerView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { i -> v.getChildAt(i).let { c -> (if (c is RecyclerView) listOf(c) else emptyList()) + teaserLists(c) } } else emptyList()

    /**
     * Idles before each check, unlike the usage-time test's helper, which checks first.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
