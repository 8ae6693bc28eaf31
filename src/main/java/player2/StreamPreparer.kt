package player2

import app.exo.PlayerStates
import media.selection.SeekTarget
import app.player.TrackState
import player.ConfigProvider
import app.norvevik.model.PlaybackModel
import app.request.PlaybackRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.drop
import kotlin.jvm.internal.Ref

// Prepares stream playback by rebuilding the track selection whenever the stream sources change
// Publishes the first track of the new selection and applies the selection to the player
class StreamPreparer(
    private val instance: LocalPlayerInstance,
    private val request: PlaybackRequest,
    private val streamSource: ConfigProvider,
    private val config: PlaybackModel,
    private val resultRef: Ref.ObjectRef<TrackState?>,
    private val trackOption: PlaybackModel.Source.StreamOption
) {

    suspend fun prepareStream() {
        val player = instance.player
        instance.sourceRepository.observeSources()
            .drop(1)
            .conflate()

            .collectLatest { sources ->
                val settings = config.settings()
                val newResult = instance.buildTrackSelection(
                    request,
                    sources,
                    streamSource,
                    settings.mkvEnabled,
                    settings.secondaryEnabled,
                    settings.tertiaryEnabled
                )

                // A null result or one equal to the stored result changes nothing, so the player
                // is neither updated nor restarted.
                if (newResult == null || newResult == resultRef.element) {
                    return@collectLatest
                }

                resultRef.element = newResult
                // Prefers the "main" group, otherwise the first group. first() throws if tracks is
                // empty.
                val firstTracks = newResult!!.tracks["main"] ?: newResult.tracks.values.first()
                instance.stateFlow.emit(firstTracks.firstOrNull())

                // The idle state is read before applying the selection, because applySelection may
                // change it. An idle player is not started by g().
                val wasIdle = PlayerStates.isIdle(player)
                instance.applySelection(resultRef.element, request, config, trackOption, SeekTarget.CurrentPos)
                if (!wasIdle) {
                    player.g()
                }
            }
    }
}
