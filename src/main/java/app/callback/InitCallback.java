package app.callback;

/**
 * The init listener that app/di hands to the Nielsen copy (app/ping): AppMeasurement passes it on
 * to AppApi, which keeps it in its connection; nothing calls back on it.
 */
public final class InitCallback {
}
