package de.ralvarex.mediathek.tivi.presentation.settings.app

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import de.ralvarex.mediathek.tivi.R
import settings.AppSettingsViewModel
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
    private val viewModel by viewModels<AppSettingsViewModel>()

    private var binding: SwitchPanelBinding? = null

    /**
     * The fragment can outlive its view, so the binding is dropped here to release the view
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun createContent(inflater: LayoutInflater, frameLayout: FrameLayout): View {
        binding = SwitchPanelBinding.inflate(inflater, frameLayout, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // send PageView to tiviViewModel if the profile is already set
        tiviViewModel.profile.value?.let {
            tiviViewModel.sendPageView("Einstellungen_App-Einstellungen")
        }

        // This throws if createContent has not run first and assigned the binding.
        val binding = this.binding!!
        setTitle(getString(R.string.menu_app_settings))

        binding.appchoice.setOnClickListener(SettingsClickListener(2, this))
        binding.tracker.setOnClickListener(CommentClickListener(3, this))

        binding.downloadsOnWifi.setOnClickListener(ClickHandler(1, this))

        binding.toggleWifiOnly.apply {
            // A missing key reads as false. The stored value is applied before the listener is
            // attached, so restoring it does not trigger a toggle event.
            isChecked = viewModel.sharedPreferences.getBoolean("download_only_on_wifi", false)
            setOnCheckedChangeListener(WifiOnlyToggleListener(this@AppSettingsFragment))
        }

        binding.toggleAutoplayMode.apply {
            isChecked = viewModel.sharedPreferences.getBoolean("autoplay_mode", false)
            setOnCheckedChangeListener(AutoplayToggleListener(this@AppSettingsFragment))
        }

        binding.toggleAppSettingsSubtitle.apply {
            isChecked = viewModel.sharedPreferences.getBoolean("app_settings_subtitle", false)
            setOnCheckedChangeListener(SubtitleToggleListener(this@AppSettingsFragment))
        }

        binding.toggleAppSettingsAudio.apply {
            isChecked = viewModel.sharedPreferences.getBoolean("app_settings_audio_description", false)
            setOnCheckedChangeListener(AudioDescriptionToggleListener(this@AppSettingsFragment))
        }

        binding.toggleAppSettingsSign.apply {
            isChecked = viewModel.sharedPreferences.getBoolean("app_settings_sign_language", false)
            setOnCheckedChangeListener(SignLanguageToggleListener(this@AppSettingsFragment))
        }
    }

}
