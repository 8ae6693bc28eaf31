/*
 * Turns each upstream pair of player tracks and source options into one set of track-selection
 * options for the UI. Collecting this flow collects the upstream through a private collector,
 * which groups the track groups by type, derives text, audio and toggle options, and emits one
 * result downstream per upstream value. Nothing is kept between values, so each emission depends
 * only on the current pair.
 */
package app.audio

import androidx.media3.common.C
import androidx.media3.common.Tracks
import app.audio.TrackOption.AudioOption
import app.audio.TrackOption.ToggleOption.OffOption
import app.audio.TrackOption.ToggleOption.OnOption
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import media.selection.SourceOption

internal class ObserveOptionsFlow(
    private val upstream: Flow<Pair<Tracks, List<SourceOption>>>,
    private val mapper: PlaybackOptionsMapper,
) : Flow<PlaybackOptionsMapper.TrackSelectionOptions> {
    override suspend fun collect(collector: FlowCollector<PlaybackOptionsMapper.TrackSelectionOptions>) {
        // The upstream is collected only while this flow is collected, and each downstream
        // collector gets its own wrapping collector.
        upstream.collect(ObserveOptionsCollector(collector, mapper))
    }

    private class ObserveOptionsCollector(
        private val collector: FlowCollector<PlaybackOptionsMapper.TrackSelectionOptions>,
        private val mapper: PlaybackOptionsMapper,
    ) : FlowCollector<Pair<Tracks, List<SourceOption>>> {
        override suspend fun emit(value: Pair<Tracks, List<SourceOption>>) {
            // Grouping once by mediaTrackGroup.type lets every filter call below work from the
            // same map instead of rescanning all track groups.
            val groups =
                value.first.groups
                    .groupBy { it.mediaTrackGroup.type }

            val textGroups =
                mapper.filterGroupsByType(
                    groups,
                    C.TRACK_TYPE_TEXT,
                )
            val audioGroups =
                mapper.filterGroupsByType(
                    groups,
                    10001,
                )
            val audioNormalGroups =
                mapper.filterGroupsByType(
                    groups,
                    C.TRACK_TYPE_AUDIO,
                )
            val textOptions = mapper.mapTrackOptions(textGroups)

            // Audio options are offered only when there is a real choice. The type 10001 groups
            // are used if there are at least two; otherwise the standard audio groups are used if
            // there are at least two; otherwise the list is empty. For example, one 10001 group
            // and three audio groups yield three options.
            val audioOptions =
                audioGroups
                    .takeIf { it.size > 1 }
                    ?.map { AudioOption(it) }
                    ?: audioNormalGroups.takeIf { it.size > 1 }?.map { AudioOption(it) }.orEmpty()
            // The toggle pair exists only when a source option keyed "dgs" is present, and its
            // selected flag marks exactly one of Off or On. With no such source, the list is
            // empty.
            val dgsOptions =
                value.second
                    .find { it.source.key() == "dgs" }
                    ?.let { dgs ->
                        listOf(
                            OffOption(!dgs.selected),
                            OnOption(dgs.selected),
                        )
                    }.orEmpty()

            collector.emit(
                PlaybackOptionsMapper.TrackSelectionOptions(
                    textOptions = textOptions.toImmutableList(),
                    audioOptions = audioOptions.toImmutableList(),
                    dgsOptions = dgsOptions.toImmutableList(),
                ),
            )
        }
    }
}
