/*
 * Clears the profile's personalization history in two steps on the b_2.o context: first the
 * last-watched list, then the watch-again list. The second step starts only after the first
 * returns, and a failure in the first skips the second.
 */
package app.di

import Ld.b_2
import app.profile.DeleteAllLastWatchedVideoContinuation
import app.profile.DeleteAllWatchAgainVideoContinuation
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import kotlinx.coroutines.withContext

class DeletePersonalizationHistoryCoroutine(
    private val viewModel: MainSharedViewModel,
) {
    suspend operator fun invoke() {
        val profile = viewModel.profileRepository

        withContext(b_2.o) {
            DeleteAllLastWatchedVideoContinuation(profile).invoke()
        }

        withContext(b_2.o) {
            DeleteAllWatchAgainVideoContinuation(profile).invoke()
        }
    }

}
