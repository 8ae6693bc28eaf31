/*
 * Each test copies the stub server data to a temporary directory, rewrites config.json with
 * literal replacements, serves it, and points the app's config and consent URLs at it before
 * starting MainActivity. prompt then steps the main looper until a dialog appears. The server sits
 * in a field so that tearDown stops it even when a test fails.
 */
package de.ralvarex.mediathek.tivi

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import contentserver.LocalContentServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start loads the remote config; when it offers a newer version the update prompt shows. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    private var server: LocalContentServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun recommendedUpdateCanBePostponed() {
        // Switches the update type to recommended and raises the offered version by one.
        val main = start("\"optional\"" to "\"recommended\"", "\"availableVersion\": 312" to "\"availableVersion\": 313")
        val dialog = prompt()
        assertEquals("Neue Version", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun mandatoryUpdateOpensTheStoreLink() {
        val main = start("\"optional\"" to "\"mandatory\"", "\"availableVersion\": 312" to "\"availableVersion\": 313")
        val dialog = prompt()
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        assertEquals("Aktualisieren", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes started intents in order until the first view intent, skipping any started before
        // it; first throws if the sequence reaches null without finding one.
        val link = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("market://details?id=de.ralvarex.mediathek.tivi", link.dataString)
        assertTrue(main.isFinishing)
    }

    @Test
    fun noPromptForTheInstalledVersion() {
        start()
        // The condition is never true, so all 30 rounds, three seconds of looper time, run before
        // the checks.
        idle(30) { false }
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("rcm_config_store", 0).contains("appUpdate"))
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** Starts MainActivity against a local server whose config has the given replacement. */
    private fun start(vararg change: Pair<String, String>): MainActivity {
        val data = Files.createTempDirectory("data").toFile()
        File("stubs/contentserver/data").copyRecursively(data)
        val config = File(data, "config.json")
        // fold applies the pairs in order. check throws if a pair changed nothing, so a stub
        // config that has lost the expected text fails the test instead of serving the default.
        config.writeText(change.fold(config.readText()) { text, (from, to) -> text.replace(from, to).also { check(it != text) } })
        val server = LocalContentServer.start(data).also { server = it }
        RuntimeEnvironment.getApplication().getSharedPreferences("rcm_config_store", 0).edit()
            .putString("urlConfig_remoteConfig", server.baseUrl() + "/config")
            .putString("urlConfig_consentConfig", server.baseUrl() + "/consent/configuration.json").commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun prompt(): AlertDialog {
        idle(50) { ShadowDialog.getLatestDialog() != null }
        // If no dialog appeared within 50 rounds, the cast of null throws.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Steps 100 ms first and checks afterwards, so at least one round always runs; the 20 ms sleep
     * gives real-time threads room to work.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
