/*
 * Holds one PlaybackSettings store, rejected at construction when null; nothing else is done with
 * it here.
 */
package playback.control;

import kotlin.jvm.internal.Intrinsics;

import app.playback.PlaybackSettings;

public final class PlaybackSettingsHolder {

    public final PlaybackSettings playbackSettingsStore;

    public PlaybackSettingsHolder(PlaybackSettings playbackSettingsStore) {
        Intrinsics.checkNotNullParameter(playbackSettingsStore, "playbackSettingsStore");
        this.playbackSettingsStore = playbackSettingsStore;
    }
}
