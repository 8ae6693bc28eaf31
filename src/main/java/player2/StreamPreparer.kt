package player2

import app.norvevik.PtmdContainer
import app.player.PtmdStreamPicker.PtmdSelection
import app.player2.isIdle
import instance.LocalPlayerInstance
import media.selection.SeekTarget
import player.ConfigProvider
import player.MediaItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.drop
import kotlin.jvm.internal.Ref

// Prepares stream playback by rebuilding the track selection whenever the stream sources change
// Publishes the first track of the new selection and applies the selection to the player
class StreamPreparer(
    private val instance: LocalPlayerInstance,
    private val request: PtmdContainer,
    private val streamSource: ConfigProvider?,
    private val config: MediaItem,
    private val resultRef: Ref.ObjectRef<PtmdSelection>,
    private val trackOption: MediaItem.Stream
) {

    suspend fun prepareStream() {
        val player = instance.player
        instance.sourceRepository.observeVideoQuality()
            .drop(1)
            .conflate()

            .collectLatest { sources ->
                val newResult = instance.buildTrackSelection(request)

                // A null result or one equal to the stored result changes nothing, so the player
                // is neither updated nor restarted.
                if (newResult == null || newResult == resultRef.element) {
                    return@collectLatest
                }

                resultRef.element = newResult
                // Prefers the "main" group, otherwise the first group. first() throws if tracks is
                // empty.
                val firstTracks = newResult.tracksByQuality["main"] ?: newResult.tracksByQuality.values.first()
                instance.stateFlow.emit(firstTracks.first())

                // The idle state is read before applying the selection, because applySelection may
                // change it. An idle player is not started by play().
                val wasIdle = isIdle(player)
                instance.applySelection(resultRef.element, request, config, trackOption, SeekTarget.CurrentPos.instance)
                if (!wasIdle) {
                    player.play()
                }
            }
    }
}
