/*
 * Collects view model actions until the flow ends and turns each HighlightClusterTap into popup
 * data for playerState.
 */
package app.home.compose

import androidx.compose.ui.util.packFloats
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import player.position.slider.HighlightClusterTap

suspend fun PlayerStateEffect(

	viewModel: HomeComposeViewModel,
	playerState: MutableLiveData<HighlightPopupData?>
) {
	viewModel.actions().collect { action ->
		if (action is HighlightClusterTap) {

			val cluster = action.cluster

			// Cluster midpoint, e.g. start 10 and end 30 give 20, packed with y 0 and converted by
			// the tap's coordinates.
			val clusterCenterPoint = (cluster.start + cluster.end) / 2f
			val x = action.coordinates.toPosition(packFloats(clusterCenterPoint, 0f))

			playerState.value = HighlightPopupData(cluster.scenes.toList(), x)
		}
	}
}
