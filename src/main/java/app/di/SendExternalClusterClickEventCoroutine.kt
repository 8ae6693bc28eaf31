/*
 * Carries the details of a click on an item in a cluster: category, cluster title, id and type,
 * item position and count, and page title. invoke reads tracking and profile data from the shared
 * view model.
 */
package app.di

import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData

class SendExternalClusterClickEventCoroutine(
    private val data: BasicTrackingData?,
    private val viewModel: MainSharedViewModel,
    private val category: String?,
    private val clusterTitle: String,
    private val clusterId: String?,
    private val clusterType: String?,
    private val itemPosition: Int?,
    private val itemCount: Int?,
    private val pageTitle: String?,
) {
    suspend operator fun invoke() {
        // Returns at once when data or its atInternet value is null.
        val atInternet = data?.atInternet ?: return
        val tracker = viewModel.externalTrackingRepository
        viewModel.profileRepository.getProfileCount()
        viewModel.profile.value?.isZdfChenMode
    }
}
