/*
 * Wraps an upstream flow of source options so that each collect runs through a new
 * TrackOptionsCollector, emitting one camera option list per upstream list.
 */
package app.audio

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.audio.TrackOption.CameraOption
import media.selection.SourceOption

class TrackOptionsFlow(
    private val upstream: Flow<List<SourceOption>>,
) : Flow<ImmutableList<CameraOption>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<CameraOption>>) =
        upstream.collect(TrackOptionsCollector(collector))
}
