/*
 * Answers, as a live Boolean stream, whether a profile has bookmarked a document. Each list
 * emitted by the bookmark DAO's recent-bookmarks flow passes through a custom Flow and collector.
 * These check whether the list contains the docId, so every upstream emission yields a new true or
 * false.
 */
package app.profile

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class IsFavoriteByProfileUseCaseImpl(
    val repository: ProfileRepository
) : FavoriteStateSource {

    override fun isFavorite(profileId: Long?, docId: String?): Flow<Boolean> {
        // If either id is missing there is nothing to look up, so the flow emits a single false
        // and completes.
        if (profileId == null || docId == null) return flowOf(false)
        @Suppress("UNCHECKED_CAST")
        val flow = repository.bookmarkDao.observeRecentBookmarks(profileId) as Flow<List<Bookmark>>
        return FavoriteFlow(flow, docId)
    }

    /**
     * Bildet jede Lesezeichenliste darauf ab, ob sie die übergebene docId enthält.
     */
    private class FavoriteFlow(
        private val upstream: Flow<List<Bookmark>>,
        private val docId: String
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(FavoriteFilterCollector(collector, docId))
        }

        private class FavoriteFilterCollector(
            private val downstream: FlowCollector<Boolean>,
            private val docId: String
        ) : FlowCollector<List<Bookmark>> {
            override suspend fun emit(value: List<Bookmark>) {
                val favorites = value.map { it.docId }
                // Results are not deduplicated, so equal values reach the downstream collector
                // again on every upstream emission.
                downstream.emit(docId in favorites)
            }
        }
    }


}
