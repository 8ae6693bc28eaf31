/*
 * Turns each list of source options into camera options and passes them downstream, leaving out
 * the source keyed "dgs". The key() extension defined here is also used by HasOptionsCollector.
 */
package app.audio

import app.audio.TrackOption.CameraOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import media.selection.SourceOption
import player.MediaItem

class TrackOptionsCollector(
    private val downstream: FlowCollector<ImmutableList<CameraOption>>,
) : FlowCollector<List<SourceOption>> {
    override suspend fun emit(value: List<SourceOption>) {
        val channelOptions = value.filter { it.source.key() != "dgs" }.toCameraOptions()
        downstream.emit(channelOptions)
    }
}

/**
 * Unlabeled sources get an empty label, and non-Stream sources get an empty key. Each option keeps
 * its source's selected flag.
 */
private fun List<SourceOption>.toCameraOptions(): ImmutableList<CameraOption> = this.map {
    val label = if (it.source is MediaItem.Source.Labeled) it.source.label else ""
    CameraOption(label, it.source.key(), it.selected)
}.toImmutableList()

// The source's key is its stream variant ("default", "dgs").
internal fun MediaItem.Source.key(): String = (this as? MediaItem.Stream)?.variant ?: ""
