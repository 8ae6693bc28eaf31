package app.modules;

/**
 * Dependency module instance held by the root component; its provisions are inlined in
 * AppComponent2's providers.
 */
public final class CoreModule {
}
