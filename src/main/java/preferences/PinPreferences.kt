package preferences

import android.content.SharedPreferences

/** True when [pin] is the PIN stored under "pin"; false when none is stored. */
fun SharedPreferences.isPinValid(pin: String): Boolean = getString("pin", null) == pin
