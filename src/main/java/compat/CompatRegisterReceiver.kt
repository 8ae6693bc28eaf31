/*
 * Passes the not-exported flag on every Android version and leaves the version handling to
 * ContextCompat. The receiver stays registered until the caller unregisters it.
 */
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers a receiver for system broadcasts; on Android 13 and later it is registered as not
 * exported, as the platform requires a choice there.
 */
fun compatRegisterReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}
