/*
 * Fixes cache settings as static values built once, when the class is first initialized: two
 * request paths, a retrofitCache directory and a size limit. Building cacheDir forces the
 * application's lazy value, and a null there makes class initialization fail.
 */
package app.api;

import collections.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import de.ralvarex.mediathek.tivi.ZdfTiviApplication;

import java.io.File;
import java.util.List;

public final class CacheConfig {
    public static final File cacheDir;
    public static final long maxCacheSize;
    public static final List<String> cachePaths;

    static {
        cachePaths = ListUtils.listOf(new String[]{"/reco/recommendations", "/automation/trending"});
        Object value = ZdfTiviApplication.imageLoaderLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        cacheDir = new File((File) value, "retrofitCache");
        maxCacheSize = 104857600L;
    }
}
