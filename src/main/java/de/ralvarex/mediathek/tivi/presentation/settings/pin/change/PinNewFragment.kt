/*
 * Collects a new four-digit PIN from four single-character fields and passes it on as a navigation
 * argument. Once the focus-chain callback sees every field filled, it joins the characters in
 * field order and navigates with the generated toLogin direction. The label and submit listeners
 * both receive this fragment, and the submit listener also gets the binding.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.focus.EditTextFocus.setupFocusChain
import dagger.hilt.android.AndroidEntryPoint
import pin.MultiActionClickListener
import pin.PinNewFragmentBase
import pin.PinNewSettingsClickListener
import pinsettings.PinSettingsState
import ui.binding.PinNewBinding
import ui.util.hideKeyboardOnOutsideTouch

@AndroidEntryPoint
class PinNewFragment : PinNewFragmentBase() {

    private val pinViewModel: PinSettingsState by activityViewModels()
    /**
     * Exposed as a plain Java field. It is populated in onCreateView, and every later access
     * requires it to be non-null.
     */
    @JvmField var binding: PinNewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Panning keeps the focused field visible above the keyboard without resizing the layout.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        binding = PinNewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardOnOutsideTouch(requireContext(), view)
        binding!!.label.setOnClickListener(PinNewSettingsClickListener(0, this))
        binding!!.submitButton.setOnClickListener(MultiActionClickListener(this, 0, binding!!))
        setupFocusChain(
            binding!!.emailInput, binding!!.nameInput, binding!!.phoneInput, binding!!.passwordInput
        ) {
            // Acts only once all four digit fields are filled
            if (binding!!.emailInput.length() == 1
                && binding!!.nameInput.length() == 1
                && binding!!.phoneInput.length() == 1
                && binding!!.passwordInput.length() == 1
            ) {
                it.clearFocus()
                // Digits 5, 0, 7, 1 produce the argument "5071"; the leading empty string makes +
                // concatenate the text.
                val action = PinNewFragmentDirections.toLogin(
                    "" + binding!!.emailInput.text + binding!!.nameInput.text + binding!!.phoneInput.text + binding!!.passwordInput.text
                )
                findNavController().navigate(action)
            }
        }
    }
}
