/*
 * ViewModel that only holds the SharedPreferences it is given and exposes them publicly.
 */
package app.seamless.prefs

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel

class SeamlessPositionStore(
    val preferences: SharedPreferences,
) : ViewModel()
