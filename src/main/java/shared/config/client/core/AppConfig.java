/*
 * Built through its Builder, which takes any context but keeps only the application context; build
 * fills in a default store when none was set.
 */
package shared.config.client.core;

import android.content.Context;

import shared.config.client.core.store.ConfigStore;

/**
 * What the config task needs: the application context and the store the fetched settings go to.
 */
public final class AppConfig {
    public final Context context;
    public final ConfigStore configStore;

    /**
     * Package-private, so code outside this package must go through the builder.
     */
    AppConfig(Context context, ConfigStore configStore) {
        this.context = context;
        this.configStore = configStore;
    }

    public static final class Builder {
        private final Context context;
        private ConfigStore configStore;

        public Builder(Context context) {
            // Keeping the application context means an activity passed in here is not held by the
            // config.
            this.context = context.getApplicationContext();
        }

        public Builder setConfigStore(ConfigStore configStore) {
            this.configStore = configStore;
            return this;
        }

        /** Without a store set, the config goes to the app's preferences. */
        public AppConfig build() {
            return new AppConfig(context, configStore != null ? configStore : new ConfigStore(context));
        }
    }
}
