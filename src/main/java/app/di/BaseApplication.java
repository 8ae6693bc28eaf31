/*
 * Serves as the application base that owns the app-wide dependency component. The supplier builds
 * AppComponent2 from new module objects, generatedComponent hands it out through the manager, and
 * onCreate uses it once to configure the app.
 */
package app.di;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import app.download.DownloadCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import app.modules.CoreModule;
import app.modules.DebugModule;
import app.modules.RepositoryModule;
import app.modules.StorageModule;
import app.registry.Registry;
import app.ui.ViewUtils;
import android.app.Application;
import de.ralvarex.mediathek.tivi.ZdfTiviApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Set before configure is called, so configure runs at most once per instance and is not
     * retried if it throws.
     */
    public boolean initialized = false;

    public final ApplicationComponentManager componentManagerHolder = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public AppComponent2 get() {
                    // The two modules between ViewUtils and CoreModule have no class of their own
                    // left (their provisions are inlined in AppComponent2), so none is passed.
                    return new AppComponent2(
                            new Registry(),
                            new DownloadCallback(BaseApplication.this),
                            new ViewUtils(),
                            null,
                            null,
                            new CoreModule(),
                            new RepositoryModule(),
                            new StorageModule(),
                            new DebugModule()
                    );
                }
            }
    );

    @Override
    public final Object generatedComponent() {
        return componentManagerHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // Both casts must hold: the component must implement ApplicationInitializer and this
            // object must be the concrete application type, otherwise ClassCastException.
            ApplicationInitializer applicationInitializer = (ApplicationInitializer) componentManagerHolder.generatedComponent();
            applicationInitializer.configure((ZdfTiviApplication) this);
        }
        // super.onCreate runs last, so configuration is done before the base Application logic.
        super.onCreate();
    }
}
