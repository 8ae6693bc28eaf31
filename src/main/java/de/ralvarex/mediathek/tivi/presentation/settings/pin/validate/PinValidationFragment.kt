/*
 * Checks a four-digit PIN typed into four single-character fields and reports the result through
 * the navigation back stack. onViewCreated marks the current entry unverified, wires the buttons
 * and sets up the focus chain, which calls lastDigitEntered as digits arrive. A correct PIN writes
 * true to the previous entry's saved state and navigates up. A wrong one clears the fields and
 * shows the error view. The forget-PIN button opens a confirmation dialog whose delete button
 * navigates to the reset flow.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.validate

import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import javax.inject.Inject
import app.ui.focus.EditTextFocus.setupFocusChain as setUpEditTextParent
import pinvalidation.BaseFragment
import preferences.isPinValid
import ui.binding.PinValidationBinding
import ui.util.KeyboardUtils
import ui.util.ViewUtilsKt.setViewHidden
import ui.util.ViewUtilsKt.show

class PinValidationFragment : BaseFragment() {
    private val appViewModel: MainSharedViewModel by activityViewModels()
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Resolved on first use, once the fragment is attached to its navigation host, and reused
     * after that.
     */
    private val navController: Lazy<NavController> = lazy { findNavController() }
    private var binding: PinValidationBinding? = null
    /**
     * Holds the PIN being checked; empty means no check is running, and it is emptied again after
     * a failed attempt.
     */
    private var enteredPin = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = PinValidationBinding.inflate(inflater, container, false)

        // The page view is sent only once a profile has been loaded.
        if (appViewModel.profile.value as Profile? != null) {
            appViewModel.sendPageView(pageId = "PIN-Code_eingeben")
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The PIN counts as not verified until a correct one is entered
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            "is_verification_passed", false
        )

        val currentBinding = binding!!
        with(currentBinding) {
            backButton.setOnClickListener { navController.value.navigateUp() }
            closeButton.setOnClickListener {
                // Reverses the failure state set in lastDigitEntered: the error text is hidden and
                // the other view is shown again.
                setViewHidden(errorDescription, true)
                show(incorrectView)
            }
            forgetPin.setOnClickListener { view: View? -> this@PinValidationFragment.forgetPinCodePressed() }
        }

        with(binding!!) {
            // The fields are passed in entry order, and the chain calls lastDigitEntered with a
            // field as input arrives.
            setUpEditTextParent(enterOne, enterTwo, enterThree, enterFour, this@PinValidationFragment::lastDigitEntered)
        }
    }

    private fun lastDigitEntered(v: EditText) {

        with(binding!!) {

            // Returns until each field holds exactly one character, so a partial PIN is never
            // checked.
            if (!(enterOne.text.length == 1 && enterTwo.text.length == 1 && enterThree.text.length == 1 && enterFour.text.length == 1)) {
                return
            }
            v.clearFocus()

            // Skips the check while an earlier PIN is still held, such as after a success before
            // navigation has finished.
            if (enteredPin.isEmpty()) {
                // The digits are joined in field order, so fields holding 1, 2, 3 and 4 give
                // "1234".
                enteredPin = "" + enterOne.text + enterTwo.text + enterThree.text + enterFour.text
                if (sharedPreferences.isPinValid(enteredPin)) {
                    // The result goes to the previous back stack entry's saved state so the screen
                    // that asked for verification can read it after navigateUp.
                    navController.value.previousBackStackEntry?.savedStateHandle?.set(
                        "is_verification_passed", true
                    )
                    navController.value.navigateUp()
                } else {
                    // All fields and the held PIN are cleared, so the next four digits start a
                    // fresh check.
                    enterOne.text.clear()
                    enterTwo.text.clear()
                    enterThree.text.clear()
                    enterFour.text.clear()
                    enteredPin = ""
                    setViewHidden(incorrectView, true)
                    show(errorDescription)
                    KeyboardUtils.hideKeyboard(requireActivity(), view)
                }
            }
        }
    }

    private fun forgetPin() {
        navController.value.navigate(R.id.redirect_forget_password)
    }

    private fun forgetPinCodePressed() {
        // The dialog is not cancelable, so only its two buttons close it, and only the delete
        // button navigates.
        val alertBuilder = AlertDialog.Builder(activity)
        alertBuilder.setMessage(resources.getString(R.string.settings_forget_pin_code_warning))
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.settings_forget_pin_code_back)) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(resources.getString(R.string.settings_forget_pin_code_delete)) { _, _ -> forgetPin() }
        alertBuilder.create().show()
    }
}
