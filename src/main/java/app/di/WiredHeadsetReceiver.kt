/*
 * A broadcast receiver that ignores the intent's contents and, on every broadcast, copies
 * AudioManager's current wired-headset state into the view model's isWiredHeadsetConnected value.
 */
package app.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import de.ralvarex.mediathek.tivi.MainActivity

class WiredHeadsetReceiver(private val activity: MainActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val audioManager =
            activity.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.activity.viewModel.isWiredHeadsetConnected.value = audioManager.isWiredHeadsetOn
    }
}
