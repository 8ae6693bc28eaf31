/*
 * Handles each RequestVideoShare action: a known time goes to onShareEvent, otherwise ShareVideo
 * is dispatched with no time.
 */
package app.home.compose

import app.player3.PlaybackPosition
import app.playback3.RequestVideoShare
import app.playback3.ShareVideo
import kotlinx.coroutines.flow.collect
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

suspend fun ShareEventEffect(

	viewModel: HomeComposeViewModel,
	onShareEvent: (Duration) -> Unit
) {
	viewModel.actions().collect { action ->

		if (action is RequestVideoShare) {

			val videoProgress: PlaybackPosition = action.videoProgress

			when (videoProgress) {
				is PlaybackPosition.PositionInfo -> {

					// Live seekable positions are PositionInfo too, so they are checked first and
					// shared without a time.
					if (videoProgress is PlaybackPosition.LiveSeekablePosition) {
						viewModel.dispatch(ShareVideo(null))
					}
					else {
						onShareEvent(videoProgress.currentPosition.milliseconds)
					}
				}

				is PlaybackPosition.LegacyPosition.LegacyVodPosition -> {

					// Only a positive start time is shared, e.g. 1500 becomes 1.5 seconds; zero or
					// less falls back to no time.
					if (videoProgress.startPosMs > 0) {
						onShareEvent(videoProgress.startPosMs.milliseconds)
					}
					else {
						viewModel.dispatch(ShareVideo(null))
					}
				}

				else -> viewModel.dispatch(ShareVideo(null))
			}
		}
	}
}
