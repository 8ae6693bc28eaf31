/*
 * A single AsyncTask run carries the outcome as its result type: doInBackground returns null on
 * success or the caught exception, and onPostExecute hands that value unchanged to Callback on the
 * main thread.
 */
package de.ralvarex.mediathek.tivi.ui.splash;

import android.os.AsyncTask;

import okhttp3.OkHttpClient;
import remote.config.RemoteConfigFetcher;
import remoteconfig.RemoteConfigManager;
import shared.config.client.core.AppConfig;

/**
 * Downloads the remote config off the main thread and stores its values (the "urlConfig" entries
 * as urlConfig_<key>) in the config's store; then reports null, or the error, on the main thread.
 * A cancelled task reports nothing.
 */
public final class UrlConfigTask extends AsyncTask<Void, Void, Exception> {
    public interface Callback {
        void onConfigLoaded(Exception error);
    }

    private final AppConfig appConfig;
    private final Callback callback;

    public UrlConfigTask(AppConfig appConfig, Callback callback) {
        this.appConfig = appConfig;
        this.callback = callback;
    }

    @Override
    protected Exception doInBackground(Void... params) {
        try {
            // A new OkHttpClient is made per run; the same fetcher serves both the manager and the
            // fetch.
            RemoteConfigFetcher fetcher = new RemoteConfigFetcher(new OkHttpClient());
            new RemoteConfigManager(appConfig.context, fetcher, appConfig.configStore.preferences)
                    .parseUpdateInfo(fetcher.fetchConfigJson());
            return null;
        } catch (Exception e) {
            // Any failure, from fetching or parsing, becomes the result instead of crashing the
            // worker thread.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Exception error) {
        callback.onConfigLoaded(error);
    }
}
