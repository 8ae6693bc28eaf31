/*
 * Maps the active profile's stored-position stream so that each emitted list holds only converted
 * positions that PlaybackTiming.isStalled accepts. The profile is resolved once, when run is
 * called, so every later emission stays tied to that profile.
 */
package app.seamless2

import app.player2.PlaybackTiming
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Body of [SeamlessRepository.observePositions]: the stored positions of the
 * active profile, each kept only when [PlaybackTiming.isStalled] accepts it.
 */
internal class ObservePositionsCoroutine(
    private val repository: SeamlessRepository,
) {
    suspend fun run(): Flow<List<SeamlessPosition>>? {
        // Null means there is no active profile, and the caller gets no flow at all rather than an
        // empty one.
        val profileId = repository.profileRepository.getActiveProfile()?.id
            ?: return null

        return repository
            .seamlessPositionDao
            .observe(profileId)
            .map { rows ->
                rows.map { it.toSeamlessPosition() }
                    .filter {
                        // The filter reruns on each list the DAO emits, and an empty list is still
                        // emitted when no row passes.
                        PlaybackTiming.isStalled(
                            time.Duration.raw(it.positionMs.milliseconds),
                            time.Duration.raw(it.durationMs.milliseconds),
                        )
                    }
            }
    }
}
