/*
 * ViewModel holding injected shared preferences and a NetworkMonitor. Its init builds a
 * BooleanPreferenceLiveData over those preferences with default false but keeps no reference to
 * it.
 */
package app.tivi.ui

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.recommendation.NetworkMonitor
import ui.util.BooleanPreferenceLiveData
import javax.inject.Inject

class SettingsViewModel @Inject internal constructor(
    @JvmField val sharedPrefs: SharedPreferences,
    private val showBannerFlag: NetworkMonitor,
) : ViewModel() {

    init {
        BooleanPreferenceLiveData(
            sharedPrefs,
            false,
        )
    }
}
