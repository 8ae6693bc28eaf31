/*
 * Backs the offline screen with a live list of downloads for the active profile, a delete action,
 * and LiveData wrappers over content repository requests. The downloads chain restarts whenever
 * the active profile changes. Each request method returns a new LiveData that collects the
 * repository flow while it is observed.
 */
package profile.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.content.coroutines.ContentRepository
import app.downloads.AllVideoDownloadsFlatMap
import app.downloads.AllVideoDownloadsFlow
import app.downloads.DownloadSyncHandler
import app.recommendation.Resource
import flow.ActiveProfileFlow
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ProfileOfflineViewModel(
    val database: ContentRepository,
    val downloadRepository: DownloadSyncHandler
) : ViewModel() {

    val shareLink = MutableLiveData<String>()

    /**
     * transformLatest cancels the downloads flow of the previous profile when a new active profile
     * arrives, so only the current profile's downloads reach the array mapping. asLiveData
     * collects upstream while observers are active and stops after a timeout once they leave.
     */
    val downloads: LiveData<Array<DownloadItem>> = ObservableDownloadsFlow(
        AllVideoDownloadsFlow(
            ActiveProfileFlow(downloadRepository.profileRepository.profileDao.observeActiveProfile())
                .transformLatest { AllVideoDownloadsFlatMap(downloadRepository)(this, it) },
            downloadRepository
        )
    ).asLiveData()

    /**
     * The deletion coroutine is tied to the ViewModel and is cancelled when the ViewModel is
     * cleared.
     */
    fun removeDownload(id: String) = viewModelScope.launch {
        downloadRepository.deleteDownload(id)
    }

    fun getDynamicRecommendationsItems(trendingUri: String): LiveData<Resource<DynamicRecommendationResponseModel>?> = liveData {
        database.getDynamicRecommendations(trendingUri).collect { emit(it) }
    }

    /**
     * Every item the repository flow emits is passed on unchanged, and collection runs only while
     * the LiveData is active.
     */
    fun getRecommendationsTeasers(teaserIds: List<String>): LiveData<Resource<List<Teaser>>> = liveData {
        database.getTeasers(teaserIds).collect { emit(it) }
    }

}
