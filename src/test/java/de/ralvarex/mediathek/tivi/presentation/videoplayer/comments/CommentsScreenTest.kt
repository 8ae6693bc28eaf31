/*
 * Drives the real MainActivity under Robolectric with the app's generated dependency component,
 * which is pointed at a local content server. openComments prepares the app in a fixed order: it
 * parses the config, sets an active profile and marks the initial setup done. It then deep-links
 * to a video, waits for the details and their comment title, taps the comments button and waits
 * for the first comment row. The tests then use the reply form, the screen's own comment form and
 * a link span. They confirm that data was stored by reading the server's user-feedback endpoints
 * directly, not only by what the views show.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer.comments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import comments.CommentAdapter
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/**
 * From a video's details to its comments: a reply and a comment written in the screen's own form are stored by the server
 * and shown (Senden sends, Abbrechen empties the comment field); a link in a comment opens the web screen.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsScreenTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Each round first checks the condition, then advances the main looper's clock by 100 ms so
     * that delayed posts fire, then sleeps 20 ms of real time for network threads. After 150
     * rounds it returns silently, and the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Opens the video's details, taps its comments button and returns the comments screen's first comment row and the screen. */
    private fun openComments(videoUrl: String): Triple<androidx.navigation.NavController, CommentAdapter.CommentViewHolder, VideoCommentsFragment> {
        val app = RuntimeEnvironment.getApplication()
        // The config has to be parsed before the activity is built, so the app's injected URL
        // sources already hold the server's values.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        // The generated component is the one the activity injects from, so the profile DAO and
        // preferences reached here are the same singletons.
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // Inserts a profile and makes it the active one, which the activity later reports through
        // its view model.
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        // commit writes synchronously, so the flag is stored before the activity reads it.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        // The discover tab has to be reached before the deep link is sent.
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        idleUntil { controller.get().viewModel.activeProfile.value != null }
        // newIntent hands the view URL to the running activity, which navigates to the video
        // details.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
        idleUntil { navController.currentDestination!!.id == R.id.videoDetailsFragment }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Safe calls are used because the primary fragment may still be a different one, or its
        // view model or content may not be set yet.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? VideoDetailsFragment)?.videoDetailsViewModel?.uiState?.value?.contentOrNull() != null }
        val details = host.childFragmentManager.primaryNavigationFragment as VideoDetailsFragment
        // The comments title is filled only once the details have loaded their comment section,
        // and only then is the comments button clicked.
        idleUntil { details.requireView().findViewById<TextView>(R.id.comments_title).text.isNotEmpty() }

        details.binding.commentsButton!!.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.videoCommentsFragment && host.childFragmentManager.primaryNavigationFragment is VideoCommentsFragment }
        val comments = host.childFragmentManager.primaryNavigationFragment as VideoCommentsFragment
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out row 0.
        idleUntil { comments.binding7?.commentsFeedback?.findViewHolderForAdapterPosition(0) != null }
        return Triple(navController, comments.binding7!!.commentsFeedback.findViewHolderForAdapterPosition(0) as CommentAdapter.CommentViewHolder, comments)
    }

    @Test
    fun aReplyIsStoredAndShown() {
        // The row comes from the second element of the triple: the first comment's view holder.
        val row = openComments("https://kinder.example/kinder/wolkenbande/wolkenbande-101").second.binding
        assertEquals("Der Regenbogen war so schön!", row.commentText.text.toString())

        row.replyButton.performClick()
        val form = row.replyForm
        // In this form emailInput holds the comment and passwordInput holds the name;
        // primaryButton cancels and secondaryButton sends.
        assertEquals(listOf("Dein Kommentar", "Name", "Abbrechen", "Senden"), listOf(form.emailInput.hint, form.passwordInput.hint, form.primaryButton.text, form.secondaryButton.text).map { it.toString() })
        // Sending stays disabled until both the name and the comment are filled in.
        assertFalse(form.secondaryButton.isEnabled)
        row.replyForm.passwordInput.editText!!.setText("Ben")
        row.replyForm.emailInput.editText!!.setText("Ich habe ihn auch gesehen.")
        assertTrue(form.secondaryButton.isEnabled)
        row.replyForm.secondaryButton.performClick()
        // section.first becomes visible once the reply is shown; section.second holds the reply
        // text.
        idleUntil { (row.replyForm.section.first as View).visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, (row.replyForm.section.first as View).visibility)
        assertEquals("Ich habe ihn auch gesehen.", (row.replyForm.section.second as TextView).text.toString())
        // Reads the replies straight from the server, to show they were stored and not just
        // displayed.
        val replies = java.net.URL(server.baseUrl() + "/user-feedback/comments/c-1/replies").readText()
        assertTrue(replies, replies.contains("Ich habe ihn auch gesehen.") && replies.contains("Ben"))
    }

    @Test
    fun aCommentWrittenOnTheCommentsScreenIsStoredAndShown() {
        // The triple's third element is the comments fragment; its own comment form is used here
        // instead of a row's reply form.
        val form = openComments("https://kinder.example/kinder/wolkenbande/wolkenbande-101").third.binding7!!.commentForm
        val comment = form.emailInput.editText!!
        // The name field is already filled with the active profile's name.
        assertEquals("Mia", form.passwordInput.editText!!.text.toString())
        assertEquals(listOf("Abbrechen", "Senden"), listOf(form.primaryButton.text, form.secondaryButton.text).map { it.toString() })
        assertFalse(form.secondaryButton.isEnabled)

        // Focusing the comment field shows fourthRow, which holds the buttons.
        comment.requestFocus()
        assertEquals(View.VISIBLE, form.fourthRow.visibility)
        comment.setText("Doch nicht.")
        assertTrue(form.secondaryButton.isEnabled)
        // Cancelling empties the field, hides fourthRow again and disables sending.
        form.primaryButton.performClick()
        assertEquals("", comment.text.toString())
        assertEquals(View.GONE, form.fourthRow.visibility)
        assertFalse(form.secondaryButton.isEnabled)

        comment.requestFocus()
        comment.setText("Tolle Folge!")
        assertTrue(form.secondaryButton.isEnabled)
        form.secondaryButton.performClick()
        idleUntil { (form.section.first as View).visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, (form.section.first as View).visibility)
        assertEquals("Tolle Folge!", (form.section.second as TextView).text.toString())
        assertEquals("Mia", (form.section.third as TextView).text.toString())
        // The server's comments for the video's object must contain the sent text and not the
        // cancelled one.
        val stored = java.net.URL(server.baseUrl() + "/user-feedback/comments?object=SCMS_wb101").readText()
        assertTrue(stored, stored.contains("Tolle Folge!") && !stored.contains("Doch nicht."))
    }

    @Test
    fun aLinkInACommentOpensTheWebScreen() {
        // Only the navigation controller and the first row are taken from the triple.
        val (navController, holder) = openComments("https://kinder.example/kinder/baumhaus-detektive/baumhaus-101")
        val text = holder.binding.commentText
        // The link span is read from the text after the TextView's transformation, since that is
        // what the screen shows and where the clickable span sits.
        val shown = text.transformationMethod.getTransformation(text.text, text) as Spanned
        // single() fails if the comment shows no link or more than one.
        val link = shown.getSpans(0, shown.length, ClickableSpan::class.java).single()
        assertEquals("gibt es hier", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString())

        // Calls the span's click handler directly instead of simulating a touch.
        link.onClick(text)
        idleUntil { navController.currentDestination!!.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, navController.currentDestination!!.id)
        // The web screen gets its target through the "url" navigation argument.
        assertEquals("https://www.sender.example/kinder/detektive.html", navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}
