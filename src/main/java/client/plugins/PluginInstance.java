/*
 * Holds a created plugin's key, config and configure block; close runs whatever cleanup is
 * current, which is a DefaultCleanup until QualityPlugin.install replaces it with the builder's.
 */
package client.plugins;

import io.ktor.util.AttributeKey;

import callbacks.DefaultCleanup;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PluginInstance<PluginConfig> implements Closeable {
    public final PluginConfig config;
    /**
     * Mutable because install replaces it after the configure block has run.
     */
    public Function0<Unit> cleanup;
    public final AttributeKey<PluginInstance<PluginConfig>> key;

    public PluginInstance(AttributeKey<PluginInstance<PluginConfig>> key, PluginConfig config, Function1<? super PluginBuilder<PluginConfig>, Unit> function1) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(config, "config");
        this.key = key;
        this.config = config;
        // The block is stored as given without a null check; install later calls it with a new
        // PluginBuilder.
        this.configure = (Function1<PluginBuilder<PluginConfig>, Unit>) (Function1) function1;
        this.cleanup = new DefaultCleanup(1);
    }

    public final Function1<PluginBuilder<PluginConfig>, Unit> configure;

    @Override
    public final void close() {
        this.cleanup.invoke();
    }
}
