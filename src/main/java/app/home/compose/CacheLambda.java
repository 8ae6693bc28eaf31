package app.home.compose;

import app.content.ContentUtils;
import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timeline.TimelineEvent;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Tag 0 dispatches a timeline event, tag 1 returns the shared disk cache and any other tag builds
 * an image loader for the payload context.
 */
public final class CacheLambda implements Function0 {
    public final int tag;
    public final Object payload;

    public CacheLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((ModifierHolder) this.payload).dispatch(TimelineEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                w4.d_2.a_2 builder = (w4.d_2.a_2) this.payload;
                L4.o_2 cacheHolder = L4.o_2.a;
                Context context = builder.a;
                z4.e_2 diskCache;
                // The shared disk cache is created once, under the holder's lock.
                synchronized (cacheHolder) {
                    diskCache = L4.o_2.b;
                    if (diskCache == null) {
                        z4.a_2.a_3 cacheBuilder = new z4.a_2.a_3();
                        Bitmap.Config[] configArr = L4.h_2.a;
                        File cacheDir = context.getCacheDir();
                        // Without a cache directory no disk cache can be made, so this fails
                        // loudly.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // The directory is created before it is handed to the cache builder.
                        cacheDir.mkdirs();
                        File cacheFile = Vb.c_2.d(cacheDir);
                        String separator = okio.Path.DIRECTORY_SEPARATOR;
                        cacheBuilder.a = okio.Path.get(cacheFile);
                        diskCache = cacheBuilder.a();
                        L4.o_2.b = diskCache;
                    }
                }
                return diskCache;
            default:
                return ContentUtils.createImageLoader((Context) this.payload);
        }
    }
}
