/*
 * Produces one value on demand, picked by kind: kind 0 returns the user agent string for the
 * context, and any other kind returns the context's cache directory after making sure it exists on
 * disk. UserAgentInterceptor passes a kind-0 instance to Ed.f_2.k and keeps the result as a
 * kotlin.Lazy.
 */
package player2;

import android.content.Context;
import android.graphics.Bitmap;

import app.info.UserAgent;

import java.io.File;

public final class ContextValueProvider implements Yb.a_2 {
    public final int kind;
    public final Context context;

    public ContextValueProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return UserAgent.getUserAgent(context);
            default: {
                Bitmap.Config[] configs = L4.h_2.a;
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // mkdirs does nothing when the directory already exists, so repeated calls return
                // the same existing File.
                cacheDir.mkdirs();
                return cacheDir;
            }
        }
    }
}
