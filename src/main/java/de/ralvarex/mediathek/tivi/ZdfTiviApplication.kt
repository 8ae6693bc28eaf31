/*
 * Sets up process-wide state at app start: it stores a random unique_id in preferences the first
 * time, publishes itself as instance, counts the start, makes the injected ImageLoader Coil's
 * default and purges expired downloads on the IO dispatcher without blocking startup.
 */
package de.ralvarex.mediathek.tivi

import android.content.SharedPreferences
import app.di.BaseApplication
import coil.Coil
import coil.ImageLoader
import app.download2.DownloadCleanupList
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.util.PreferencesHolder as AppReviewUtil

class ZdfTiviApplication : BaseApplication() {
    @Inject lateinit var appReviewUtil: AppReviewUtil
    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var downloadExpirationManager: DownloadCleanupList
    @Inject lateinit var sharedPreferences: SharedPreferences

    override fun onCreate() {
        super.onCreate()

        // Created only when absent, so the id stays the same across launches.
        if (sharedPreferences.getString("unique_id", null) == null) {
            sharedPreferences.edit().putString("unique_id", UUID.randomUUID().toString()).apply()
        }

        instance = this
        appReviewUtil.increaseAppStartCounter()
        Coil.setImageLoader(imageLoader)

        GlobalScope.launch(Dispatchers.IO) {
            downloadExpirationManager.purgeExpired()
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier, including through imageLoaderLazy, throws because
         * it is lateinit.
         */
        lateinit var instance: ZdfTiviApplication

        @JvmField
        val imageLoaderLazy = lazy {
            instance.cacheDir
        }
    }
}
