/*
 * Base activity that connects to the activity-scoped dependency component. The component manager
 * is created lazily with double-checked locking. The constructor registers a listener that injects
 * once the context is available. onCreate and onDestroy attach and release the view model creation
 * extras on the saved-state holder.
 */
package app.di;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile is required by the double-checked locking in getActivityComponentManager, so other
     * threads see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by MainActivityInjector before it injects, so a repeated context callback does not
     * inject twice.
     */
    public boolean injected = false;
    public SavedStateHandleHolder componentCallbacks;

    public InjectableActivity() {
        // Id 0 selects the injection path. The listener fires inside ComponentActivity's onCreate,
        // so fields are injected before the code after super.onCreate here.
        addOnContextAvailableListener(new MainActivityInjector(this, 0));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application supplies a generated component;
        // otherwise componentCallbacks stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentCbs = getActivityComponentManager().getSavedStateHandleHolder();
            componentCallbacks = componentCbs;
            // Attaches the creation extras only when none are set. onDestroy clears them, so the
            // next instance can set its own.
            if (componentCbs.isInvalid()) {
                componentCbs.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentCallbacks = this.componentCallbacks;
        if (componentCallbacks != null) {
            // Releases the activity-bound extras so the holder no longer keeps them after
            // destruction.
            componentCallbacks.clear();
        }
    }
}
