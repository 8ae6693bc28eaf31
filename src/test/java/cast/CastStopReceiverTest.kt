/*
 * Reads the cast options the app supplies and checks that the media intent receiver they name is
 * the app's stop receiver, declared in the manifest with exported set to false.
 */
package cast

import android.content.ComponentName
import app.videoplayer.CastStopReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cast notification's media intents go to the app's stop receiver, which the manifest registers. */
@RunWith(RobolectricTestRunner::class)
class CastStopReceiverTest {
    @Test
    fun castOptionsNameTheRegisteredStopReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = CastOptionsProvider().getCastOptions(app).castMediaOptions!!.mediaIntentReceiverClassName
        assertEquals(CastStopReceiver::class.java.name, receiver)
        // getReceiverInfo throws NameNotFoundException unless the manifest declares a receiver
        // with this component name, so the lookup itself proves the registration.
        val info = app.packageManager.getReceiverInfo(ComponentName(app, receiver), 0)
        assertEquals(receiver, info.name)
        assertFalse(info.exported)
    }
}
