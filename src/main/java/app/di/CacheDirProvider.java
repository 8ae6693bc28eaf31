/*
 * Zero-argument function returning the application's cache directory; the static application
 * instance must be set before invoke, or it throws.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import de.ralvarex.mediathek.tivi.ZdfTiviApplication;

public final class CacheDirProvider implements Function0 {
    @Override
    public final Object invoke() {
        Context context = ZdfTiviApplication.instance;
        return context.getCacheDir();
    }
}
