package app.di;

import activity.ContextEvent;
import androidx.activity.ComponentActivity;
import appcompat.StateController;
import androidx.activity.contextaware.OnContextAvailableListener;
import de.ralvarex.mediathek.tivi.MainActivity;

/**
 * The same listener type does two jobs depending on callbackId. Id 0 performs the one-time
 * injection. Any other id restores the appcompat saved state.
 */
public final class MainActivityInjector implements OnContextAvailableListener {
    public final int callbackId;
    public final ComponentActivity target;

    public MainActivityInjector(ComponentActivity componentActivity, int i) {
        this.callbackId = i;
        this.target = componentActivity;
    }

    @Override
    public final void onCreateCallback(ContextEvent contextEvent) {
        switch (this.callbackId) {
            case 0:
                break;
            default:
                StateController stateController = this.target.stateController();
                stateController.enable();
                // Consumes the restored appcompat state while the state controller is enabled,
                // then disables it again.
                this.target.savedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
                stateController.disable();
                return;
        }
        InjectableActivity injectableActivity = (InjectableActivity) this.target;
        // The injected flag makes injection run at most once, even if the context-available
        // callback fires again.
        if (injectableActivity.injected) {
            return;
        }
        injectableActivity.injected = true;
        ((MainActivityComponent) injectableActivity.generatedComponent()).inject((MainActivity) injectableActivity);
    }
}
