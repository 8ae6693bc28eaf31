/*
 * Holds the settings, profile and content repositories that the Fetch and Remove helpers read back
 * through this view model's public properties. Each public method wraps one helper in the liveData
 * builder, so every call returns a new LiveData whose block runs that helper.
 */
package app.home

import kotlinx.coroutines.Job as x0_2
import Ed.y0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as M_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.content.coroutines.ContentRepository
import app.profile.ProfileRepository
import app.settings.Settings
import app.recommendation.Resource
import app.timeover.ViewModelUtils
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel

class ProfileFavoriteViewModel(
    val settings: Settings,
    val profileRepository: ProfileRepository,
    val recommendationRepository: ContentRepository,
    viewModelUtils: ViewModelUtils
) : ViewModel() {
    val messages = M_2<String>()
    var job: x0_2

    init {
        this.job = y0_2.c()
    }

    /**
     * Each call builds a fresh LiveData, so every caller repeats the favorites and bookmark
     * lookup.
     */
    fun fetchBookmarks(): LiveData<Resource<List<Teaser>>> = liveData { FetchFavoriteTeasers(this, this@ProfileFavoriteViewModel)() }

    fun fetchDynamicRecommendations(uri: String): LiveData<Resource<DynamicRecommendationResponseModel>?> =
        liveData { FetchDynamicRecommendations(this, this@ProfileFavoriteViewModel, uri)() }

    /**
     * The emitted value is whatever deleteFavorite returns, typed as Any, so observers must cast
     * it themselves.
     */
    fun removeFavorite(profileId: Long, contentId: String): LiveData<Any> =
        liveData { RemoveFavoriteAction(this, this@ProfileFavoriteViewModel, profileId, contentId)() }

    fun fetchTeasersList(ids: List<String>): LiveData<Resource<List<Teaser>>> =
        liveData { FetchTeasersList(this, this@ProfileFavoriteViewModel, ids)() }
}
