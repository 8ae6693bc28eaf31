/*
 * Checks how StreamSelector.selectStream chooses between a default stream and a DGS stream. The
 * choice depends on a PlaybackSettingsStore backed by real shared preferences and on the audio
 * option passed in. The two streams differ only in id and URL, so equality shows which one was
 * picked.
 */
package app.player2

import android.content.Context
import app.videoplayer.PlaybackSettingsStore
import media.selection.AudioStreamOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.MediaItem

@RunWith(RobolectricTestRunner::class)
class StreamSelectorTest {
    private val default = MediaItem.Stream("default", "http://127.0.0.1/ptmd/1", "de", null, "de")
    private val dgs = MediaItem.Stream("dgs", "http://127.0.0.1/ptmd/1-dgs", "de", null, "de")

    @Test
    fun signLanguageSettingPicksTheDgsStream() {
        // Robolectric starts each test with fresh preferences, so the sign-language key is unset
        // and the first call picks the default stream.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val settings = PlaybackSettingsStore(prefs)
        val streams = listOf(default, dgs)
        assertEquals(default, StreamSelector.selectStream(settings, streams, AudioStreamOption.AutoOption.instance))

        // commit writes synchronously; the next call must read the setting at call time, because
        // the same settings object is reused.
        prefs.edit().putBoolean("app_settings_sign_language", true).commit()
        assertEquals(dgs, StreamSelector.selectStream(settings, streams, AudioStreamOption.AutoOption.instance))
        // With sign language on but no DGS stream in the list, the automatic option falls back to
        // the default stream.
        assertEquals(default, StreamSelector.selectStream(settings, listOf(default), AudioStreamOption.AutoOption.instance))
        // Asking explicitly for DGS when no DGS stream exists gives null, with no fallback.
        assertNull(StreamSelector.selectStream(settings, listOf(default), AudioStreamOption.DgsOption.instance))
    }
}
