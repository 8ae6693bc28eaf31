/*
 * Keeps the typed answer to the forgotten-PIN security question, compares it with the answer
 * stored in the preferences, and exposes the validation outcome as LiveData. setSecurityAnswer
 * must run before checkSecurityAnswer, because the check reads the last answer that was set.
 */
package viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Checks the typed answer to the stored security question (forgotten PIN); built by the view-model
 * map with the app's preferences.
 */
class PinValidationState(@JvmField val preferences: SharedPreferences) : ViewModel() {
    /**
     * Null until setSecurityAnswer is called; a null answer never matches.
     */
    private var securityAnswer: String? = null
    /**
     * Starts as false and changes only through setValidated.
     */
    private val _validated = MutableLiveData(false)
    val validated: LiveData<Boolean> = _validated

    fun setSecurityAnswer(answer: String?) {
        securityAnswer = answer
    }

    /** Null when the trimmed answer equals the stored one, otherwise the message for the field. */
    fun checkSecurityAnswer(): String? {
        val stored = preferences.getString("sec_answer", null)
        // Only the typed answer is trimmed: a typed " Blau " matches a stored "Blau". If no answer
        // is stored, the check always fails.
        return if (stored != null && securityAnswer?.trim() == stored) null else "Die Antwort ist nicht richtig."
    }

    /** The forgotten PIN is dropped once the answer is right, so a new one can be set. */
    fun savePin() {
        // apply drops the key from the in-memory preferences at once and writes to disk later.
        preferences.edit().remove("pin").apply()
    }

    fun setValidated(value: Boolean) {
        // Assigning value directly must happen on the main thread, as LiveData requires.
        _validated.value = value
    }
}
