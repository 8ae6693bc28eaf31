/*
 * Shows a one-button screen after a PIN has been created and hands the button click to
 * PinSettingsClickListener along with this fragment.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.settings.callbacks.PinSettingsClickListener
import pinsettings.PinSettingsState
import ui.binding.SecondaryButtonBinding

class PinCreatedConfirmationFragment : Fragment() {

    private var binding: SecondaryButtonBinding? = null

    /**
     * The Lazy delegate is exposed as a JVM field, and viewModel delegates to it, so both resolve
     * the same activity-scoped instance on first access.
     */
    @JvmField val pinSettingsState = activityViewModels<PinSettingsState>()
    private val viewModel: PinSettingsState by pinSettingsState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return SecondaryButtonBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding was set in onCreateView, which runs before this method.
        binding!!.button.setOnClickListener(PinSettingsClickListener(0, this))
    }

}
