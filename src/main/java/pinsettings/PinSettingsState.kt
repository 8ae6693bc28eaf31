/*
 * Holds the PIN, security question and answer in memory and persists them through
 * SharedPreferences edits committed with apply, which writes to disk asynchronously.
 */
package pinsettings

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel

/**
 * The PIN flow's shared state (activity-scoped): the view-model map fills it from the stored
 * preferences ("pin", "sec_question", "sec_answer"); the screens of the flow read and set it.
 */
class PinSettingsState : ViewModel() {
    @JvmField var loaded: Boolean = false
    @JvmField var pin: String? = null
    @JvmField var securityQuestion: String? = null
    @JvmField var securityAnswer: String? = null
    @JvmField var isPinReset: Boolean = false
    @JvmField var isOnboarding: Boolean = false

    /** Stores the answer with the flow's PIN and question; a value still null leaves the stored one. */
    fun savePin(preferences: SharedPreferences, answer: String) {
        securityAnswer = answer
        val editor = preferences.edit()
        pin?.let { editor.putString("pin", it) }
        securityQuestion?.let { editor.putString("sec_question", it) }
        // The answer is always written, even when pin and question are null; all puts share one
        // editor, so they are applied together.
        editor.putString("sec_answer", answer).apply()
    }

    fun clearPin(preferences: SharedPreferences) {
        // Only the PIN is removed; the stored question and answer stay in place.
        preferences.edit().remove("pin").apply()
        pin = null
    }
}
