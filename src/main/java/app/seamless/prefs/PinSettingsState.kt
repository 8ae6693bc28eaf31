/*
 * ViewModel holding mutable pin settings: the strings are null and completed is false until they
 * are assigned.
 */
package app.seamless.prefs

import androidx.lifecycle.ViewModel

class PinSettingsState : ViewModel() {
    var position: String? = null
    var duration: String? = null
    var updatedAt: String? = null
    var completed: Boolean = false
}
