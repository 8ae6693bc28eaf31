/*
 * First screen for removing the PIN: the user types four digits, which are checked against the PIN
 * stored in SharedPreferences. onCreateView verifies every required view of the panel and builds
 * the binding. onViewCreated copies the stored PIN into the activity-scoped PinSettingsState,
 * wires the link and button listeners, and registers lastDigitEntered as the end of the digit
 * focus chain. When all four fields hold one character each, the PIN is assembled and the fields
 * are cleared. The app then either navigates to the validation screen with the entered PIN as its
 * argument, or swaps the main content for the error content.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.delete

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import ui.binding.PinDeleteBinding
import de.ralvarex.mediathek.tivi.R
import app.ui.focus.EditTextFocus.setupFocusChain
import app.settings.callbacks.PinNavigationClickListener
import app.settings.callbacks.PinSettingsClickListener
import app.settings.callbacks.PinSetupClickListener
import ui.pindelete.HiltPinDeleteFragment as PinBaseFragment
import pinsettings.PinSettingsState
import preferences.isPinValid
import ui.util.ViewUtilsKt.setViewHidden
import ui.util.ViewUtilsKt.show

class PinDeleteFragment : PinBaseFragment() {

    /**
     * Must be assigned before onViewCreated, which reads the "pin" key from it. Because it is
     * lateinit, reading it while still unset throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds the views found in onCreateView and is null until then. Every later use asserts it
     * with !!.
     */
    private var binding: PinDeleteBinding? = null

    /**
     * Obtained through activityViewModels, so fragments in the same activity get the same instance
     * and see the pin written in onViewCreated.
     */
    private val viewModel: PinSettingsState by activityViewModels()

    /**
     * Reset to empty after a failed attempt. After a valid one it keeps the value that is passed
     * on to the validation screen.
     */
    private var enteredPin: String = ""

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val root: View = inflater.inflate(R.layout.pin_delete_panel, container, false)

        // id of the first required view that could not be found
        var missingId = R.id.confirm_button
        // missingId is advanced before each lookup, so a null result leaves it naming the view
        // that failed. The icon, logo, error_title and error_message views are only checked for
        // presence and are not kept in the binding.
        val setupButton = ViewBindings.findChildViewById<Button>(root, R.id.confirm_button)
        if (setupButton != null) {
            missingId = R.id.main_content
            val mainContent = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.main_content)
            if (mainContent != null) {
                missingId = R.id.error_content
                val errorContent = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.error_content)
                if (errorContent != null) {
                    missingId = R.id.digit_1
                    val digit1 = ViewBindings.findChildViewById<EditText>(root, R.id.digit_1)
                    if (digit1 != null) {
                        missingId = R.id.digit_2
                        val digit2 = ViewBindings.findChildViewById<EditText>(root, R.id.digit_2)
                        if (digit2 != null) {
                            missingId = R.id.digit_3
                            val digit3 = ViewBindings.findChildViewById<EditText>(root, R.id.digit_3)
                            if (digit3 != null) {
                                missingId = R.id.digit_4
                                val digit4 = ViewBindings.findChildViewById<EditText>(root, R.id.digit_4)
                                if (digit4 != null) {
                                    missingId = R.id.icon
                                    if (ViewBindings.findChildViewById<ImageView>(root, R.id.icon) != null) {
                                        missingId = R.id.logo
                                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.logo) != null) {
                                            missingId = R.id.settings_link
                                            val settingsLink = ViewBindings.findChildViewById<TextView>(root, R.id.settings_link)
                                            if (settingsLink != null) {
                                                missingId = R.id.navigation_link
                                                val navigationLink = ViewBindings.findChildViewById<TextView>(root, R.id.navigation_link)
                                                if (navigationLink != null) {
                                                    missingId = R.id.message
                                                    val message = ViewBindings.findChildViewById<TextView>(root, R.id.message)
                                                    if (message != null) {
                                                        missingId = R.id.error_title
                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.error_title) != null) {
                                                            missingId = R.id.error_message
                                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.error_message) != null) {
                                                                // The cast assumes the panel's root is a
                                                                // ConstraintLayout; any other root type throws
                                                                // ClassCastException.
                                                                val layout = root as ConstraintLayout
                                                                binding = PinDeleteBinding(layout,
                                                                    setupButton,
                                                                    mainContent,
                                                                    errorContent,
                                                                    digit1,
                                                                    digit2,
                                                                    digit3,
                                                                    digit4,
                                                                    settingsLink,
                                                                    navigationLink,
                                                                    message
                                                                )

                                                                return layout
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception names the missing view by its
        // resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "pin" key yields an empty string rather than null, so viewModel.pin is never
        // set to null here.
        viewModel.pin = sharedPreferences.getString("pin", null) ?: ""

        val b = binding!!

        b.settingsLink.setOnClickListener(PinSettingsClickListener(1, this))
        b.navigationLink.setOnClickListener(PinNavigationClickListener(1, this))
        b.setupButton.setOnClickListener(PinSetupClickListener(this, b, 1))

        // digits in the order they are entered
        setupFocusChain(
            b.digit1,
            b.digit3,
            b.digit4,
            b.digit2,
            ::lastDigitEntered)
    }

    /**
     * Callback handed to setupFocusChain; its argument is the field that triggered it. It does
     * nothing unless each of the four fields holds exactly one character, so an empty or partly
     * filled entry is ignored.
     */
    private fun lastDigitEntered(digit: EditText) {
        val b = binding!!

        // if all four digits are set
        if (b.digit1.text.length == 1 &&
            b.digit3.text.length == 1 &&
            b.digit4.text.length == 1 &&
            b.digit2.text.length == 1) {

            digit.clearFocus()

            // entered pin is set
            enteredPin =
                b.digit1.text.toString() +
                        b.digit3.text.toString() +
                        b.digit4.text.toString() +
                        b.digit2.text.toString()

            // The fields are emptied before the check, so both the success path and the error path
            // leave no digits on screen.
            clearDigits()

            // isPinValid is called as an extension on SharedPreferences, so the entry is checked
            // against what is stored there rather than against viewModel.pin.
            if (sharedPreferences.isPinValid(enteredPin)) {

                // entered pin was correct and is forwarded to validation screen
                val action = PinDeleteFragmentDirections
                    .actionPinDeleteFragmentToPinDeleteValidationFragment(enteredPin)
                // The validated PIN becomes the navigation argument that the validation screen
                // reads as its expected PIN, so the next step compares against this exact string.
                NavHostFragment.findNavController(this).navigate(action)
            } else {
                // entered pin was incorrect
                enteredPin = ""
                // Hiding mainContent and showing errorContent switches the panel to its error
                // state.
                setViewHidden(b.mainContent, true)
                show(b.errorContent)
            }

        }
    }

    /**
     * Public, so other code holding this fragment can empty the fields. It clears them in
     * focus-chain order and requires the binding from onCreateView.
     */
    fun clearDigits() {
        val b = binding!!

        b.digit1.text.clear()
        b.digit3.text.clear()
        b.digit4.text.clear()
        b.digit2.text.clear()
    }
}
