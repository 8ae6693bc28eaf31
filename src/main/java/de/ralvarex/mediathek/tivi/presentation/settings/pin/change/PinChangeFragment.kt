/*
 * Checks a four-digit PIN, typed one character per field into four inputs, against the stored PIN
 * and routes the user by the result. onViewCreated copies the saved "pin" preference into the
 * shared PinSettingsState, wires the click listeners and registers a focus-chain callback. Once
 * every field holds one character, the callback joins the characters with readEnteredPin, empties
 * the fields with clearPinFields and passes the joined PIN to isPinValid. A match navigates to the
 * settings destination, and a mismatch hides one row and shows another. The binding is set in
 * onCreateView, so the helper methods require the view to exist.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.change

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.focus.EditTextFocus.setupFocusChain
import app.ui.functions.BackClickListener
import app.ui.functions.CloseClickListener
import preferences.isPinValid
import dagger.hilt.android.AndroidEntryPoint
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import javax.inject.Inject
import pin.PinChangeFragmentBase
import pin.PinChangeResetClickListener
import pin.PinChangeSettingsClickListener
import pinsettings.PinSettingsState
import ui.binding.LoginFormBinding
import ui.util.ViewUtilsKt.setViewHidden
import ui.util.ViewUtilsKt.show

@AndroidEntryPoint
class PinChangeFragment : PinChangeFragmentBase() {

    private val pinViewModel: PinSettingsState by activityViewModels()
    private val trackingViewModel: MainSharedViewModel by activityViewModels()
    private var binding: LoginFormBinding? = null
    /**
     * Holds the joined PIN only while it is being checked; both outcomes of the check reset it to
     * empty.
     */
    private var firstPin = ""

    @Inject
    lateinit var sharedPreferences: SharedPreferences


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Panning moves the window rather than resizing the layout when the keyboard opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        binding = LoginFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing preference becomes an empty string, so PinSettingsState never receives null
        // here.
        val currentPin = sharedPreferences.getString("pin", null) ?: ""
        pinViewModel.pin = currentPin
        val binding = binding!!

        binding.emailLabel.setOnClickListener(CloseClickListener(1, this))
        binding.nameLabel.setOnClickListener(PinChangeSettingsClickListener(0, this))
        binding.passwordLabel.setOnClickListener(BackClickListener(1, this))
        binding.submitButton.setOnClickListener(PinChangeResetClickListener(this, binding))

        setupFocusChain(
            binding.emailInput, binding.nameInput, binding.phoneInput, binding.passwordInput
        ) {
            // Acts only once all four digit fields are filled
            if (binding.emailInput.length() == 1
                && binding.nameInput.length() == 1
                && binding.phoneInput.length() == 1
                && binding.passwordInput.length() == 1
            ) {
                it.clearFocus()
                if (firstPin.isEmpty()) {
                    // The PIN must be read before the fields are cleared; in the opposite order
                    // this would yield an empty string.
                    firstPin = readEnteredPin()
                    clearPinFields()
                    if(sharedPreferences.isPinValid(firstPin)) {
                        firstPin = ""
                        findNavController().navigate(R.id.toSettings, bundleOf(), null)
                    } else {
                        firstPin = ""
                        // On a mismatch the fields stay cleared for another attempt, and one row
                        // is swapped for another.
                        setViewHidden(binding.emailRow, true)
                        show(binding.passwordRow)
                    }
                } else {
                    readEnteredPin()
                    pinViewModel.pin = firstPin
                }
            }
        }
        trackingViewModel.sendPageView("Elternbereich_PIN_anlegen")
    }

    fun readEnteredPin(): String {
        val binding = binding!!
        // Joins the fields in chain order, so digits 1, 2, 3, 4 give "1234". The leading empty
        // string makes + build a String from the Editable values.
        return "" + binding.emailInput.text + binding.nameInput.text + binding.phoneInput.text + binding.passwordInput.text
    }

    fun clearPinFields() {
        val binding = binding!!
        binding.emailInput.text.clear()
        binding.nameInput.text.clear()
        binding.phoneInput.text.clear()
        binding.passwordInput.text.clear()
    }
}
