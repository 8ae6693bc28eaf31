/*
 * Marks the user with userId as blocked through the profile repository. invoke suspends until that
 * work finishes.
 */
package app.di

import app.profile.setUserBlocked
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

class SetUserBlockedCoroutine(
    private val viewModel: MainSharedViewModel,
    private val userId: Long,
) {
    suspend operator fun invoke() {
        val repository = viewModel.profileRepository
        // The scope is built from the caller's context, job included. The async is therefore a
        // child of the caller, and await rethrows its failure.
        CoroutineScope(coroutineContext).async {
            repository.setUserBlocked(userId)(this)
        }.await()
    }
}
