package de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.ralvarex.mediathek.tivi.R

class TimeIsOverFragmentDirections private constructor() {
    companion object {
        fun actionTimeIsOverFragmentToParentAreaFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_timeIsOverFragment_to_parentAreaFragment)
    }
}
