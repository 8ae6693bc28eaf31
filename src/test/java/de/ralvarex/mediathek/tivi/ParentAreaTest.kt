/*
 * Covers the gate in front of the parents' area and the screens behind it. Every test enters
 * through openParentAreaButton, which seeds one active profile, starts on the discover tab and
 * taps the parent area button on the profile tab's settings page. The gate is then the arithmetic
 * question or, if a "pin" preference is stored, the PIN check. Helpers fill input fields, walk
 * view trees and wait for navigations to finish. Results are read from the app's
 * SharedPreferences, under keys such as "pin" and "sec_answer".
 */
package de.ralvarex.mediathek.tivi

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment
import de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment
import de.ralvarex.mediathek.tivi.presentation.settings.pin.validate.PinValidationFragment
import com.google.android.play.core.review.testing.FakeReviewManager
import java.time.Duration
import review.ReviewFlowListener
import ui.util.PreferencesHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile tab's settings page opens the parents' area through the gate: the calculation without a PIN, the PIN check with one. */
@RunWith(RobolectricTestRunner::class)
class ParentAreaTest {
    /**
     * Polls up to 100 rounds of 100 ms looper time plus 20 ms real sleep, then returns without
     * failing, so a timeout shows up in the next assertion.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * A getter, so each read looks the component up from the running application. It is used both
     * before and after the activity starts.
     */
    private val root get() = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2

    /** Starts the app with one profile and taps the settings page's parents' area button. */
    private fun openParentAreaButton(): MainActivity {
        val profiles = root.profileRepositoryProvider.get()
        // The single seeded profile is made active at once, so the app has a current profile to
        // start with.
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        // Without this flag the app would open the first setup instead of home.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        // Waits until home shows before switching tabs.
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // Setting selectedItemId acts like a tap on the bottom navigation's profile tab.
        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        idleUntil { (current(activity) as? ProfileFragment)?.binding != null }
        val page = current(activity) as ProfileFragment
        // A swipe to the third page.
        page.binding!!.pager.setCurrentItem(2, false)
        // The pager's pages are child fragments of ProfileFragment, so the settings page is
        // searched in its childFragmentManager, and only once its view exists.
        idleUntil { page.childFragmentManager.fragments.any { it is MainSettingsFragment && it.view != null } }
        page.childFragmentManager.fragments.first { it is MainSettingsFragment }.requireView().findViewById<View>(R.id.main_settings_parent_area).performClick()
        // Returned right after the tap; each caller waits for whichever gate screen follows.
        return activity
    }

    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Reads every digit run in the question text, multiplies the first two and passes the product
     * to sum. That lets a test give the right answer (it) or a wrong one (it + 1). For 7 and 8 the
     * product is 56, typed as "5" and "6"; it + 1 gives "5" and "7". A result below 10 puts "0" in
     * the first field.
     */
    private fun answer(activity: MainActivity, sum: (Int) -> Int) {
        val view = current(activity)!!.requireView()
        val numbers = Regex("\\d+").findAll(view.findViewById<TextView>(R.id.questionText).text).map { it.value.toInt() }.toList()
        val result = sum(numbers[0] * numbers[1])
        // Integer division gives the tens digit for the first field, and the remainder gives the
        // ones digit for the second.
        view.findViewById<EditText>(R.id.firstInput).setText((result / 10).toString())
        view.findViewById<EditText>(R.id.secondInput).setText((result % 10).toString())
    }

    /**
     * Puts one character of pin into each of the four entry fields in order. pin needs at least
     * four characters, or pin[i] throws.
     */
    private fun enterPin(activity: MainActivity, pin: String) {
        val view = current(activity)!!.requireView()
        listOf(R.id.enterOne, R.id.enterTwo, R.id.enterThree, R.id.enterFour).forEachIndexed { i, id ->
            view.findViewById<EditText>(id).setText(pin[i].toString())
        }
    }

    @Test
    fun withoutPinTheSumOpensTheParentArea() {
        val activity = openParentAreaButton()
        // Without a stored PIN, the gate is the arithmetic question.
        idleUntil { (current(activity) as? CalculationFragment)?.view != null }
        assertEquals(R.id.calculationFragment, activity.navController.currentDestination!!.id)

        // One more than the product is always wrong, so the error layout must appear while the
        // question stays current.
        answer(activity) { it + 1 }
        idleUntil { current(activity)!!.requireView().findViewById<View>(R.id.errorLayout).visibility == View.VISIBLE }
        assertEquals(R.id.calculationFragment, activity.navController.currentDestination!!.id)

        // The error layout's button is pressed and the looper idled before answering again. answer
        // reads the question text afresh, so it works even if the numbers have changed.
        current(activity)!!.requireView().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(activity) { it }
        idleUntil { activity.navController.currentDestination!!.id == R.id.parentAreaSettingsFragment }
        assertEquals(R.id.parentAreaSettingsFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun withPinOnlyTheRightPinOpensTheParentArea() {
        // A stored "pin" makes the PIN check the gate instead of the question.
        root.providePreferences().edit().putString("pin", "2468").commit()
        val activity = openParentAreaButton()
        idleUntil { (current(activity) as? PinValidationFragment)?.view != null }
        assertEquals(R.id.pinCodeFragment, activity.navController.currentDestination!!.id)
        assertEquals("PIN vergessen?", current(activity)!!.requireView().findViewById<TextView>(R.id.forgetPin).text.toString())

        // No button is pressed. Filling the fourth field is enough for the check to run once the
        // looper is idled.
        enterPin(activity, "1357")
        shadowOf(Looper.getMainLooper()).idle()
        val error = current(activity)!!.requireView().findViewById<TextView>(R.id.errorDescription)
        assertEquals(listOf(View.VISIBLE, "Die PIN ist falsch. Bitte versuche es noch einmal."), listOf(error.visibility, error.text.toString()))
        assertEquals(R.id.pinCodeFragment, activity.navController.currentDestination!!.id)

        // The same four fields are overwritten with the stored PIN.
        enterPin(activity, "2468")
        idleUntil { activity.navController.currentDestination!!.id == R.id.parentAreaSettingsFragment }
        assertEquals(R.id.parentAreaSettingsFragment, activity.navController.currentDestination!!.id)
    }

    /**
     * Collects EditTexts depth first, in layout order. typePin relies on that order when it takes
     * the first four as the PIN fields.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen of [destination] shows. */
    private fun shown(activity: MainActivity, destination: Int) = idleUntil {
        val dest = activity.navController.currentDestination!!
        dest.id == destination && (dest as FragmentNavigator.Destination).className == current(activity)?.javaClass?.name && current(activity)?.view != null
    }

    /** Types the digits into the four fields of the PIN screen that shows [destination]. */
    private fun typePin(activity: MainActivity, destination: Int, pin: String) {
        // Waiting first makes the digits land in the new screen's fields, not in those of the
        // screen being left. Two calls with the same destination work because the repeat is
        // entered on the same screen.
        shown(activity, destination)
        assertEquals(destination, activity.navController.currentDestination!!.id)
        // take(4) ignores any further EditText on the screen.
        editTexts(current(activity)!!.requireView()).take(4).forEachIndexed { i, field -> field.setText(pin[i].toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pops everything above the parents' area settings page but keeps the page itself (inclusive =
     * false). It then waits until that page shows and taps the row, so each call starts from the
     * same page whatever was shown before.
     */
    private fun openRow(activity: MainActivity, row: Int) {
        activity.navController.popBackStack(R.id.parentAreaSettingsFragment, false)
        shown(activity, R.id.parentAreaSettingsFragment)
        current(activity)!!.requireView().findViewById<View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pinRowsSetChangeAndDeleteThePin() {
        val prefs = root.providePreferences()
        val activity = openParentAreaButton()
        idleUntil { (current(activity) as? CalculationFragment)?.view != null }
        answer(activity) { it }
        idleUntil { activity.navController.currentDestination!!.id == R.id.parentAreaSettingsFragment }

        // Set: the PIN row without a PIN opens the creation: the PIN twice, a question, its answer.
        openRow(activity, R.id.parent_area_pin_item)
        // The second call types the repeat on the same creation screen.
        typePin(activity, R.id.pinCreateFragment, "1234")
        typePin(activity, R.id.pinCreateFragment, "1234")
        shown(activity, R.id.securityQuestionSelectFragment)
        // The first offered question is chosen, and "Bello" is then stored as its answer.
        current(activity)!!.requireView().findViewById<View>(R.id.cvQuestion1).performClick()
        shown(activity, R.id.securityQuestionAnswerFragment)
        current(activity)!!.requireView().findViewById<EditText>(R.id.etSecurityAnswer).setText("Bello")
        current(activity)!!.requireView().findViewById<View>(R.id.btSave).performClick()
        // Waits for the stored PIN, then checks the PIN and the answer together.
        idleUntil { prefs.getString("pin", null) != null }
        assertEquals(listOf("1234", "Bello"), listOf(prefs.getString("pin", null), prefs.getString("sec_answer", null)))
        // The confirmation's button leaves the PIN creation graph, back to the parents' area.
        shown(activity, R.id.pinCreatedConfirmationFragment)
        current(activity)!!.requireView().findViewById<View>(R.id.button).performClick()
        shown(activity, R.id.parentAreaSettingsFragment)
        assertEquals(R.id.parentAreaSettingsFragment, activity.navController.currentDestination!!.id)

        // Change: the current PIN, then the new one twice.
        openRow(activity, R.id.parent_area_pin_item)
        // pin_settings_fragment asks for the current PIN, which is "1234" from the creation above.
        typePin(activity, R.id.pin_settings_fragment, "1234")
        typePin(activity, R.id.pinNewFragment, "5678")
        typePin(activity, R.id.pinNewValidationFragment, "5678")
        // The new PIN is stored once the repeat matches.
        idleUntil { prefs.getString("pin", null) == "5678" }
        assertEquals("5678", prefs.getString("pin", null))
        // The confirmation's button says so and leads back to the parents' area.
        shown(activity, R.id.pinChangedConfirmationFragment)
        val changed = current(activity)!!.requireView().findViewById<TextView>(R.id.button)
        assertEquals("PIN geändert", changed.text.toString())
        changed.performClick()
        shown(activity, R.id.parentAreaSettingsFragment)
        assertEquals(R.id.parentAreaSettingsFragment, activity.navController.currentDestination!!.id)

        // Delete: it asks for the PIN, its retry button kept for the error panel; a wrong PIN shows that panel, whose link goes to the profile tab.
        openRow(activity, R.id.parent_area_settings_item)
        shown(activity, R.id.pinDeleteFragment)
        val panel = current(activity)!!.requireView()
        // The message asks for the current PIN, and confirm_button is not on screen yet (isShown
        // is false).
        assertEquals(listOf("Gib deine aktuelle PIN ein.", false), listOf(panel.findViewById<TextView>(R.id.message).text.toString(), panel.findViewById<View>(R.id.confirm_button).isShown))
        // "0000" is not the stored "5678", so the error panel appears with its navigation link.
        typePin(activity, R.id.pinDeleteFragment, "0000")
        current(activity)!!.requireView().findViewById<View>(R.id.navigation_link).performClick()
        // The link must lead to the profile tab's destination.
        shown(activity, R.id.navigation_profile)
        // With the PIN stored the settings row removes it after the PIN is given twice.
        openRow(activity, R.id.parent_area_settings_item)
        typePin(activity, R.id.pinDeleteFragment, "5678")
        // Unlike the creation, the repeat is a separate validation destination.
        typePin(activity, R.id.pinDeleteValidationFragment, "5678")
        idleUntil { prefs.getString("pin", null) == null }
        assertNull(prefs.getString("pin", null))
        shown(activity, R.id.pinDeleteConfirmationFragment)
        // Removal is confirmed with its own message before the button leads back.
        assertEquals("Deine PIN wurde entfernt.", current(activity)!!.requireView().findViewById<TextView>(R.id.confirmation_message).text.toString())
        current(activity)!!.requireView().findViewById<View>(R.id.button).performClick()
        shown(activity, R.id.parentAreaSettingsFragment)
        assertEquals(R.id.parentAreaSettingsFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun backOnTheRepeatStepAndOnTheConfirmationsOfChangeAndDelete() {
        val prefs = root.providePreferences()
        prefs.edit().putString("pin", "5678").commit()
        val activity = openParentAreaButton()
        shown(activity, R.id.pinCodeFragment)
        enterPin(activity, "5678")
        // Change: a mismatch on the repeat step says so in place of the fields; back leads to the new-PIN step, empty.
        openRow(activity, R.id.parent_area_pin_item)
        typePin(activity, R.id.pin_settings_fragment, "5678")
        typePin(activity, R.id.pinNewFragment, "2468")
        // "2469" differs from "2468" in its last digit, so the repeat step must hide its fields
        // and show the invalid-PIN layout. isShown is used because it is false when the view is
        // not visible on screen.
        typePin(activity, R.id.pinNewValidationFragment, "2469")
        val repeat = current(activity)!!.requireView()
        val invalid = repeat.findViewById<View>(R.id.paInvalidPinLayout)
        assertEquals(listOf(false, true, listOf("Die PINs stimmen nicht überein.", "Erneut versuchen")),
            listOf(repeat.findViewById<View>(R.id.pinField1).isShown, invalid.isShown, words(invalid)))
        // The back wrapper returns to the new-PIN step. Joining the texts of all its fields must
        // give "", so none of the earlier digits remain.
        repeat.findViewById<View>(R.id.backButtonWrapper).performClick()
        shown(activity, R.id.pinNewFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.pinNewFragment, ""), listOf(activity.navController.currentDestination!!.id, editTexts(current(activity)!!.requireView()).joinToString("") { it.text }))
        // A matching pair now completes the change.
        typePin(activity, R.id.pinNewFragment, "2468")
        typePin(activity, R.id.pinNewValidationFragment, "2468")
        // Back on each confirmation leads to the parents' area.
        shown(activity, R.id.pinChangedConfirmationFragment)
        // The system back, not the confirmation's button.
        activity.onBackPressedDispatcher.onBackPressed()
        shown(activity, R.id.parentAreaSettingsFragment)
        // The change is already stored when the confirmation shows, so back keeps "2468".
        assertEquals(listOf("2468", R.id.parentAreaSettingsFragment), listOf(prefs.getString("pin", null), activity.navController.currentDestination!!.id))
        openRow(activity, R.id.parent_area_settings_item)
        typePin(activity, R.id.pinDeleteFragment, "2468")
        typePin(activity, R.id.pinDeleteValidationFragment, "2468")
        shown(activity, R.id.pinDeleteConfirmationFragment)
        // Likewise, the PIN is already removed when the delete confirmation shows, and back only
        // leaves it.
        activity.onBackPressedDispatcher.onBackPressed()
        shown(activity, R.id.parentAreaSettingsFragment)
        assertEquals(listOf(null, R.id.parentAreaSettingsFragment), listOf(prefs.getString("pin", null), activity.navController.currentDestination!!.id))
    }

    @Test
    fun aForgottenPinIsDroppedWithTheRightSecurityAnswer() {
        val prefs = root.providePreferences()
        // Seeds the PIN together with a security question and its answer.
        prefs.edit().putString("pin", "2468").putString("sec_question", "Wie hieß dein erstes Haustier?").putString("sec_answer", "Bello").commit()
        val activity = openParentAreaButton()
        shown(activity, R.id.pinCodeFragment)
        // The "PIN vergessen?" link opens a dialog. Here the latest dialog is cast to the platform
        // android.app.AlertDialog, not the appcompat one used for profile deletion.
        current(activity)!!.requireView().findViewById<View>(R.id.forgetPin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shown(activity, R.id.securityQuestionValidationFragment)
        val screen = current(activity)!!.requireView()
        // The validation screen reuses the answer layout, with its button relabelled.
        assertEquals("Antwort prüfen", screen.findViewById<TextView>(R.id.btSave).text.toString())
        // "Hasso" is wrong, so the PIN stays. This is asserted right after the click, without
        // idling.
        screen.findViewById<EditText>(R.id.etSecurityAnswer).setText("Hasso")
        screen.findViewById<View>(R.id.btSave).performClick()
        assertEquals("2468", prefs.getString("pin", null))

        // The surrounding spaces are expected to be ignored, so " Bello " matches "Bello" and the
        // PIN is removed.
        screen.findViewById<EditText>(R.id.etSecurityAnswer).setText(" Bello ")
        screen.findViewById<View>(R.id.btSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(prefs.getString("pin", null))
        // It goes on to a new PIN; the PIN check and the question have left the stack, so the creation ends on the page that asked.
        shown(activity, R.id.pinCreateFragment)
        assertEquals(listOf(R.id.pinCreateFragment, R.id.navigation_profile),
            listOf(activity.navController.currentDestination!!.id, activity.navController.previousBackStackEntry!!.destination.id))
    }

    /** The words of the text views and buttons under [view], in layout order. */
    private fun words(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theRowsOpenUsageTimeFeedbackAndTheSettingsPageAppSettings() {
        val activity = openParentAreaButton()
        idleUntil { (current(activity) as? CalculationFragment)?.view != null }
        answer(activity) { it }
        shown(activity, R.id.parentAreaSettingsFragment)
        // An extra idle lets the rows finish binding before their texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The title and each row say what they are.
        val page = current(activity)!!.requireView()
        assertEquals("Elternbereich", page.findViewById<TextView>(R.id.parent_area_title).text.toString())
        // words returns the card's labels in layout order. Both "PIN ändern" and "PIN festlegen"
        // appear in the list.
        assertEquals(
            listOf("Ratgeber: Kinder und Medien", "PIN ändern", "PIN festlegen", "Datenschutzerklärung", "Datenschutz-Einstellungen", "Kontakt und Feedback", "Nutzungszeit"),
            words(page.findViewById(R.id.parent_area_card)))

        // openRow pops back to the parents' area before each tap, so the feedback row is opened
        // from the settings page and not from the usage time screen.
        openRow(activity, R.id.parent_area_toggle_item)
        shown(activity, R.id.usageTimeSettingsFragment)
        assertEquals(R.id.usageTimeSettingsFragment, activity.navController.currentDestination!!.id)
        openRow(activity, R.id.parent_area_help_item)
        shown(activity, R.id.feedbackFragment)
        assertEquals(R.id.feedbackFragment, activity.navController.currentDestination!!.id)

        // Back on the profile tab's settings page, the app settings.
        activity.navController.popBackStack(R.id.navigation_profile, false)
        // The pager's settings page must have its view again before its button can be tapped.
        idleUntil { (current(activity) as? ProfileFragment)?.childFragmentManager?.fragments?.any { it is MainSettingsFragment && it.view != null } == true }
        (current(activity) as ProfileFragment).childFragmentManager.fragments.first { it is MainSettingsFragment }.requireView().findViewById<View>(R.id.main_settings_app_settings).performClick()
        shown(activity, R.id.appSettingsFragment)
        assertEquals(R.id.appSettingsFragment, activity.navController.currentDestination!!.id)
        val settings = current(activity)!!.requireView()
        // Three toggles and two labels, read by id.
        assertEquals(
            listOf("Nur über WLAN herunterladen", "Autoplay", "Untertitel einblenden", "Audiodeskription", "Gebärdensprache"),
            listOf(R.id.app_settings_toggle1, R.id.app_settings_toggle2, R.id.app_settings_toggle3, R.id.app_settings_label1, R.id.app_settings_label2)
                .map { settings.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theAppSettingsInfoDialogClosesWithItsCloseButton() {
        val activity = openParentAreaButton()
        // Pops straight to the profile tab without passing the gate, so the app settings are
        // reached from the settings page although the parents' area never opened.
        activity.navController.popBackStack(R.id.navigation_profile, false)
        idleUntil { (current(activity) as? ProfileFragment)?.childFragmentManager?.fragments?.any { it is MainSettingsFragment && it.view != null } == true }
        (current(activity) as ProfileFragment).childFragmentManager.fragments.first { it is MainSettingsFragment }.requireView().findViewById<View>(R.id.main_settings_app_settings).performClick()
        shown(activity, R.id.appSettingsFragment)
        val settings = current(activity)!!.requireView()
        // The info icon shows a container inside the layout, so its visibility is read directly,
        // without idling.
        settings.findViewById<View>(R.id.app_settings_icon1).performClick()
        val dialog = settings.findViewById<View>(R.id.cl_dialog_container)
        assertEquals(View.VISIBLE, dialog.visibility)
        dialog.findViewById<View>(R.id.close_button).performClick()
        // Close must set the container to GONE, not INVISIBLE.
        assertEquals(View.GONE, dialog.visibility)
    }

    @Test
    fun theAppCountsItsStartsAndTheThirdAsksForAReviewInTheParentArea() {
        val prefs = root.providePreferences()
        // The start counter already stands at 1 before this test builds the activity.
        assertEquals(1, prefs.getInt("app_start_count", 0))
        // Set to 3 before the launch.
        prefs.edit().putInt("app_start_count", 3).commit()
        val activity = openParentAreaButton()
        idleUntil { (current(activity) as? CalculationFragment)?.view != null }
        answer(activity) { it }
        shown(activity, R.id.parentAreaSettingsFragment)
        // Without a Play Store the real manager's request fails and nothing is recorded.
        assertEquals(0L, prefs.getLong("last_review_request_timestamp", 0L))

        // The library's fake manager completes the request: the prompt is launched and its time recorded.
        val manager = FakeReviewManager(activity)
        // The listener gets the fake manager, the activity and the app's preferences wrapped in
        // PreferencesHolder. The wait ends once a nonzero timestamp is stored.
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity, PreferencesHolder(prefs)))
        idleUntil { prefs.getLong("last_review_request_timestamp", 0L) != 0L }
        assertNotEquals(0L, prefs.getLong("last_review_request_timestamp", 0L))
    }

    @Test
    fun aWrongPinOnTheChangesFirstStepSaysSoAndOffersARetry() {
        // With "5678" stored, the gate is the PIN check, which enterPin passes.
        root.providePreferences().edit().putString("pin", "5678").commit()
        val activity = openParentAreaButton()
        shown(activity, R.id.pinCodeFragment)
        enterPin(activity, "5678")
        openRow(activity, R.id.parent_area_pin_item)
        // "1111" is wrong for the current-PIN step. passwordRow replaces emailRow and shows the
        // error, a retry and a back label.
        typePin(activity, R.id.pin_settings_fragment, "1111")
        val view = current(activity)!!.requireView()
        val row = view.findViewById<View>(R.id.passwordRow)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(view.findViewById<View>(R.id.emailRow).visibility, row.visibility))
        assertEquals(listOf("Die PIN ist falsch. Bitte versuche es noch einmal.", "Erneut versuchen", "Zurück"), words(row))
        assertEquals(listOf("Schließen", "PIN vergessen?"), listOf(R.id.emailLabel, R.id.nameLabel).map { view.findViewById<TextView>(it).text.toString() })

        // submitButton is the retry. It brings back the entry row, hides the error and shows the
        // prompt to enter the PIN again.
        view.findViewById<View>(R.id.submitButton).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(view.findViewById<View>(R.id.emailRow).visibility, row.visibility))
        assertEquals("Bitte gib die PIN noch einmal ein.", view.findViewById<TextView>(R.id.phoneLabel).text.toString())
        // The same fields now take the right PIN, which leads on to the new-PIN step.
        typePin(activity, R.id.pin_settings_fragment, "5678")
        shown(activity, R.id.pinNewFragment)
        assertEquals(R.id.pinNewFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aMismatchInTheCreationSaysSoAndItsButtonLeadsBackToEntering() {
        val activity = openParentAreaButton()
        idleUntil { (current(activity) as? CalculationFragment)?.view != null }
        answer(activity) { it }
        openRow(activity, R.id.parent_area_pin_item)
        typePin(activity, R.id.pinCreateFragment, "1357")
        // "1358" differs from "1357" in its last digit, so the default layout must give way to the
        // mismatch one.
        typePin(activity, R.id.pinCreateFragment, "1358")
        val view = current(activity)!!.requireView()
        val mismatch = view.findViewById<View>(R.id.paInvalidPinLayout)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(view.findViewById<View>(R.id.paDefaultPinLayout).visibility, mismatch.visibility))
        assertEquals(listOf("Die PINs stimmen nicht überein.", "Erneut versuchen"), words(mismatch))

        // btPinReset restores the entry layout on the same screen, without navigating.
        view.findViewById<View>(R.id.btPinReset).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(view.findViewById<View>(R.id.paDefaultPinLayout).visibility, mismatch.visibility))
        typePin(activity, R.id.pinCreateFragment, "1357")
        // A matching pair now moves on to the security question.
        typePin(activity, R.id.pinCreateFragment, "1357")
        shown(activity, R.id.securityQuestionSelectFragment)
        current(activity)!!.requireView().findViewById<View>(R.id.cvQuestion1).performClick()
        shown(activity, R.id.securityQuestionAnswerFragment)
        // In the creation the answer screen's button reads "PIN speichern", whereas the
        // forgotten-PIN check labels it "Antwort prüfen".
        assertEquals("PIN speichern", current(activity)!!.requireView().findViewById<TextView>(R.id.btSave).text.toString())
        current(activity)!!.requireView().findViewById<View>(R.id.btSave).performClick()
        shown(activity, R.id.pinCreatedConfirmationFragment)
        assertEquals("PIN gespeichert", current(activity)!!.requireView().findViewById<TextView>(R.id.button).text.toString())
    }
}
