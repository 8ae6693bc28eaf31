package app.di;

import components.ComponentHolder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import kotlinx.coroutines.flow.FlowKt;
import app.download.DownloadCallback;
import dagger.hilt.internal.GeneratedComponent;
import modules.CoreModule;
import modules.DebugModule;
import modules.RepositoryModule;
import modules.StorageModule;
import offsets.OffsetUtils;
import registry.SavedStateViewModelFactory;
import app.ui.ViewUtils;
import android.app.Application;
import de.ralvarex.mediathek.tivi.ZdfTiviApplication;

/**
 * Application base that holds the root component. The component is built lazily by the supplier on
 * first request.
 */
public abstract class BaseApplication extends Application implements GeneratedComponent {

    public boolean initialized = false;

    /**
     * The supplier runs only when the holder first asks for the component. Each module is
     * constructed once for that single root component.
     */
    public final ComponentHolder componentManagerHolder = new ComponentHolder(
            new ComponentSupplier() {
                @Override
                public ApplicationComponent get() {
                    return new ApplicationComponent(
                            new SavedStateViewModelFactory(),
                            new DownloadCallback(BaseApplication.this),
                            new ViewUtils(),
                            new FlowKt(),
                            new OffsetUtils(),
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
        // The guard ensures configuration runs only once even if onCreate is entered again.
        // Configuration happens before super.onCreate, so the graph is ready for anything the
        // platform starts afterwards.
        if (!initialized) {
            initialized = true;
            ApplicationInitializer applicationInitializer = (ApplicationInitializer) componentManagerHolder.generatedComponent();
            applicationInitializer.configure((ZdfTiviApplication) this);
        }
        super.onCreate();
    }
}
