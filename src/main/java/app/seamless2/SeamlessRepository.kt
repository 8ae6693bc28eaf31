/*
 * Gives the active profile's stored playback positions as flows and runs store, load and delete
 * through helper objects, all on ioDispatcher. Both observe methods throw IllegalStateException
 * when no profile is active.
 */
package app.seamless2

import app.profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SeamlessRepository(
    val seamlessPositionDao: SeamlessPositionDao,
    val profileRepository: ProfileRepository,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The profile is looked up once, when this is called, so the returned flow stays tied to that
     * profile id even if the active profile changes later.
     */
    suspend fun observePositions(): Flow<List<SeamlessPosition>> = withContext(ioDispatcher) {
        profileRepository.getActiveProfile()?.let { profile ->
            seamlessPositionDao.observe(profile.id).map { entities ->
                entities.map { it.toSeamlessPosition() }
            }
        }
    } ?: error("No active profile found")

    suspend fun observeWatchAgainPositions(): Flow<List<SeamlessPosition>> = withContext(
        ioDispatcher,
    ) {
        profileRepository.getActiveProfile()?.let { profile ->
            seamlessPositionDao.observe(profile.id).map { entities ->
                entities.map { it.toSeamlessPosition() }
                    // keep only positions watched to at least 98 percent
                    .filter { (it.positionMs.toFloat() / it.durationMs * 100).toInt() >= 98 }
                    .sortedByDescending { it.lastWatched }
                    .take(10)
            }
        }
    } ?: error("No active profile found")

    suspend fun storePosition(position: SeamlessPosition) = withContext(ioDispatcher) { StorePosition(this@SeamlessRepository, position)() }

    suspend fun loadPosition(key: String) = withContext(ioDispatcher) { LoadPositionCoroutine(this@SeamlessRepository, key).run() }

    suspend fun deletePosition(key: String) = withContext(ioDispatcher) { DeletePositionCoroutine(this@SeamlessRepository, key).run() }
}
