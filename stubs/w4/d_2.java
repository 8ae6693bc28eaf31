// Stands for coil.RealImageLoader (Coil; the loader itself is handed out as coil.ImageLoader): only its
// Builder (a_2) is used under this name: a is the application context, b the default request options,
// c the memory-cache Lazy, a() is build().
package w4;

import android.content.Context;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import kotlin.Lazy;

public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        public final Context a;
        public G4.c_2 b;
        public Lazy<? extends MemoryCache> c;

        public a_2(Context context) {
            this.a = context.getApplicationContext();
            this.b = new G4.c_2(new coil.request.DefaultRequestOptions());
        }

        public ImageLoader a() {
            ImageLoader.Builder builder = new ImageLoader.Builder(a);
            coil.request.DefaultRequestOptions o = b.options;
            builder.interceptorDispatcher(o.getInterceptorDispatcher())
                    .fetcherDispatcher(o.getFetcherDispatcher())
                    .decoderDispatcher(o.getDecoderDispatcher())
                    .transformationDispatcher(o.getTransformationDispatcher())
                    .transitionFactory(o.getTransitionFactory())
                    .precision(o.getPrecision())
                    .bitmapConfig(o.getBitmapConfig())
                    .allowHardware(o.getAllowHardware())
                    .allowRgb565(o.getAllowRgb565())
                    .placeholder(o.getPlaceholder())
                    .error(o.getError())
                    .fallback(o.getFallback())
                    .memoryCachePolicy(o.getMemoryCachePolicy())
                    .diskCachePolicy(o.getDiskCachePolicy())
                    .networkCachePolicy(o.getNetworkCachePolicy());
            if (c != null) {
                Lazy<? extends MemoryCache> memoryCache = c;
                builder.memoryCache(memoryCache::getValue);
            }
            return builder.build();
        }
    }
}
