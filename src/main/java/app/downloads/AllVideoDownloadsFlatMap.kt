/*
 * Relays every download list the DAO observes for the given profile's id to the downstream
 * collector, suspending until that flow ends; a null profile yields one empty list and then
 * returns.
 */
package app.downloads

import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class AllVideoDownloadsFlatMap(private val repository: DownloadSyncHandler) {
    suspend operator fun invoke(downstream: FlowCollector<List<ProfileWithDownloads>>, value: Profile?) {
        val flow: Flow<List<ProfileWithDownloads>> = value?.let { profile ->
            repository.downloadDao.getDownloadsObservable(profile.id) as Flow<List<ProfileWithDownloads>>
        } ?: flowOf(emptyList())

        downstream.emitAll(flow)
    }
}
