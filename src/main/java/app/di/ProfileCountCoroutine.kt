/*
 * Returns the number of profiles from the shared view model's profile repository.
 */
package app.di

import de.ralvarex.mediathek.tivi.MainSharedViewModel

class ProfileCountCoroutine(
    private val viewModel: MainSharedViewModel,
) {
    suspend operator fun invoke(): Int {
        val repository = viewModel.profileRepository
        return repository.getProfileCount()
    }
}
