/*
 * Turns a view into a downscaled, tinted and blurred bitmap. BlurSnapshot.capture writes the
 * view's measured size into its BlurParams and draws the view's drawing cache, tinted and shrunk
 * by params.scale, into a new bitmap. That bitmap goes to BlurHelper for a RenderScript blur. If
 * RenderScript throws RSRuntimeException, a two-pass software blur of radius 25 runs over the same
 * bitmap. The result is scaled back to the measured size unless scale is 1, and null is returned
 * when there is no cache or the shrunken size is zero.
 */
package view.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.RSRuntimeException;
import android.view.View;

import java.lang.reflect.Array;

public final class BlurUtils {

    /**
     * A fully transparent color; with SRC_ATOP a zero tint leaves the drawn pixels unchanged.
     */
    public static final int DEFAULT_TINT_COLOR = 0;

    public static final class BlurSnapshot {

        public final View view;
        /**
         * Shared with the caller: each capture overwrites width and height, while scale and
         * tintColor are read as the caller set them.
         */
        public final BlurParams params;

        public BlurSnapshot(final View view, final BlurParams params) {
            this.view = view;
            this.params = params;
        }

        /**
         * Needs the view measured first, because an unmeasured view gives a zero size and
         * therefore null. A scale of zero throws ArithmeticException where the sizes are divided.
         */
        public final Bitmap capture() {
            // measured
            this.params.width = this.view.getMeasuredWidth();
            this.params.height = this.view.getMeasuredHeight();

            // blurred image result
            Bitmap output = null;

            view.setDrawingCacheEnabled(true);
            // Destroying the old cache makes getDrawingCache build a fresh one that reflects the
            // view as it is now.
            view.destroyDrawingCache();
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            Bitmap cache= view.getDrawingCache();
            Context context = view.getContext();
            // Integer division: a 1080x1920 view at scale 4 gives 270x480, while a view 3 pixels
            // wide at scale 4 gives width 0 and no output.
            int [] size = {this.params.width / params.scale, this.params.height / params.scale};

            // check if size is valid for blurred image
            if (cache != null && size[0] != 0 && size[1] != 0) {
                output = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);

                // create canvas to draw view in bitmap
                Canvas canvas = new Canvas(output);

                // take in account downscale factor on canvas
                float scaleFactor = 1f / (float) params.scale;
                // Scaling the canvas by 1/scale lets the full-size cache fit: at scale 4, the
                // 1080-pixel cache is drawn across 270 pixels.
                canvas.scale(scaleFactor, scaleFactor);

                // set color filter
                Paint paint = new Paint();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                // SRC_ATOP puts the tint only over pixels the cache actually draws, weighted by
                // the tint's alpha.
                paint.setColorFilter(new PorterDuffColorFilter(params.tintColor, PorterDuff.Mode.SRC_ATOP));

                // draw view on canvas
                canvas.drawBitmap(cache, 0, 0, paint);

                // blur bitmap
                try {
                    // Blurs output in place; only RSRuntimeException switches to the software
                    // path, and any other exception leaves capture.
                    BlurHelper.blur(context, output);
                } catch (RSRuntimeException e) {
                    // software stack blur with radius 25 when RenderScript fails
                    int width = output.getWidth();
                    int height = output.getHeight();
                    int pixelCount = width * height;
                    // Pixels are processed as packed ARGB ints; reds, greens and blues hold the
                    // horizontal pass's per-pixel results, which the vertical pass reads.
                    int[] pixels = new int[pixelCount];
                    output.getPixels(pixels, 0, width, 0, 0, width, height);
                    int lastX = width - 1;
                    int lastY = height - 1;
                    int[] reds = new int[pixelCount];
                    int[] greens = new int[pixelCount];
                    int[] blues = new int[pixelCount];
                    // Caches the clamped index of the pixel 26 steps ahead; it is sized for the
                    // longer side because the vertical pass reuses it.
                    int[] edges = new int[Math.max(width, height)];
                    // lookup table dividing weighted sums by 676 (26 * 26)
                    int[] divide = new int[173056];
                    // The weights sum to 676, so the largest possible sum is 255*676 = 172380,
                    // below 173056 (256*676), and every index fits; an all-white window gives
                    // 172380/676 = 255.
                    for (int i = 0; i < 173056; i++) {
                        divide[i] = i / 676;
                    }
                    // A ring of 51 slots, one per tap of the window from -25 to +25, each holding
                    // one tap's red, green and blue.
                    int[][] stack = (int[][]) Array.newInstance(int.class, 51, 3);

                    // horizontal pass
                    int index = 0;
                    // index walks every pixel in row order, and rowStart marks the first pixel of
                    // the current row.
                    int rowStart = 0;
                    for (int y = 0; y < height; y++) {
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOut = 0;
                        int greenOut = 0;
                        int blueOut = 0;
                        int redIn = 0;
                        int greenIn = 0;
                        int blueIn = 0;
                        // Primes the window for x = 0 with triangular weights 26-|i|: 1 at each
                        // end and 26 at the centre. Negative i clamps to column 0, so the edge
                        // pixel fills the 26 taps from -25 to 0. Out collects those left taps,
                        // centre included, and In collects the right ones.
                        for (int i = -25; i <= 25; i++) {
                            int pixel = pixels[Math.min(lastX, Math.max(i, 0)) + index];
                            int[] entry = stack[i + 25];
                            // Only RGB is taken; alpha is kept later when the vertical pass writes
                            // back.
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            int weight = 26 - Math.abs(i);
                            redSum += entry[0] * weight;
                            greenSum += entry[1] * weight;
                            blueSum += entry[2] * weight;
                            if (i > 0) {
                                redIn += entry[0];
                                greenIn += entry[1];
                                blueIn += entry[2];
                            } else {
                                redOut += entry[0];
                                greenOut += entry[1];
                                blueOut += entry[2];
                            }
                        }
                        // Slot 25 is the centre tap.
                        int stackPointer = 25;
                        for (int x = 0; x < width; x++) {
                            reds[index] = divide[redSum];
                            greens[index] = divide[greenSum];
                            blues[index] = divide[blueSum];
                            // Subtracting Out lowers every left tap's weight by one. Slot
                            // (stackPointer+26)%51 holds the oldest tap, slot 0 (i = -25) on the
                            // first step, which leaves the window. It is refilled with the pixel
                            // 26 to the right, clamped to lastX, and adding the new In total
                            // raises every right tap's weight by one.
                            redSum -= redOut;
                            greenSum -= greenOut;
                            blueSum -= blueOut;
                            int[] entry = stack[(stackPointer + 26) % 51];
                            redOut -= entry[0];
                            greenOut -= entry[1];
                            blueOut -= entry[2];
                            if (y == 0) {
                                // Filled only on the first row, because the clamped column offsets
                                // are the same for every row.
                                edges[x] = Math.min(x + 26, lastX);
                            }
                            int pixel = pixels[rowStart + edges[x]];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                            redSum += redIn;
                            greenSum += greenIn;
                            blueSum += blueIn;
                            // Advancing the pointer makes the next slot the new centre, so its
                            // values move from the In totals to the Out totals.
                            stackPointer = (stackPointer + 1) % 51;
                            int[] next = stack[stackPointer];
                            redOut += next[0];
                            greenOut += next[1];
                            blueOut += next[2];
                            redIn -= next[0];
                            greenIn -= next[1];
                            blueIn -= next[2];
                            index++;
                        }
                        rowStart += width;
                    }

                    // vertical pass
                    for (int x = 0; x < width; x++) {
                        // The window starts 25 rows above the top, and max(0, offset) maps those
                        // taps to row 0.
                        int offset = -25 * width;
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOut = 0;
                        int greenOut = 0;
                        int blueOut = 0;
                        int redIn = 0;
                        int greenIn = 0;
                        int blueIn = 0;
                        for (int i = -25; i <= 25; i++) {
                            int source = Math.max(0, offset) + x;
                            int[] entry = stack[i + 25];
                            entry[0] = reds[source];
                            entry[1] = greens[source];
                            entry[2] = blues[source];
                            int weight = 26 - Math.abs(i);
                            redSum += reds[source] * weight;
                            greenSum += greens[source] * weight;
                            blueSum += blues[source] * weight;
                            if (i > 0) {
                                redIn += entry[0];
                                greenIn += entry[1];
                                blueIn += entry[2];
                            } else {
                                redOut += entry[0];
                                greenOut += entry[1];
                                blueOut += entry[2];
                            }
                            if (i < lastY) {
                                offset += width;
                            }
                        }
                        int target = x;
                        int stackPointer = 25;
                        for (int y = 0; y < height; y++) {
                            // Keeps the original alpha byte and replaces only the RGB bits with
                            // the vertical averages.
                            pixels[target] = pixels[target] & ~0xffffff | divide[redSum] << 16 | divide[greenSum] << 8 | divide[blueSum];
                            redSum -= redOut;
                            greenSum -= greenOut;
                            blueSum -= blueOut;
                            int[] entry = stack[(stackPointer + 26) % 51];
                            redOut -= entry[0];
                            greenOut -= entry[1];
                            blueOut -= entry[2];
                            if (x == 0) {
                                // Rebuilt as row offsets (times width) on the first column,
                                // overwriting the column indices the finished horizontal pass
                                // used.
                                edges[y] = Math.min(y + 26, lastY) * width;
                            }
                            int source = x + edges[y];
                            entry[0] = reds[source];
                            entry[1] = greens[source];
                            entry[2] = blues[source];
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                            redSum += redIn;
                            greenSum += greenIn;
                            blueSum += blueIn;
                            stackPointer = (stackPointer + 1) % 51;
                            int[] next = stack[stackPointer];
                            redOut += next[0];
                            greenOut += next[1];
                            blueOut += next[2];
                            redIn -= next[0];
                            greenIn -= next[1];
                            blueIn -= next[2];
                            // Steps down one row in the same column.
                            target += width;
                        }
                    }
                    // Writes the blurred pixels back into output, giving the same in-place result
                    // as the RenderScript path.
                    output.setPixels(pixels, 0, width, 0, 0, width, height);
                }

                // scale blurred image to full size if downscale factor is not 1 (no downscale)
                if (params.scale != 1) {
                    // Filtered scaling back to the measured size; the small bitmap is recycled
                    // once the scaled copy exists.
                    Bitmap scaled = Bitmap.createScaledBitmap(output, this.params.width, this.params.height, true);
                    output.recycle();
                    output = scaled;
                }
            }

            // The cache is recycled on every path, including when no output was produced.
            if (cache != null) {
                cache.recycle();
            }

            // Null when the cache was null or either downscaled dimension was zero.
            return output;
        }
    }
}
