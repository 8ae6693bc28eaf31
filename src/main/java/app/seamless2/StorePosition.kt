package app.seamless2

class StorePosition(
    private val repository: SeamlessRepository,
    private val position: SeamlessPosition,
) {
    /**
     * Does nothing when there is no active profile, whereas the repository's observe functions
     * throw in that case.
     */
    suspend operator fun invoke() {
        repository.profileRepository.getActiveProfile()?.let { profile ->
            repository.seamlessPositionDao.upsert(
                SeamlessPositionEntity(
                    profileId = profile.id,
                    videoId = position.videoId,
                    positionMs = position.positionMs,
                    durationMs = position.durationMs,
                    lastWatched = position.lastWatched,
                ),
            )
        }
    }
}
