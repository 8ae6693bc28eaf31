/*
 * Creates a PIN in two passes over the same four input fields, with firstPin telling the passes
 * apart. When the fourth digit is filled, the first pass stores the entry, clears the fields,
 * switches the prompt to the repeat text and moves focus back to the fields. The second pass
 * compares the entry with the first one. A match puts the PIN into the activity-scoped
 * PinSettingsState and navigates to pinChanged. A mismatch empties firstPin and shows the
 * invalid-PIN layout, so the next complete entry starts over as a first pass. Before any input,
 * onViewCreated copies the reset flag from the navigation arguments and sends a page view.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.settings.callbacks.HiltPinCreateFragmentBase
import app.settings.callbacks.PinClickListener
import app.settings.callbacks.PinCreateFragmentArgs
import app.settings.callbacks.PinResetClickListener
import app.ui.focus.EditTextFocus
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import pinsettings.PinSettingsState
import ui.binding.PinCreateBinding
import ui.util.ViewUtilsKt.setViewHidden
import ui.util.ViewUtilsKt.show

/**
 * Requests that the user creates a new PIN by entering it twice.
 */
class PinCreateFragment : HiltPinCreateFragmentBase() {

    private var binding: PinCreateBinding? = null
    private val pinViewModel: PinSettingsState by activityViewModels()
    private val tracker: MainSharedViewModel by activityViewModels()
    private val navArgs: PinCreateFragmentArgs by navArgs()
    /**
     * An empty value means the first entry is expected; a non-empty value means the repeat is
     * expected.
     */
    private var firstPin: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sets the activity window to pan rather than resize when the keyboard opens, and the
        // setting stays on the window after this fragment is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return PinCreateBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copies the reset flag into shared state so other screens using PinSettingsState can read
        // it.
        pinViewModel.isPinReset = navArgs.isPinReset

        binding!!.let {
            it.backButton.setOnClickListener(PinClickListener(0, this))

            it.btPinReset.setOnClickListener(PinResetClickListener(this, it))
        }

        binding!!.let {
            EditTextFocus.setupFocusChain(
                it.pinField1, it.pinField2, it.pinField3, it.pinField4,
                ::lastDigitEntered
            )
        }

        // Runs every time the view is created, including after a return from the back stack.
        tracker.sendPageView("Elternbereich_PIN_anlegen")
    }

    private fun lastDigitEntered(editText: EditText) {
        binding!!.let {
            if (it.pinField1.text.length == 1
                && it.pinField2.text.length == 1
                && it.pinField3.text.length == 1
                && it.pinField4.text.length == 1
            ) {
                // Clear focus from the last edited field once all digits are entered
                editText.clearFocus()
                // With firstPin empty, an entry of "1234" becomes firstPin and the fields are
                // reset for the repeat.
                if (firstPin.isEmpty()) {
                    firstPin = getEnteredPin()
                    clearPinFields()
                    binding!!.textView4.text = requireContext().getString(R.string.pin_create_repeat)

                    binding!!.let { fields ->
                        EditTextFocus.focusOnly(fields.pinField1, fields.pinField2, fields.pinField3, fields.pinField4)
                    }

                } else {
                    // With firstPin "1234", an entry of "1234" is accepted and an entry of "1243"
                    // takes the mismatch branch.
                    if (firstPin == getEnteredPin()) {
                        pinViewModel.pin = firstPin
                        findNavController().navigate(
                            R.id.pinChanged,
                            bundleOf()
                        )
                    } else {
                        // Resetting makes the next full entry count as a new first PIN.
                        firstPin = ""

                        binding!!.let { binding ->
                            setViewHidden(binding.paDefaultPinLayout, true)
                            show(binding.paInvalidPinLayout)
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the four fields in order; each field holds one character when this is called.
     */
    private fun getEnteredPin() =
        binding!!.pinField1.text.toString() + binding!!.pinField2.text.toString() + binding!!.pinField3.text.toString() + binding!!.pinField4.text.toString()

    fun clearPinFields() {
        val fields = binding!!
        fields.pinField1.text.clear()
        fields.pinField2.text.clear()
        fields.pinField3.text.clear()
        fields.pinField4.text.clear()
    }
}
