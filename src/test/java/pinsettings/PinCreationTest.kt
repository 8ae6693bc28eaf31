/*
 * Checks the PIN flow on the app's package-named shared preferences. PinSettingsState.savePin
 * writes the PIN, question and answer, and isPinValid checks candidates against them.
 * PinValidationState reads the same preferences to check the security answer and, after a right
 * answer, saves a PIN that replaces the old one.
 */
package pinsettings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.isPinValid
import viewmodel.PinValidationState

/** A PIN created with question and answer is stored, checked, and dropped after a right answer. */
@RunWith(RobolectricTestRunner::class)
class PinCreationTest {
    @Test
    fun createdPinIsCheckedAndTheSecurityAnswerDropsIt() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val state = PinSettingsState()
        state.pin = "4711"
        state.securityQuestion = "Wie hieß dein erstes Haustier?"
        state.savePin(prefs, "Bello")

        assertEquals("Wie hieß dein erstes Haustier?", prefs.getString("sec_question", null))
        assertTrue(prefs.isPinValid("4711"))
        assertFalse(prefs.isPinValid("1147"))

        val validation = PinValidationState(prefs)
        validation.setSecurityAnswer("Rex")
        // A wrong answer yields a non-null result; a right one yields null.
        assertNotNull(validation.checkSecurityAnswer())
        // The padded answer is accepted, so surrounding spaces do not count in the comparison.
        validation.setSecurityAnswer(" Bello ")
        assertNull(validation.checkSecurityAnswer())
        validation.savePin()
        // Saving from the validation state leaves the old PIN no longer valid.
        assertFalse(prefs.isPinValid("4711"))
    }
}
