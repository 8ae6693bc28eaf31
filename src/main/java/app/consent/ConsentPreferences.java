/*
 * Opens the preferences file named after the application's package in mode 0 (MODE_PRIVATE), so
 * every instance reads and writes one store.
 */
package app.consent;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The app's preferences, where the consent configuration, version, timestamp and set are kept.
 */
public final class ConsentPreferences {
    public final SharedPreferences sharedPreferences;

    public ConsentPreferences(Application application) {
        this.sharedPreferences = application.getSharedPreferences(application.getPackageName(), 0);
    }
}
