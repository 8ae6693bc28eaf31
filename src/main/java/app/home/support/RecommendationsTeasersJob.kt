/*
 * Turns the repository's teaser flow for a list of recommendation ids into LiveData, forwarding
 * each resource as it arrives.
 */
package app.home.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.Teaser

internal fun HomeFragmentViewModel.recommendationsTeasers(recommendationsID: List<String>): LiveData<Resource<List<Teaser>>> {
    return liveData {
        contentRepository.getTeasers(recommendationsID).collect {
            emit(it)
        }
    }
}
