/*
 * Checks two time formatters against fixed inputs. formatClockDuration takes the shown position
 * and the total, and the total decides whether an hours field appears. formatDurationLong takes
 * the app's resources for its unit words and spells a negative duration as a distance behind live.
 */
package app.content

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** The player's time texts: the clock a time label shows and the spoken position of the slider. */
@RunWith(RobolectricTestRunner::class)
class DurationFormatTest {
    @Test
    fun clockShowsHoursOnlyWhenTheTotalSpansAnHour() {
        assertEquals("01:05", formatClockDuration(65.seconds, 20.minutes))
        // 65 seconds is 1 minute 5 seconds; with a two-hour total the hours field is added and
        // shows 00.
        assertEquals("00:01:05", formatClockDuration(65.seconds, 2.hours))
    }

    @Test
    fun spokenPositionBehindLiveNamesTheUnitsAndTheLiveTag() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("1 Stunde 2 Minuten 5 Sekunden", formatDurationLong(resources, 3725.seconds))
        // 3725 seconds splits as 3600 + 120 + 5, one unit word for each part, while -30 seconds
        // takes the behind-live wording.
        assertEquals("30 Sekunden hinter Live", formatDurationLong(resources, (-30).seconds))
    }
}
