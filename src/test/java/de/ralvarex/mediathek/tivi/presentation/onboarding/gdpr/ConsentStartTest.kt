/*
 * Starts MainActivity on a first start with the remote and consent configuration URLs pointed at a
 * LocalContentServer, follows the activity it launches into CmpActivity, and operates the Compose
 * consent screen through its semantics tree. openConsentScreen has to run first; click, toggle and
 * switchOf then find nodes under root by their exact visible text. Results are read from two
 * stores: the consent set from the package-named preference file and the mirrored boolean flags
 * from the component's preferences. Each button choice is expected to finish the consent activity.
 */
package de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr

import android.app.Activity
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.di.AppComponent2
import app.di.BaseApplication
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On a first start MainActivity opens the consent screen with the served configuration; the choice made there is stored. */
@RunWith(RobolectricTestRunner::class)
class ConsentStartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own running server, stopped
     * after it.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun acceptAllGivesEveryConsent() {
        val screen = openConsentScreen()
        click(screen, "Alle akzeptieren")
        assertEquals(setOf("necessary", "performance", "personalisierung"), stored("consent_set"))
        assertFlag("has_consent_performance", true)
        assertFlag("has_consent_personalisation", true)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun declineKeepsOnlyTheRequiredConsent() {
        val screen = openConsentScreen()
        click(screen, "Ablehnen")
        assertEquals(setOf("necessary"), stored("consent_set"))
        assertFlag("has_consent_performance", false)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun customiseStoresTheToggledConsentAndKeepsTheRequiredOne() {
        val screen = openConsentScreen()
        click(screen, "Einstellungen")
        toggle(screen, "Reichweitenmessung")
        // The required consent has no switch; its page keeps it on.
        assertEquals(null, switchOf(root(screen), "Notwendig"))
        click(screen, "Speichern")
        assertEquals(setOf("necessary", "performance"), stored("consent_set"))
        assertFlag("has_consent_performance", true)
        assertFlag("has_consent_personalisation", false)
    }

    private fun prefs(): SharedPreferences = ((RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2).providePreferences()

    private fun stored(key: String): Set<String>? = RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().packageName, 0).getStringSet(key, null)

    /** The mirrored consent flag once it is written (asynchronously) with the expected value. */
    private fun assertFlag(key: String, expected: Boolean) {
        // The default is the opposite of expected, so a missing key can never pass; the wait ends
        // early once the written value appears.
        idle(30) { prefs().getBoolean(key, !expected) == expected }
        assertEquals(expected, prefs().getBoolean(key, !expected))
    }

    private fun openConsentScreen(): Activity {
        // These URLs are committed before MainActivity is built, so the fetches it starts go to
        // the local server.
        RuntimeEnvironment.getApplication().getSharedPreferences("rcm_config_store", 0).edit()
            .putString("urlConfig_remoteConfig", server.baseUrl() + "/config")
            .putString("urlConfig_consentConfig", server.baseUrl() + "/consent/configuration.json")
            .commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var started: android.content.Intent? = null
        // Robolectric does not launch started activities, so the intent is taken from the shadow
        // and used below to build CmpActivity with the same extras.
        idle(100) { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(CmpActivity::class.java.name, started!!.component!!.className)
        val screen = Robolectric.buildActivity(CmpActivity::class.java, started).setup().get()
        // Waits until the consent screen has composed its buttons.
        idle(20) { find(root(screen), "Alle akzeptieren") != null }
        return screen
    }

    private fun click(activity: Activity, text: String) {
        // On failure the whole semantics tree is appended to the message, to show which texts were
        // present.
        val node = clickable(root(activity), text) ?: throw AssertionError("nothing to click with \"$text\"" + dump(root(activity), ""))
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // A condition that is never true makes all 10 rounds run, about 1 s of looper time, so the
        // click's effects settle before the next step.
        idle(10) { false }
    }

    /**
     * Prints each node's configuration on its own line, indented two spaces per level, depth
     * first.
     */
    private fun dump(n: SemanticsNode, indent: String): String = "\n" + indent + n.config.toString() + n.children.joinToString("") { dump(it, indent + "  ") }

    /** The switch in the row that shows the text. */
    private fun switchOf(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { switchOf(it, text) }
            ?: node.children.firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) }?.takeIf { node.children.any { find(it, text) == it } }

    private fun toggle(activity: Activity, text: String) {
        val switch = switchOf(root(activity), text) ?: throw AssertionError("no switch for \"$text\"" + dump(root(activity), ""))
        // A disabled switch would ignore the click, so this fails before it is attempted.
        assertFalse(switch.config.contains(SemanticsProperties.Disabled))
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        idle(10) { false }
    }

    private fun root(activity: Activity): SemanticsNode {
        // Depth-first search of the view tree for the first view that hosts Compose content.
        fun compose(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        // The unmerged tree keeps each text and each action on its own node, which find, clickable
        // and switchOf rely on.
        return compose(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        // Matches only a node whose own Text list holds exactly this string; otherwise it returns
        // the first match below in depth-first order.
        if (node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        // Children come first, so the deepest clickable node containing the text is chosen over
        // clickable ancestors around it.
        val inner = node.children.firstNotNullOfOrNull { clickable(it, text) }
        return inner ?: node.takeIf { it.config.contains(SemanticsActions.OnClick) && find(it, text) != null }
    }

    /**
     * Idles before the first check, so the looper always advances at least once; after times
     * rounds of 100 ms it returns without failing.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
