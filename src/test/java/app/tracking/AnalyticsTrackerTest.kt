/*
 * Checks that the tracker's tracking session exists only while the personalisation consent flag is
 * set in the package-named shared preferences, and that it disappears again once those preferences
 * are cleared.
 */
package app.tracking

import Cb.L_2
import androidx.room.Room
import app.ping.AppMeasurement
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.AppDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Page and click tracking run only while the personalisation consent is given. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    @Test
    fun trackingFollowsThePersonalisationConsent() {
        val app = RuntimeEnvironment.getApplication()
        // The preferences file named after the package is the one handed to the tracker, so writes
        // made here are the ones it reads.
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val tracker = AnalyticsTracker(app, prefs, AppMeasurement(), L_2(), HttpClient(OkHttp),
            ProfileRepository(db.getProfileDao(), db.getBookmarkDao()))
        // No consent flag has been written yet, so there is no session.
        assertNull(tracker.trackingSession)

        prefs.edit().putBoolean("has_consent_personalisation", true).commit()
        assertNotNull(tracker.trackingSession)

        // Clearing removes the flag entirely rather than setting it to false, and the session must
        // be gone in that case too.
        prefs.edit().clear().commit()
        assertNull(tracker.trackingSession)
        db.close()
    }
}
