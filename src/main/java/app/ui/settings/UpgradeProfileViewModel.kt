/*
 * Holds the profile repository as a public property and adds no behaviour of its own.
 */
package app.ui.settings

import androidx.lifecycle.ViewModel
import app.profile.ProfileRepository

class UpgradeProfileViewModel(val profileRepository: ProfileRepository) : ViewModel()
