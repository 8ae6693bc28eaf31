package de.ralvarex.mediathek.tivi.presentation.settings.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Z_2
import androidx.navigation.fragment.findNavController
import app.config2.BookmarkConfig
import app.profile.db.ProfileObserver
import app.tivi.ui.FunctionObserver
import app.tivi.ui.ParentSettingsClickListener
import de.ralvarex.mediathek.tivi.R
import javax.inject.Inject

/**
 * The settings page of the profile tab: the way into the parents' area, which passes the parents'
 * gate first (the PIN check when a PIN is stored, else the calculation), and the app settings.
 */
class MainSettingsFragment : MainSettingsBaseFragment() {

    enum class Action { OPEN_PARENT_SETTINGS_AREA }

    @Inject
    lateinit var settings: BookmarkConfig

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View =
        inflater.inflate(R.layout.fragment_main_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(visible = false)
        view.findViewById<View>(R.id.main_settings_parent_area).setOnClickListener(ParentSettingsClickListener(this, 1))
        view.findViewById<View>(R.id.main_settings_app_settings).setOnClickListener {
            findNavController().navigate(R.id.appSettingsFragment)
        }
        // The gate writes its result into this entry; it arrives in onLoadingChanged.
        val handle = findNavController().currentBackStackEntry!!.savedStateHandle
        handle.getLiveData<Boolean>("is_verification_passed").observe(viewLifecycleOwner, FunctionObserver(ProfileObserver(Z_2.w(handle), 1, this)))
    }

    fun handleAction(action: Action) {
        when (action) {
            Action.OPEN_PARENT_SETTINGS_AREA -> validationValue = action
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading && getValidationValue<Action>() == Action.OPEN_PARENT_SETTINGS_AREA) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("validationLoad", null)
            findNavController().navigate(R.id.parentAreaSettingsFragment)
        }
    }
}
