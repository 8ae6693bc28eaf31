/*
 * Ties one ConfigOwner's media config and the shared PlaybackSettings to playback actions. The
 * constructor turns the owner's config stream from the PlayerManager's config store into the
 * StateFlow _configFlow, restarting ConfigTransform on each new config through transformLatest and
 * sharing the result in the given scope, starting from an empty list. onTrackGroupSelected applies
 * a track choice through the selection callbacks, then stores it; setStreamVariant swaps the
 * owner's config for one carrying the chosen stream option and records whether that option is DGS.
 */
package playback.control;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import Hd.SharingStartMode;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.playback.PlaybackSettings;

import app.track.TimerReducer;
import app.track.TrackSelectionCallbacks;

import androidx.media3.common.Tracks;

import media.selection.AudioStreamOption;

import player.ConfigOwner;
import player.MediaConfig;
import player.PlayerManager;

import tracking2.TrackIdentifier;

public final class PlayerViewModel<VideoConfig extends MediaConfig> {

    public final PlayerManager<VideoConfig> configManager;
    public final TrackSelectionCallbacks trackSelector;
    public final ConfigOwner configOwner;
    public final PlaybackSettings configRepository;
    public final StateFlow _configFlow;

    public PlayerViewModel(CoroutineScope scope, PlayerManager configManager, TrackSelectionCallbacks trackSelector, ConfigOwner owner) {
        // Taken from configManager, so this class writes to the same PlaybackSettings instance the
        // manager holds.
        PlaybackSettings settings = configManager.configRepository;
        Intrinsics.checkNotNullParameter(scope, "coroutineScope");
        Intrinsics.checkNotNullParameter(owner, "configOwner");
        this.configManager = configManager;
        this.trackSelector = trackSelector;
        this.configOwner = owner;
        this.configRepository = settings;
        _configFlow = FlowKt.stateIn(
                FlowKt.transformLatest(
                        configManager.configStore.observeConfig(owner),
                        new ConfigTransform(null, this)
                ),
                scope,
                new SharingStartMode(0),
                EmptyList.INSTANCE
        );
    }

    /**
     * Handles a user's selection of a track group and stores it in the playback settings:
     * audio selections (track types 1 and 10001) are stored as pending,
     * text selections (track type 3) are stored directly.
     */
    public final void onTrackGroupSelected(Tracks.Group trackGroup) {
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");

        // Applied before persisting, so the selection takes effect even when toTrackInfo gives
        // null or the track type is not one that gets stored.
        trackSelector.selectGroup(trackGroup);

        // Persist the selection
        TrackIdentifier selection = TimerReducer.TrackLabels.toTrackInfo(trackGroup);

        if (selection != null) {
            int trackType = trackGroup.getMediaTrackGroup().type;
            PlaybackSettings settings = configRepository;
            if (trackType != 1) {
                if (trackType == 3) {
                    settings.setRequest(selection);
                    return;
                }
                if (trackType != 10001) {
                    return;
                }
            }
            settings.setPendingRequest(selection);
        }
    }

    public final void setStreamVariant(String streamVariant) {
        Intrinsics.checkNotNullParameter(streamVariant, "streamVariant");

        AudioStreamOption option;
        // Only the exact, case-sensitive string "dgs" maps to the DgsOption singleton; any other
        // value is wrapped in a new StreamOption.
        if (streamVariant.equals("dgs")) {
            option = AudioStreamOption.DgsOption.instance;
        } else {
            option = new AudioStreamOption.StreamOption(streamVariant);
        }

        // Replace the owner's config with a copy using the chosen variant
        PlayerManager<VideoConfig> manager = configManager;
        ConfigOwner owner = configOwner;

        VideoConfig config = (VideoConfig) manager.configStore.getConfig(owner);
        // With no config stored for the owner nothing is attached, but the DGS flag below is still
        // written.
        if (config != null) {
            configManager.attachConfig(owner, (VideoConfig) (config.withStreamOption(option)));
        }

        // Remember whether the DGS variant was chosen
        boolean isDGS = Intrinsics.areEqual(option, AudioStreamOption.DgsOption.instance);
        configRepository.setPlaying(isDGS);
    }
}
