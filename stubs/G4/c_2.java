// Stands for coil.request.DefaultRequestOptions (Coil): a..o are its fields in constructor order
// (the four dispatchers, transition factory, precision, bitmap config, allowHardware, allowRgb565,
// placeholder, error, fallback, the three cache policies).
package G4;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.size.Precision;
import coil.transition.Transition;
import kotlinx.coroutines.CoroutineDispatcher;

public final class c_2 {
    public final DefaultRequestOptions options;
    public final CoroutineDispatcher a;
    public final CoroutineDispatcher b;
    public final CoroutineDispatcher c;
    public final CoroutineDispatcher d;
    public final Transition.Factory e;
    public final Precision f;
    public final Bitmap.Config g;
    public final boolean h;
    public final boolean i;
    public final Drawable j;
    public final Drawable k;
    public final Drawable l;
    public final CachePolicy m;
    public final CachePolicy n;
    public final CachePolicy o;

    public c_2(CoroutineDispatcher interceptorDispatcher, CoroutineDispatcher fetcherDispatcher,
            CoroutineDispatcher decoderDispatcher, CoroutineDispatcher transformationDispatcher,
            Transition.Factory transitionFactory, Precision precision, Bitmap.Config bitmapConfig,
            boolean allowHardware, boolean allowRgb565, Drawable placeholder, Drawable error, Drawable fallback,
            CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this(new DefaultRequestOptions(interceptorDispatcher, fetcherDispatcher, decoderDispatcher,
                transformationDispatcher, transitionFactory, precision, bitmapConfig, allowHardware, allowRgb565,
                placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy));
    }

    public c_2(DefaultRequestOptions options) {
        this.options = options;
        this.a = options.getInterceptorDispatcher();
        this.b = options.getFetcherDispatcher();
        this.c = options.getDecoderDispatcher();
        this.d = options.getTransformationDispatcher();
        this.e = options.getTransitionFactory();
        this.f = options.getPrecision();
        this.g = options.getBitmapConfig();
        this.h = options.getAllowHardware();
        this.i = options.getAllowRgb565();
        this.j = options.getPlaceholder();
        this.k = options.getError();
        this.l = options.getFallback();
        this.m = options.getMemoryCachePolicy();
        this.n = options.getDiskCachePolicy();
        this.o = options.getNetworkCachePolicy();
    }
}
