/*
 * Contract for a player backend. It reports whether a media item or track is supported, and it
 * prepares an item with a seek target and config as a suspending call. It controls playback and
 * activity, and it exposes its player, subtitles, metadata, errors, quality track and preparation
 * state. release frees it.
 */
package player2;

import kotlinx.coroutines.flow.StateFlow;

import app.highlights.HighlightSceneListener;

import androidx.media3.common.Player;

import media.selection.SeekTarget;

import player.ConfigProvider;
import player.MediaItem;

import media.track.QualityTrack;

import tracks.TrackMetadata;

public interface PlayerInstance {
    void setActive(boolean active);

    Player getPlayer();

    HighlightSceneListener getSubtitles();

    void setPaused(boolean paused);

    Object prepare(MediaItem mediaItem, MediaItem.Source playlist, SeekTarget seekTarget, ConfigProvider configProvider, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    kotlinx.coroutines.flow.Flow<QualityTrack> getPlaybackFlow();

    void release();

    StateFlow<CastState> getErrors();

    void play();

    boolean isSupported(MediaItem videoConfig);

    boolean isSupportedTrack(MediaItem videoConfig, MediaItem.Source playlist);

    TrackMetadata getMetadata();

    kotlinx.coroutines.flow.Flow<Boolean> isPreparing(MediaItem videoConfig);
}
