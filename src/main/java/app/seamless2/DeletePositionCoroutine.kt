package app.seamless2

/**
 * Body of [SeamlessRepository.deletePosition]; returns `null` when there is
 * no active profile.
 */
internal class DeletePositionCoroutine(
    private val repository: SeamlessRepository,
    private val positionKey: String,
) {
    /**
     * A null result means nothing was deleted because no profile is active; Unit means the delete
     * ran.
     */
    suspend fun run(): Unit? {
        val profileId = repository.profileRepository.getActiveProfile()?.id
            ?: return null
        // Only rows of the active profile are deleted, so other profiles keep their positions for
        // the same key.
        repository.seamlessPositionDao.delete(profileId, positionKey)
        return Unit
    }
}
