/*
 * Factory selected by kind. Kind 0 builds a PtmdFetcher on a ktor HttpClient configured from the
 * held PtmdClientConfig. Kinds 1 and 2 run a side effect on the held object and return Kb.F_2.a.
 * Any other kind builds a coil RealMemoryCache sized from the device memory class.
 */
package app.download;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import app.player.HttpClientConfigurer;
import app.player.PtmdClientConfig;
import app.player.PtmdFetcher;

public final class DownloadSetup implements Yb.a_2 {
    public final int kind;
    public final Object arg;

    public DownloadSetup(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        Object obj = this.arg;
        switch (i) {
            case 0:
                PtmdClientConfig ptmdClientConfig = (PtmdClientConfig) obj;
                return new PtmdFetcher(io.ktor.client.HttpClientKt.HttpClient(Ya.a_2.a, new HttpClientConfigurer(ptmdClientConfig)));
            case 1:
                ((A.m_2) obj).c(T8.o_2.a);
                return Kb.F_2.a;
            case 2:
                ((Yb.a_2) obj).b();
                return Kb.F_2.a;
            default:
                Context context = ((w4.d_2.a_2) obj).a;
                Bitmap.Config[] configs = L4.h_2.a;
                // The strong cache gets 20% of the app's memory class, lowered to 15% on low-RAM
                // devices; if the ActivityManager lookup throws, 20% stays.
                double d = 0.2d;
                try {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
                    Zb.n_2.c(activityManager);
                    if (activityManager.isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                coil.memory.RealWeakMemoryCache weakCache = new coil.memory.RealWeakMemoryCache();
                int maxSize;
                if (d > 0.0d) {
                    Bitmap.Config[] configs2 = L4.h_2.a;
                    // 256 MB is used when reading the memory class throws.
                    int memoryClass = 256;
                    try {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
                        Zb.n_2.c(activityManager);
                        // 0x100000: the application requested a large heap
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                                ? activityManager.getLargeMemoryClass()
                                : activityManager.getMemoryClass();
                    } catch (Exception unused) {
                    }
                    double bytesPerUnit = 1024;
                    // memoryClass is in megabytes, so 1024 * 1024 converts it to bytes: 0.2 * 256
                    // * 1048576 = 53687091 bytes, or 40265318 at 0.15.
                    maxSize = (int) (d * memoryClass * bytesPerUnit * bytesPerUnit);
                } else {
                    maxSize = 0;
                }
                // The strong cache and the returned RealMemoryCache share one weak cache; a
                // non-positive size selects EmptyStrongMemoryCache.
                coil.memory.StrongMemoryCache strongCache = maxSize > 0 ? new coil.memory.RealStrongMemoryCache(maxSize, weakCache) : new coil.memory.EmptyStrongMemoryCache(weakCache);
                return new coil.memory.RealMemoryCache(strongCache, weakCache);
        }
    }
}
