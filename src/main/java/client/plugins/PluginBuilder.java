/*
 * Collects what a plugin's configure block sets up: the client, the config, a list of HookEntry
 * values and a cleanup callback, which QualityPlugin.install reads afterwards. The key is
 * null-checked but not stored.
 */
package client.plugins;

import io.ktor.util.AttributeKey;

import app.lifecycle.compose.ComposeCleanup;

import io.ktor.client.HttpClient;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PluginBuilder<PluginConfig> {
    public final ComposeCleanup cleanup;
    public final HttpClient client;
    public final PluginConfig config;
    public final ArrayList hooks;

    public PluginBuilder(AttributeKey<PluginInstance<PluginConfig>> key, HttpClient client, PluginConfig pluginConfig) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(pluginConfig, "pluginConfig");
        this.client = client;
        this.config = pluginConfig;
        this.hooks = new ArrayList();
        this.cleanup = new ComposeCleanup(1);
    }

    /**
     * Appends in call order, so hooks later install in that order; adding the same hook twice
     * keeps both entries.
     */
    public final void addHook(ClientHook clientHook, Qb.i_2 handler) {
        Intrinsics.checkNotNullParameter(clientHook, "hook");
        this.hooks.add(new HookEntry(clientHook, handler));
    }
}
