// Adapter for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule under the name the components call; context is its provided Context.
package app.download;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class DownloadCallback {
    public final Object context;

    public DownloadCallback(Context applicationContext) {
        this.context = ApplicationContextModule_ProvideContextFactory.provideContext(new ApplicationContextModule(applicationContext));
    }
}
