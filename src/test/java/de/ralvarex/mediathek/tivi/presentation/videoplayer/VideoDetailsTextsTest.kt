/*
 * Each test opens the video details through MainActivity's deep link handling. Remote config comes
 * from the local server, an active profile and the setup flag are stored, and an ACTION_VIEW
 * intent is then delivered to the running activity. openDetails waits through several navigation
 * steps and returns the fragment once its title is filled. The tests then read the text views,
 * follow the series row, pass the PIN screen before sharing, and post a comment that is afterwards
 * fetched back from the server.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.settings.pin.validate.PinValidationFragment
import java.time.Duration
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

/**
 * The video details screen shows the video's texts from the server (brand with season and episode, availability, the
 * series row that opens the series page) and its comment count; a comment written there is sent and shown; share hands
 * the video's address to the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsTextsTest {
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Checks done() before advancing, so it returns at once if the condition already holds.
     * Otherwise it runs up to 150 rounds of 100 ms of looper time and a 20 ms sleep, with no
     * failure on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * A getter, so each use reads the component of the current test's application.
     */
    private val root get() = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2

    private fun openDetails(): VideoDetailsFragment {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        // The controller is kept, not just the activity, so newIntent can deliver the link later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        // The link is sent only after the discover destination is reached and an active profile is
        // loaded.
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        idleUntil { controller.get().viewModel.activeProfile.value != null }

        // newIntent hands the URL to the running activity, which is then expected to reach
        // videoDetailsFragment.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://kinder.example/kinder/wolkenbande/wolkenbande-101")))
        idleUntil { navController.currentDestination!!.id == R.id.videoDetailsFragment }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is VideoDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment as VideoDetailsFragment
        // A non-empty title is taken as the sign that the server's texts are bound.
        idleUntil { details.requireView().findViewById<TextView>(R.id.details_title).text.isNotEmpty() }
        return details
    }

    @Test
    fun detailsShowTheVideosTextsAndTheSeriesRowOpensTheSeries() {
        val details = openDetails()
        val view = details.requireView()
        assertEquals("Der Regenbogen", view.findViewById<TextView>(R.id.details_title).text.toString())
        // Brand, season and episode are joined with a bullet, U+2022.
        assertEquals("Die Wolkenbande \u2022 S01 F01", view.findViewById<TextView>(R.id.details_subtitle).text.toString())
        assertEquals("Die Wolken suchen das Ende des Regenbogens.", view.findViewById<TextView>(R.id.details_lead).text.toString())
        assertEquals("12 min | 3-6 Jahre", view.findViewById<TextView>(R.id.availability_line_one).text.toString())
        assertEquals("Video verfügbar bis 31.12.2027", view.findViewById<TextView>(R.id.availability_line_two).text.toString().trim())
        assertEquals("1 Kommentar", view.findViewById<TextView>(R.id.comments_title).text.toString())

        val seriesRow = view.findViewById<View>(R.id.series_row)
        assertEquals(View.VISIBLE, seriesRow.visibility)
        assertEquals("Die Wolkenbande", view.findViewById<TextView>(R.id.series_row_title).text.toString())
        val navController = details.findNavController()
        seriesRow.performClick()
        // Clicking the series row navigates to zalnoZaDest and passes seriesId as an argument.
        idleUntil { navController.currentDestination!!.id == R.id.zalnoZaDest }
        assertEquals("wolkenbande", navController.currentBackStackEntry!!.arguments!!.getString("seriesId"))
    }

    @Test
    fun shareHandsTheVideosAddressToTheShareSheet() {
        // With a PIN stored, share first passes through the PIN screen. The PIN is set before
        // openDetails builds the activity.
        root.providePreferences().edit().putString("pin", "2468").commit()
        val details = openDetails()
        val navController = details.findNavController()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clears queued activities so the next one started is the share chooser.
        app.clearNextStartedActivities()
        details.requireView().findViewById<View>(R.id.share_button).performClick()
        idleUntil { navController.currentDestination!!.id == R.id.pinCodeFragment }
        val host = details.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? PinValidationFragment)?.view != null }
        val pinView = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Field i receives character i of the stored PIN.
        listOf(R.id.enterOne, R.id.enterTwo, R.id.enterThree, R.id.enterFour).forEachIndexed { i, id ->
            pinView.findViewById<EditText>(id).setText("2468"[i].toString())
        }
        // No confirm button is pressed: filling the fourth field is enough for the chooser to
        // start.
        idleUntil { app.peekNextStartedActivity() != null }

        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and its EXTRA_TEXT carries the
        // video's web address.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://www.sender.example/kinder/wolkenbande-101.html", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aCommentWrittenBelowTheVideoIsSentAndShown() {
        val details = openDetails()
        // In this form passwordInput holds the active profile's name, and emailInput takes the
        // comment text.
        val form = details.binding.settingsBinding!!
        assertEquals("Mia", form.passwordInput.editText!!.text.toString())
        form.emailInput.editText!!.setText("Ein schöner Regenbogen!")
        assertEquals("Senden", form.secondaryButton.text.toString())
        form.secondaryButton.performClick()
        // The sent comment shows once the section's first view is visible; its second and third
        // views hold the text and the author.
        idleUntil { (form.section.first as View).visibility == View.VISIBLE }

        assertEquals("Ein schöner Regenbogen!", (form.section.second as TextView).text.toString())
        assertEquals("Mia", (form.section.third as TextView).text.toString())
        // Reads the comments for the object id directly from the local server, so the comment must
        // have reached the server and not only the screen.
        val stored = java.net.URL(server.baseUrl() + "/user-feedback/comments?object=SCMS_wb101").readText()
        assertTrue(stored, stored.contains("Ein schöner Regenbogen!"))
    }
}
