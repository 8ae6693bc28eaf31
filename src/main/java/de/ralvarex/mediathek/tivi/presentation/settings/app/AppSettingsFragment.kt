/*
 * Shows app-wide settings as a switch panel placed inside the frame that SettingsFragmentBase
 * provides. createContent inflates the binding, and onViewCreated then reads it to set the
 * toolbar, attach three icon click handlers and load five switches from the view model's shared
 * preferences, each paired with its own toggle listener. onViewCreated dereferences binding4 with
 * !!, so it depends on createContent having run first. The binding is kept only while the view
 * exists and is cleared in onDestroyView.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.app

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import de.ralvarex.mediathek.tivi.R
import app.tivi.ui.SettingsViewModel as AppSettingsViewModel
import androidx.appcompat.widget.SwitchCompat
import app.settings.AudioDescriptionToggleListener
import app.settings.AutoplayToggleListener
import app.settings.SettingsFragmentBase
import app.settings.SignLanguageToggleListener
import app.settings.SubtitleToggleListener
import app.settings.WifiOnlyToggleListener
import app.videoplayer.SettingsClickListener
import app.videoplayer.CommentClickListener
import app.ui.settings.ClickHandler
import ui.binding.SwitchPanelBinding
import android.os.Bundle

class AppSettingsFragment : SettingsFragmentBase() {
    val viewModel by viewModels<AppSettingsViewModel>()

    var binding4: SwitchPanelBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding the destroyed view hierarchy;
        // binding4 stays null until createContent inflates a new one.
        binding4 = null
    }

    override fun createContent(inflater: LayoutInflater, frameLayout: FrameLayout): View {
        // attachToParent is false, so the root is returned without being added to frameLayout.
        binding4 = SwitchPanelBinding.inflate(inflater, frameLayout, false)
        return binding4!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // send PageView to tiviViewModel if the profile is already set
        tiviViewModel.profile.value?.let {
            tiviViewModel.sendPageView("Einstellungen_App-Einstellungen")
        }

        // Throws if createContent has not inflated the binding before this callback.
        val binding = this.binding4!!
        setToolbar(getString(R.string.menu_app_settings))

        binding.icon3.setOnClickListener(SettingsClickListener(2, this))
        binding.icon2.setOnClickListener(CommentClickListener(3, this))

        binding.icon1.setOnClickListener(ClickHandler(1, this))

        (binding.toggle1 as SwitchCompat).apply {
            // Each switch starts from its stored preference and is off when the key is absent; the
            // listener is attached only after isChecked is set, so loading the stored value does
            // not trigger it.
            isChecked = viewModel.sharedPrefs.getBoolean("download_only_on_wifi", false)
            setOnCheckedChangeListener(WifiOnlyToggleListener(this@AppSettingsFragment))
        }

        (binding.toggle2 as SwitchCompat).apply {
            isChecked = viewModel.sharedPrefs.getBoolean("autoplay_mode", false)
            setOnCheckedChangeListener(AutoplayToggleListener(this@AppSettingsFragment))
        }

        (binding.toggle3 as SwitchCompat).apply {
            isChecked = viewModel.sharedPrefs.getBoolean("app_settings_subtitle", false)
            setOnCheckedChangeListener(SubtitleToggleListener(this@AppSettingsFragment))
        }

        (binding.label1 as SwitchCompat).apply {
            isChecked = viewModel.sharedPrefs.getBoolean("app_settings_audio_description", false)
            setOnCheckedChangeListener(AudioDescriptionToggleListener(this@AppSettingsFragment))
        }

        (binding.label2 as SwitchCompat).apply {
            isChecked = viewModel.sharedPrefs.getBoolean("app_settings_sign_language", false)
            setOnCheckedChangeListener(SignLanguageToggleListener(this@AppSettingsFragment))
        }
    }

}
