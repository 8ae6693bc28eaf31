/*
 * Keeps the home feed in plain mutable fields that callers set and read directly, next to LiveData
 * for the share URL and the personalised teasers. The teasers builder runs once the LiveData is
 * observed: it finds the active profile, gathers its played items' external ids and forwards the
 * repository's teaser flow.
 */
package app.home.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.content.coroutines.ContentRepository
import app.profile.GetPlayItemsContinuation
import app.profile.ProfileRepository
import app.recommend.RecommendationClusters
import app.recommendation.Resource
import app.tracking.AnalyticsTracker
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.StageCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData

/**
 * State of the home screen: the clusters, stage and tracking of the loaded home feed (set by
 * homeContent) and the URL waiting to be shared.
 */
class HomeFragmentViewModel(
    val contentRepository: ContentRepository,
    val profileRepository: ProfileRepository,
    val tracker: AnalyticsTracker,
    private val recommendationClusters: RecommendationClusters,
) : ViewModel() {
    var moduleClusters: List<ModuleCluster>? = null
    var stageCluster: StageCluster? = null
    var tracking: BasicTrackingData? = null
    var externalId: String? = null
    var profileId: String? = null
    val shareUrl = MutableLiveData<String?>()

    /**
     * Returns externalId, which is null until a caller sets it.
     */
    val pageTitle: String?
        get() = externalId

    /**
     * Returns profileId, which is likewise set from outside.
     */
    fun pageName(): String? = profileId

    /** Teasers of the active profile's played videos; nothing is emitted without a profile or plays. */
    val personalisedTeasers: LiveData<Resource<List<Teaser>>> = liveData {
        val activeId = profileRepository.getActiveProfile()?.id ?: return@liveData
        // Items lacking an externalId are dropped: three plays with one missing id ask for two
        // teasers.
        val ids = GetPlayItemsContinuation(profileRepository, activeId)().mapNotNull { it.externalId }
        if (ids.isNotEmpty()) {
            // emitSource keeps forwarding the repository flow's updates while the LiveData is
            // observed.
            emitSource(contentRepository.getTeasers(ids).asLiveData())
        }
    }

    /**
     * Delegates straight to RecommendationClusters with the cluster and its index.
     */
    fun recommendationTeasers(index: Int, cluster: ModuleCluster) = recommendationClusters.loadClusters(index, cluster)
}
