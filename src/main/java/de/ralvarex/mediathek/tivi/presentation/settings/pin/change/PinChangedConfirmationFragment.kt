/*
 * Shows a confirmation panel whose single button gets a PinSettingsClickListener, and lets touches
 * outside an input dismiss the soft keyboard.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import pin.PinSettingsClickListener
import pinsettings.PinSettingsState
import ui.binding.ButtonPanelBinding
import ui.util.hideKeyboardOnOutsideTouch as hideKeyboardOnTouch

class PinChangedConfirmationFragment : Fragment() {

    private val pinViewModel: PinSettingsState by activityViewModels()
    /**
     * Set in onCreateView and null until then; onViewCreated dereferences it with !!.
     */
    private var binding: ButtonPanelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.button.setOnClickListener(PinSettingsClickListener(0, this))
        hideKeyboardOnTouch(requireActivity(), view)
    }
}
