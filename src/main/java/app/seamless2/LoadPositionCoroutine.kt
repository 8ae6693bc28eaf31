/*
 * Reads the active profile's stored position for one key, converts the millisecond fields to
 * durations and returns it only if PlaybackTiming.isStalled accepts them.
 */
package app.seamless2

import app.player2.PlaybackTiming
import kotlin.time.Duration.Companion.milliseconds

/**
 * Body of [SeamlessRepository.loadPosition]: the stored position of the active
 * profile, kept only when [PlaybackTiming.isStalled] accepts it.
 */
internal class LoadPositionCoroutine(
    private val repository: SeamlessRepository,
    private val positionKey: String,
) {
    suspend fun run(): SeamlessPosition? {
        // A missing active profile ends the call with null before any DAO read.
        val profileId = repository.profileRepository.getActiveProfile()?.id
            ?: return null
        return repository
            .seamlessPositionDao
            .getPosition(profileId, positionKey)
            ?.toSeamlessPosition()
            ?.takeIf {
                // A rejected row yields null, the same as a missing row.
                PlaybackTiming.isStalled(
                    time.Duration.raw(it.positionMs.milliseconds),
                    time.Duration.raw(it.durationMs.milliseconds),
                )
            }
    }
}
