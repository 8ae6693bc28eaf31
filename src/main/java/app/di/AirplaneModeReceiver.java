/*
 * Receives a broadcast, reads the global airplane_mode_on setting and pushes whether it is on into
 * the main activity's view model LiveData.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import de.ralvarex.mediathek.tivi.MainActivity;

public final class AirplaneModeReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public AirplaneModeReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Zb.n_2.f(context, "context");
        Zb.n_2.f(intent, "intent");
        MainActivity mainActivity = this.activity;
        androidx.lifecycle.MutableLiveData<Boolean> airplaneModeData = mainActivity.getViewModel().isAirplaneModeOn();
        Context applicationContext = mainActivity.getApplicationContext();
        Zb.n_2.e(applicationContext, "getApplicationContext(...)");
        // A missing setting falls back to 0, which is reported as off. LiveData.setValue must be
        // called on the main thread.
        airplaneModeData.setValue(Settings.Global.getInt(applicationContext.getContentResolver(), "airplane_mode_on", 0) != 0);
    }
}
