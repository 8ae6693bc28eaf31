/*
 * Builds selectable option lists from track groups and applies a chosen option to the player.
 * Construction launches textTrackLabelProvider.convert() in the given scope, with failures logged
 * by TrackNameExceptionHandler. mapTrackOptions later asks the same provider to describe each
 * group. filterGroupsByType serves the has-options collectors, and applyOption sends each option
 * kind to a matching player call.
 */
package app.audio

import androidx.media3.common.Tracks
import app.audio.TrackOption.AudioOption
import app.audio.TrackOption.CameraOption
import app.audio.TrackOption.CheckableOption
import app.audio.TrackOption.SelectOption
import app.audio.TrackOption.SelectOption.GroupOption
import app.audio.TrackOption.SelectOption.NoneOption
import app.audio.TrackOption.ToggleOption
import app.audio.TrackOption.ToggleOption.OffOption
import app.audio.TrackOption.ToggleOption.OnOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import playback.PlayerControls
import tracking2.TrackingConverter
import tracks.toIdentifier

class PlaybackOptionsMapper(
    scope: CoroutineScope,
    @JvmField val player: PlayerControls<*>,
    private val textTrackLabelProvider: TrackingConverter,
) {
    data class TrackSelectionOptions(
        @JvmField val textOptions: ImmutableList<SelectOption>,
        @JvmField val audioOptions: ImmutableList<CheckableOption>,
        @JvmField val dgsOptions: ImmutableList<ToggleOption>,
    )

    init {
        /**
         * The launch is not awaited, so mapTrackOptions can run while convert() is still going.
         */
        scope.launch(TrackNameExceptionHandler()) {
            textTrackLabelProvider.convert()
        }
    }

    /**
     * Example: A(label "x", "en"), B(label "x", "en") and an empty C give [GroupOption(A),
     * NoneOption], with NoneOption selected only if none of A, B, C is selected.
     */
    suspend fun mapTrackOptions(trackGroups: List<Tracks.Group>): List<SelectOption> {
        val list = mutableListOf<SelectOption>()

        // An empty input returns an empty list, without a NoneOption.
        if (trackGroups.isEmpty()) return list

        // Dropping empty groups keeps getTrackFormat(0) below within range.
        val filteredGroups = trackGroups.filter { it.length > 0 }
        val seenDisplayNames = mutableSetOf<Pair<String?, String?>>()

        // Keeps only the first group for each pair of fields of its first format.
        val uniqueGroups = buildList {
            filteredGroups.forEach { group ->
                val key = with(group.getTrackFormat(0)) { Pair(label, language) }
                // add returns false for a pair already seen, so later duplicates are skipped,
                // including pairs with null fields.
                if (seenDisplayNames.add(key)) add(group)
            }
        }

        // Groups without an identity (no format) get no option.
        val groupOptions = uniqueGroups.mapNotNull {
            val captionGroup = it.toIdentifier()
            captionGroup?.let { cg ->
                val displayName = textTrackLabelProvider.describe(cg)
                GroupOption(it, displayName)
            }
        }
        list.addAll(groupOptions)

        // Checked over all input groups, including the empty and duplicate ones dropped above.
        val noneSelected = trackGroups.none { it.isSelected }
        list.add(NoneOption(noneSelected))

        return list
    }

    /**
     * A missing type gives an empty list, and only groups whose isSupported is true are kept.
     */
    fun filterGroupsByType(
        groupedInactiveTracks: Map<Int, List<Tracks.Group>>,
        type: Int,
    ): List<Tracks.Group> = groupedInactiveTracks[type]?.filter { it.isSupported } ?: emptyList()

    fun applyOption(option: TrackOption) {
        // An option already selected is ignored, so reapplying the current choice makes no player
        // call.
        if (!option.isSelected) {
            when (option) {
                is NoneOption -> {
                    player.textTrackSelector.clear()
                    player.selectedTextTrack.set(null)
                }

                is GroupOption -> player.selectTrack(option.group)
                is OffOption -> player.selectSource("default")
                is OnOption -> player.selectSource("dgs")
                is CameraOption -> player.selectSource(option.streamVariant)
                is CheckableOption -> if (option is AudioOption) player.selectTrack(option.group)
            }
        }
    }
}
