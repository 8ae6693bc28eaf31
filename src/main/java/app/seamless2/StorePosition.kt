/*
 * Upserts the given position as an entity under the active profile's id. If no profile is active,
 * nothing is written and the call returns normally.
 */
package app.seamless2

class StorePosition(
    private val repository: SeamlessRepository,
    private val position: SeamlessPosition,
) {
    suspend operator fun invoke() {
        repository.profileRepository.getActiveProfile()?.let { profile ->
            repository.seamlessPositionDao.upsert(
                SeamlessPositionEntity(
                    profile.id,
                    position.videoId,
                    position.positionMs,
                    position.durationMs,
                    position.lastWatched,
                ),
            )
        }
    }
}
