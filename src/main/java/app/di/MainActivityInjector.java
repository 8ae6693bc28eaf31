/*
 * Runs the activity's one-time field injection when its context becomes available, using the
 * activity's generated component as the injector.
 */
package app.di;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import de.ralvarex.mediathek.tivi.MainActivity;

/**
 * Id 0 performs the one-time injection. Restoring the appcompat saved state (any other id) is done
 * by AppCompatActivity's own listener.
 */
public final class MainActivityInjector implements OnContextAvailableListener {
    public final int callbackId;
    public final ComponentActivity target;

    public MainActivityInjector(ComponentActivity componentActivity, int i) {
        this.callbackId = i;
        this.target = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (this.callbackId != 0) {
            return;
        }
        // The casts need the target to be an InjectableActivity and a MainActivity, and its
        // component to implement MainActivityInjector2.
        InjectableActivity injectableActivity = (InjectableActivity) this.target;
        if (injectableActivity.injected) {
            return;
        }
        // The flag is raised before inject runs, so a later callback is ignored even if this
        // inject threw.
        injectableActivity.injected = true;
        ((MainActivityInjector2) injectableActivity.generatedComponent()).inject((MainActivity) injectableActivity);
    }
}
