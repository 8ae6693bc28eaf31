// Stand-in for jp.wasabeef:blurry (Blurry; not served by the registry): with/sampling/color/capture/get,
// a downsampled snapshot of the view with a box blur and the colour laid over it.
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class Blurry {
    private Blurry() {
    }

    /**
     * The context is ignored here.
     */
    public static Composer with(Context context) {
        return new Composer();
    }

    public static final class Composer {
        private int sampling = 1;
        private int color;

        public Composer sampling(int sampling) {
            this.sampling = Math.max(1, sampling);
            return this;
        }

        public Composer color(int color) {
            this.color = color;
            return this;
        }

        public ImageComposer capture(View view) {
            return new ImageComposer(view, sampling, color);
        }
    }

    public static final class ImageComposer {
        private final View view;
        private final int sampling;
        private final int color;

        ImageComposer(View view, int sampling, int color) {
            this.view = view;
            this.sampling = sampling;
            this.color = color;
        }

        public Bitmap get() {
            int w = Math.max(1, view.getWidth() / sampling);
            int h = Math.max(1, view.getHeight() / sampling);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1f / sampling, 1f / sampling);
            view.draw(canvas);
            int[] px = new int[w * h];
            bitmap.getPixels(px, 0, w, 0, 0, w, h);
            int[] out = new int[px.length];
            // The radius is fixed at 2 downsampled pixels (a 5 by 5 box), and this stub has no
            // radius setter, unlike Blurry's Composer, whose default radius is 25.
            int r = 2;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int a = 0, rr = 0, g = 0, b = 0, n = 0;
                    for (int dy = -r; dy <= r; dy++) {
                        for (int dx = -r; dx <= r; dx++) {
                            int xx = Math.min(w - 1, Math.max(0, x + dx));
                            int yy = Math.min(h - 1, Math.max(0, y + dy));
                            int c = px[yy * w + xx];
                            a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                        }
                    }
                    out[y * w + x] = (a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            bitmap.setPixels(out, 0, w, 0, 0, w, h);
            canvas.drawColor(color);
            return bitmap;
        }
    }
}
