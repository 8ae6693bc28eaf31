/*
 * Shows a launch screen that runs a UrlConfigTask built from an AppConfig backed by a ConfigStore.
 * It then either shows an error dialog or, two seconds later, opens WebActivity with the stored
 * main URL; onStop cancels the task.
 */
package de.ralvarex.mediathek.tivi.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import shared.config.client.core.AppConfig;
import shared.config.client.core.error.ErrorDialogs;
import shared.config.client.core.store.ConfigStore;

import de.ralvarex.mediathek.tivi.ui.web.WebActivity;

public class SplashActivity extends Activity
{
	private UrlConfigTask configTask;

	/**
	 * Passes the URL as the intent's data, which WebActivity reads back with getDataString.
	 */
	private void openWebPage(String url)
	{
		Intent intent = new Intent(this, WebActivity.class);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ConfigStore configStore = new ConfigStore(this);

		AppConfig.Builder appConfigBuilder = new AppConfig.Builder(this);
		appConfigBuilder.setConfigStore(configStore);
		AppConfig appConfig = appConfigBuilder.build();

		// A null error means success; the same ConfigStore is then read, so the URL is the value
		// held under "urlConfig_main" at that moment, or the fixed default when none is held.
		configTask = new UrlConfigTask(appConfig, error -> {
			if (error != null) {
				ErrorDialogs.create(SplashActivity.this, error).show();
			} else {
				final String url = configStore.getString("urlConfig_main", "https://hbbtv.example/m3/cellular-tivi.php");

				// open the web page after 2 seconds
				Handler handler = new Handler();
				handler.postDelayed(() -> {
					openWebPage(url);
				}, 2000);
			}
		});
		configTask.execute();
	}

	@Override
	protected void onStop()
	{
		if (configTask != null) {
			configTask.cancel(true);
		}
		super.onStop();
	}
}
