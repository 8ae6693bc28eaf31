/*
 * Preference listener for video quality: when the changed key is app_settings_video_quality, it
 * reads the stored value, parses it with PlaybackSettingsStore.parseVideoQuality and passes the
 * result with qualityState to Gd.u_2.o. Null keys and every other key are ignored.
 */
package app.videoplayer;

import android.content.SharedPreferences;

import media.selection.VideoQuality;

public final class VideoQualityPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final kotlinx.coroutines.channels.SendChannel qualityState;
    public final PlaybackSettingsStore settings;

    public VideoQualityPreferenceListener(kotlinx.coroutines.channels.SendChannel qualityState, PlaybackSettingsStore settingsManager) {
        this.qualityState = qualityState;
        this.settings = settingsManager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null || key.hashCode() != -1215990275 || !key.equals("app_settings_video_quality")) {
            return;
        }
        // AUTO is parsed when the preference holds no value.
        VideoQuality quality = PlaybackSettingsStore.parseVideoQuality(this.settings.getPrefs().getString(key, "AUTO"));
        Gd.u_2.o(this.qualityState, quality);
    }
}
