/*
 * Checks that the playback settings store defaults to automatic video quality and persists a
 * chosen quality. Another store on the same preferences and the observed flow must both see that
 * choice. A plain string value written under the quality key must also be read as its quality.
 */
package app.videoplayer

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.selection.VideoQuality
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaybackSettingsStoreTest {
    @Test
    fun videoQualityIsStoredAndOlderValuesAreRead() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val store = PlaybackSettingsStore(prefs)
        assertEquals(VideoQuality.AUTO, store.videoQuality)

        store.videoQuality = VideoQuality.MEDIUM
        // A new store over the same preferences shows the value was written to the preferences,
        // not only kept in memory.
        assertEquals(VideoQuality.MEDIUM, PlaybackSettingsStore(prefs).videoQuality)
        assertEquals(VideoQuality.MEDIUM, runBlocking { store.observeVideoQuality().first() })

        // Writes the raw text directly under the quality key, and the store must read it as LOW.
        prefs.edit().putString("app_settings_video_quality", "Low").commit()
        assertEquals(VideoQuality.LOW, store.videoQuality)
    }
}
