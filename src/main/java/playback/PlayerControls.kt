/*
 * Binds one player instance to the owner it plays for. Track choices go straight to the instance's
 * track controller, while a source change rewrites the owner's config in the manager and prepares
 * playback again. updates follows the owner's config: with flatMapLatest, each new config drops
 * the previous item's source-options flow, and while no item is set the flow emits an empty list.
 */
package playback

import androidx.media3.common.Tracks
import control.TrackController
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import media.selection.AudioStreamOption
import media.selection.SourceOption
import player.ConfigOwner
import player.MediaItem
import player.PlayerManager
import player2.PlayerInstance
import tracking2.TrackIdentifier
import kotlin.reflect.KMutableProperty0

/**
 * The track and source choices of a player instance as the playback options sheet offers them:
 * the instance's track groups ([trackSource], its track controller), the source options of the
 * item [owner] plays ([updates]) and the selection of either.
 */
class PlayerControls<T : PlayerInstance>(
    @JvmField val instance: T,
    private val manager: PlayerManager<*>,
    private val owner: ConfigOwner,
) {
    /**
     * The instance's metadata must be a TrackController; otherwise construction fails with a
     * ClassCastException.
     */
    @JvmField val trackSource: TrackController = instance.metadata as TrackController

    /** The source options (stream variants) of the item playing for the owner. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val updates: Flow<List<SourceOption>> = manager.configManager.observeConfig(owner)
        .flatMapLatest { item: MediaItem? -> item?.let(trackSource::sourceOptions) ?: flowOf(emptyList()) }

    /** Switches the subtitles off. */
    @JvmField val textTrackSelector = TextTrackSelector()

    /** The text track the next video starts with (the playback settings' choice). */
    @JvmField val selectedTextTrack: KMutableProperty0<TrackIdentifier?> = manager.configRepository::secondaryCallback

    /**
     * An inner class, so clear reaches the enclosing trackSource.
     */
    inner class TextTrackSelector {
        fun clear() = trackSource.disableRenderer()
    }

    /** Plays the group's track (a text, audio or audio-class group). */
    fun selectTrack(group: Tracks.Group) = trackSource.toggleTrackGroup(group)

    /** Plays the owner's item in the stream variant ("default", "dgs") from now on. */
    @Suppress("UNCHECKED_CAST")
    fun selectSource(variant: String) {
        // The cast lets the rebuilt item be handed back to attachConfig, loadMedia and
        // startPlayback, which take a MediaItem.
        val manager = manager as PlayerManager<MediaItem>
        // When the owner has no config, the method returns without attaching or preparing
        // anything.
        val item = manager.configManager.getConfig(owner)?.withSourceVariantSelection(AudioStreamOption.StreamOption(variant)) ?: return
        manager.attachConfig(owner, item)
        // A playing item is prepared anew in the variant (the config's own preparation waits for an idle player).
        manager.launchPrepareJob { manager.startPlayback(item, manager.loadMedia(item, true), owner) }
    }
}
