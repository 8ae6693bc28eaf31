/*
 * Returns whether the repository's active profile has ZdfChen mode switched on.
 */
package app.profile

class GetActiveProfileModeContinuation(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke() = repository.getActiveProfileMode()

}
