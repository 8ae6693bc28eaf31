package app.di;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ComponentActivity;
import components.ComponentCallbacks;
import components.ComponentManager;
import components.ComponentManagerFactory;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponent;
import registry.ClassKeys;
import viewmodel.ActivityDelegate;
import viewmodelfactory.DelegatingFactory;
import viewmodelfactory.ViewModelFactories;
import java.util.Objects;

/**
 * Base activity that lazily creates its component manager and routes the default view-model
 * factory through the injected bindings.
 */
public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ComponentCallbacks componentCallbacks;

    public InjectableActivity() {
        // Registers the injection callback so that members are injected as soon as a context is
        // available, which is before onCreate runs.
        addOnContextAvailableListener(new MainActivityInjector(this, 0));
    }

    public final ComponentManager getActivityComponentManager() {
        // Double-checked locking. The field is volatile, so a manager created under the lock is
        // fully visible to threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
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
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        ViewModelProvider.Factory defaultFactory = super.defaultViewModelFactory();
        ViewModelFactories.Bindings hiltBindings = ((ViewModelFactories.EntryPoint) EntryPoints.get(ViewModelFactories.EntryPoint.class, this)).getBindings();
        Objects.requireNonNull(defaultFactory);
        // Wraps the platform default factory. View models found in the injected map are built from
        // their bindings, and everything else falls back to the default.
        return new DelegatingFactory(hiltBindings.viewModelMap, defaultFactory, hiltBindings.defaultArgs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Component callbacks are only wired when the application itself hosts a generated
        // component.
        if (getApplication() instanceof GeneratedComponent) {
            ComponentManagerFactory factory = getActivityComponentManager().factory;
            ComponentCallbacks componentCbs = ((ComponentManagerFactory.Entry) ComponentManagerFactory.create(factory.applicationComponent, factory.activityContext).get(ClassKeys.keyOf(ComponentManagerFactory.Entry.class))).callbacks;
            componentCallbacks = componentCbs;
            // Attaches an owner only when none is set. onDestroy clears the owner, so the next
            // instance can take it.
            if (componentCbs.owner == null) {
                componentCbs.owner = (ActivityDelegate) getComponentFactory();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        if (componentCallbacks != null) {
            // Releases the activity-bound owner so the callbacks object no longer holds it after
            // destruction.
            componentCallbacks.owner = null;
        }
    }
}
