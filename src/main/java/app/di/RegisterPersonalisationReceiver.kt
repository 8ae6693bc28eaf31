/*
 * Collects the personalisation consent flow from the activity's cmpSdkHelper and launches
 * syncPersonalisation in the view model's scope each time consent is false.
 */
package app.di

import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Because collect suspends until the flow completes, callers should start this in its own
 * coroutine.
 */
suspend fun registerPersonalisationReceiver(activity: MainActivity): Unit = activity.cmpSdkHelper.personalisationConsent.collect { consent ->
    // without consent the view model syncs the personalisation
    if (!consent) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.syncPersonalisation()
        }
    }
}
