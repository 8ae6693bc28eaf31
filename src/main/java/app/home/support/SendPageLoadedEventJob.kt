/*
 * Sends a page-hit tracking event in viewModelScope, but only when an active profile exists;
 * otherwise nothing is sent.
 */
package app.home.support

import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import kotlinx.coroutines.launch

internal fun HomeFragmentViewModel.sendPageLoadedEvent(basicTrackingData: BasicTrackingData) {
    viewModelScope.launch {
        if(profileRepository.getActiveProfile() != null) {
            tracker.sendPageHitTrackingEvent(basicTrackingData)
        }
    }
}
