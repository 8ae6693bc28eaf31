/*
 * Confirms a new four-digit PIN by checking a second entry against the PIN passed in the
 * navigation arguments. When all four single-character fields are filled, the focus chain calls
 * lastDigitEntered, which joins the fields into one string and then clears them. On a match, the
 * PIN goes into the activity-scoped PinSettingsState and is written under the key "pin" in
 * SharedPreferences, and the screen navigates to the confirmation destination. On a mismatch, the
 * invalid-PIN layout replaces the default one and the keyboard is hidden. The binding is created
 * in onCreateView and sharedPreferences must be assigned before a matching PIN arrives.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.change

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.focus.EditTextFocus
import de.ralvarex.mediathek.tivi.R
import pin.FragmentClickListener
import pin.PinNewValidationFragmentArgs
import pin.PinNewValidationFragmentBase
import pin.PinValidationClickListener
import pinsettings.PinSettingsState
import ui.binding.PinNewValidationBinding
import ui.util.KeyboardUtils
import ui.util.ViewUtilsKt.setViewHidden
import ui.util.ViewUtilsKt.show

/**
 * Fragment that asks the user to enter the new PIN again and saves it when both entries match.
 */
class PinNewValidationFragment : PinNewValidationFragmentBase() {

    /**
     * Only read when the entries match; if it has not been assigned by then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Assigned in onCreateView; every later access uses !!, so it must not be reached before the
     * view exists.
     */
    private var binding: PinNewValidationBinding? = null
    /**
     * Activity-scoped, so the stored pin outlives this fragment and is shared with other fragments
     * of the same activity.
     */
    private val pinViewModel: PinSettingsState by activityViewModels()
    private val navArgs: PinNewValidationFragmentArgs by navArgs()
    private var newPin: String = ""
    private var enteredPin: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return PinNewValidationBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the PIN chosen in the previous step, which the repeated entry must equal
        // exactly.
        newPin = navArgs.newPinCode

        binding!!.let {
            it.backButtonWrapper.setOnClickListener(FragmentClickListener(0, this))
            it.btPinCodeValidated.setOnClickListener(PinValidationClickListener(this, it, 0))
        }

        binding!!.let {
            // lastDigitEntered is passed as a function reference taking the EditText that
            // triggered it.
            EditTextFocus.setupFocusChain(
                it.pinField1, it.pinField2, it.pinField3, it.pinField4,
                ::lastDigitEntered
            )
        }
    }

    /**
     * Does nothing unless each field holds exactly one character; for example, with "1", "2", "3"
     * and an empty fourth field it returns without a change.
     */
    private fun lastDigitEntered(editText: EditText) {
        binding!!.let {
            if (it.pinField1.text.length == 1
                && it.pinField2.text.length == 1
                && it.pinField3.text.length == 1
                && it.pinField4.text.length == 1
            ) {
                // Clear focus from the last edited field once all digits are entered
                editText.clearFocus()
                // Joins the fields in order, so "1", "2", "3", "4" gives "1234".
                binding!!.let { fields ->
                    enteredPin = fields.pinField1.text.toString() +
                            fields.pinField2.text.toString() +
                            fields.pinField3.text.toString() +
                            fields.pinField4.text.toString()
                }

                // The fields are emptied before the comparison, so both branches leave them blank
                // for the next attempt.
                clearPinFields()
                // Save the PIN and navigate if the entered PIN matches the new PIN
                if (enteredPin == newPin) {
                    pinViewModel.pin = enteredPin
                    // The let writes to preferences only if the pin read back from the view model
                    // is non-null.
                    pinViewModel.pin?.let {
                        // The KTX edit block applies the change asynchronously by default.
                        sharedPreferences.edit {
                            putString("pin", it)
                        }
                    }
                    findNavController().navigate(
                        R.id.pinConfirmationFragment,
                        bundleOf()
                    )
                } else {
                    // Discarding the failed entry lets the user retry, since the fields are
                    // already empty.
                    enteredPin = ""
                    binding!!.let { binding ->
                        setViewHidden(binding.paDefaultPinLayout, true)
                        show(binding.paInvalidPinLayout)
                    }
                    KeyboardUtils.hideKeyboard(
                        requireActivity(),
                        view
                    )
                }
            }
        }
    }

    /**
     * Requires a live binding; each text is cleared in place.
     */
    fun clearPinFields() {
        val fields = binding!!
        fields.pinField1.text.clear()
        fields.pinField2.text.clear()
        fields.pinField3.text.clear()
        fields.pinField4.text.clear()
    }
}
