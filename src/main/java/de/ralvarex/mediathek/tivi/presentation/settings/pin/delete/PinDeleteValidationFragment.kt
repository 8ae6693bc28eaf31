/*
 * Second step of removing the PIN: the user re-enters four digits, which are compared with the PIN
 * passed as the pinCode navigation argument by the first step. onCreateView checks the panel's
 * required views and builds the binding. onViewCreated stores the expected PIN, attaches the link
 * and confirm listeners, and ends the digit focus chain at lastDigitEntered. On a match, the PIN
 * is cleared through PinSettingsState and the confirmation panel is shown. On a mismatch, the
 * error content replaces the main content and the keyboard is hidden.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.timeover.ClickActionListener as FragmentClickListener
import databinding.PinDeleteValidationBinding as PinValidationBinding
import de.ralvarex.mediathek.tivi.R
import app.ui.focus.EditTextFocus.setupFocusChain
import ui.pindelete.PinDeleteValidationFragmentArgs as PinCodeArgs
import ui.pindelete.HiltPinDeleteValidationFragment as PinValidationBaseFragment
import ui.pindelete.ResetPinClickListener as PinValidationClickListener
import pinsettings.PinSettingsState
import ui.util.KeyboardUtils
import ui.util.ViewUtilsKt.setViewHidden
import ui.util.ViewUtilsKt.show

class PinDeleteValidationFragment : PinValidationBaseFragment() {

    /**
     * Used only when a match calls clearPin, and must be assigned before that happens. Reading it
     * while unset throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Null until onCreateView finds every required view. All later accesses assert it with !!.
     */
    private var binding: PinValidationBinding? = null

    /**
     * Shared at activity scope, so clearPin acts on the same PinSettingsState instance that the
     * first screen filled.
     */
    private val viewModel: PinSettingsState by activityViewModels()

    /**
     * navArgs reads the fragment's arguments lazily, on first access in onViewCreated.
     */
    private val pinCodeArgs: PinCodeArgs by navArgs()

    /**
     * Stays empty until onViewCreated copies pinCode into it. Comparisons cannot happen earlier,
     * because lastDigitEntered is registered in that same method, after the copy.
     */
    private var expectedPin: String = ""

    private var enteredPin: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.pin_delete_validation_panel, container, false)

        // id of the first required view that could not be found
        var missingId = R.id.confirm_button
        // missingId is set before each lookup, so a null result leaves it naming the failed view.
        // The settings_link view is bound under the name forgotPinLink. Icon, logo and both error
        // texts are only checked for presence.
        val confirmButton = ViewBindings.findChildViewById<Button>(root, R.id.confirm_button)
        if (confirmButton != null) {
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
                                            val forgotPinLink = ViewBindings.findChildViewById<TextView>(root, R.id.settings_link)
                                            if (forgotPinLink != null) {
                                                missingId = R.id.message
                                                val message = ViewBindings.findChildViewById<TextView>(root, R.id.message)
                                                if (message != null) {
                                                    missingId = R.id.error_title
                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.error_title) != null) {
                                                        missingId = R.id.error_message
                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.error_message) != null) {
                                                            // The cast assumes the inflated root is a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException.
                                                            val layout = root as ConstraintLayout
                                                            binding = PinValidationBinding(layout,
                                                                confirmButton,
                                                                mainContent,
                                                                errorContent,
                                                                digit1,
                                                                digit2,
                                                                digit3,
                                                                digit4,
                                                                forgotPinLink,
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
        // Reached only after a failed lookup. The exception message names the missing view by its
        // resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied once per view creation. Every later comparison uses this value rather than
        // SharedPreferences.
        expectedPin = pinCodeArgs.pinCode

        val b = binding!!

        b.forgotPinLink.setOnClickListener(FragmentClickListener(1, this))

        b.confirmButton.setOnClickListener(PinValidationClickListener(this, b))

        // digits in the order they are entered
        setupFocusChain(
            b.digit1,
            b.digit3,
            b.digit4,
            b.digit2,
            ::lastDigitEntered)
    }

    /**
     * Registered as the last step of the focus chain. It acts only when each of the four fields
     * holds exactly one character; otherwise the call has no effect.
     */
    private fun lastDigitEntered(digit: EditText) {
        val b = binding!!

        // if all four digits are set
        if (b.digit1.text.length == 1 &&
            b.digit3.text.length == 1 &&
            b.digit4.text.length == 1 &&
            b.digit2.text.length == 1
        ) {

            digit.clearFocus()

            // entered pin is set
            enteredPin =
                b.digit1.text.toString() +
                b.digit3.text.toString() +
                b.digit4.text.toString() +
                b.digit2.text.toString()

            // Cleared before comparing, so after a mismatch the user starts again from empty
            // fields.
            clearDigits()

            // Plain string equality with the PIN from the previous step: "1234" against "1234"
            // matches, while "1243" does not.
            if (enteredPin == expectedPin) {
                // entered pin matches, the stored pin is removed
                viewModel.clearPin(sharedPreferences)

                // pin code removed, navigating to confirmation fragment
                NavHostFragment.findNavController(this).navigate(R.id.action_pinDeleteValidationFragment_to_pinDeleteConfirmationFragment, bundleOf())
            } else {
                // entered pin was incorrect
                enteredPin = ""
                // This path also hides the keyboard using the fragment's view, which the first
                // screen does not do on its error path.
                setViewHidden(binding!!.mainContent, true)
                show(binding!!.errorContent)
                KeyboardUtils.hideKeyboard(requireActivity(), view)
            }

        }
    }

    /**
     * Public; it empties all four fields in focus-chain order and needs the binding created in
     * onCreateView.
     */
    fun clearDigits() {
        val b = binding!!

        b.digit1.text.clear()
        b.digit3.text.clear()
        b.digit4.text.clear()
        b.digit2.text.clear()
    }
}
