/*
 * Runs one of four deferred computations chosen by kind, with target cast to the type that kind
 * needs. Kind 0 sets the ZalnoZaFragment's validation value to SHARE_INTENT, and kind 1 cuts the
 * query part out of a Url's string form. Kind 2 returns what Ed.f_2.c builds around a
 * ContentRepository's HomeTiviDeferred. Every other kind decodes an image from a y4.b_2 into a
 * BitmapDrawable. The decode reads the header, optionally reads EXIF orientation, then picks a
 * bitmap config and sampling, decodes the pixels and finally mirrors and rotates them.
 */
package app.zalnoza;

import C1.h0_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import app.content.coroutines.ContentRepository;

import app.tivi.ui.ValidationLoadState;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

import java.util.List;
import java.util.Set;

import io.ktor.http.Url;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import we.C_2;
import we.C_2$a;

public final class ImageDecoder implements Function0 {
    public final int kind;
    public final Object target;

    public ImageDecoder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from decoding are rethrown without being declared.
        try {
            switch (this.kind) {
                case 0:
                    ZalnoZaFragment this$0 = (ZalnoZaFragment) this.target;
                    List<String> list = ZalnoZaFragment.basicClusterRels;
                    this$0.setValidationValue(ValidationLoadState.SHARE_INTENT);
                    return Unit.INSTANCE;
                case 1:
                    String str = ((Url) this.target).toString();
                    // queryStart is one past the index D returns for '?'. When D returns -1,
                    // queryStart becomes 0 and the empty string is returned.
                    int queryStart = vd.r_2.D(str, '?', 0, 6) + 1;
                    if (queryStart == 0) {
                        return "";
                    }
                    // If D puts '?' at index 10 and '#' at 15, the result is characters 11 through
                    // 14. A -1 from this second search keeps everything after the '?'.
                    int queryEnd = vd.r_2.D(str, '#', queryStart, 4);
                    if (queryEnd == -1) {
                        String substring = str.substring(queryStart);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        return substring;
                    }
                    String substring2 = str.substring(queryStart, queryEnd);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    return substring2;
                case 2:
                    ContentRepository repository = (ContentRepository) this.target;
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Ed.a0_2.a;
                    // The repository is handed to a new HomeTiviDeferred, and the value built by
                    // Ed.f_2.c is returned to the caller unchanged.
                    return Ed.f_2.c(Ed.I_2.a(Ld.b_2.o), null, new ContentRepository.HomeTiviDeferred(repository, null), 3);
                default:
                    y4.b_2 decoder = (y4.b_2) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    G4.k_2 decodeOptions = decoder.b;
                    y4.n_2 imageSource = decoder.a;
                    we.i_2 source = imageSource.f();
                    y4.b_2.a_2 countingSource = new y4.b_2.a_2(source);
                    C_2 bufferedSource = h0_2.j(countingSource);
                    // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                    // outMimeType and outConfig and returns no pixels. This pass reads through a
                    // stream made from bufferedSource.f() rather than from bufferedSource itself.
                    options.inJustDecodeBounds = true;
                    C_2 peeked = bufferedSource.f();
                    BitmapFactory.decodeStream(new C_2$a(peeked), null, options);
                    // A read error stored in countingSource.n is rethrown after each pass, because
                    // BitmapFactory can report a failed stream only by returning null.
                    Exception exc = countingSource.n;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = y4.k_2.a;
                    String str3 = options.outMimeType;
                    y4.j policy = decoder.d;
                    Set<String> supportedMimeTypes = y4.l_2.a;
                    // Policy ordinal 0 skips EXIF, and ordinal 1 reads it only for a mime type in
                    // y4.l_2.a, with a missing outMimeType counting as not listed. Ordinal 2
                    // always reads it. Every skipped case uses y4.h_2.c.
                    int ordinal = policy.ordinal();
                    y4.h_2 exifData;
                    exif:
                    {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else if (str3 == null || !y4.l_2.a.contains(str3)) {
                                exifData = y4.h_2.c;
                                break exif;
                            }
                            boolean exifFlag = Q1.a_2.l;
                            C_2 exifPeek = bufferedSource.f();
                            C_2$a exifStream = new C_2$a(exifPeek);
                            y4.i_2 exifInput = new y4.i_2(exifStream);
                            Q1.a_2 exifInterface = new Q1.a_2(exifInput);
                            int orientation = exifInterface.c();
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. The switch
                            // maps 3 and 4 to 180 degrees, 5 and 8 to 270, 6 and 7 to 90, and
                            // anything else to 0, so orientation 7 becomes a flip plus 90 degrees.
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            int degrees;
                            switch (exifInterface.c()) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            exifData = new y4.h_2(degrees, flipped);
                        } else {
                            exifData = y4.h_2.c;
                        }
                    }
                    int rotation = exifData.b;
                    boolean isFlipped = exifData.a;
                    Exception exc2 = countingSource.n;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    if (Build.VERSION.SDK_INT >= 26) {
                        ColorSpace colorSpace = decodeOptions.c;
                        if (colorSpace != null) {
                            D1.j.c(options, colorSpace);
                        }
                    }
                    boolean premultiplied = decodeOptions.h;
                    Context context = decodeOptions.a;
                    H4.g_2 size = decodeOptions.d;
                    options.inPremultiplied = premultiplied;
                    Bitmap.Config config = decodeOptions.b;
                    // Mirroring or rotating later draws into a new bitmap. In that case a null
                    // config, or one for which L4.a_2.b returns true, is replaced by ARGB_8888.
                    if ((isFlipped || rotation > 0) && (config == null || L4.a_2.b(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // With decodeOptions.g set, a JPEG that would decode as ARGB_8888 uses RGB_565
                    // instead. That takes 2 bytes per pixel instead of 4, and JPEG carries no
                    // alpha to lose.
                    if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config preferredConfig;
                    // On API 26 and up, a source whose header reports RGBA_F16 keeps that config
                    // unless HARDWARE was requested. Older versions and other sources use config.
                    if (Build.VERSION.SDK_INT < 26 || options.outConfig != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) {
                        preferredConfig = config;
                    } else {
                        preferredConfig = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = preferredConfig;
                    y4.n_2.a_2 metadata = imageSource.b();
                    // With y4.o_2 metadata and a size equal to H4.g_2.c, there is no sampling, and
                    // BitmapFactory scales from the density in o_2.a to the screen's densityDpi.
                    if ((metadata instanceof y4.o_2) && Intrinsics.areEqual(size, H4.g_2.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((y4.o_2) metadata).a;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        // Bounds of zero or less leave no size to compute ratios from, so the
                        // image decodes at full size without scaling.
                        if (outWidth <= 0 || options.outHeight <= 0) {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        } else {
                            // At 90 or 270 degrees the source width and height are swapped, so the
                            // ratios compare the target with the image as it will look after
                            // rotation.
                            int srcWidth = (rotation == 90 || rotation == 270) ? options.outHeight : outWidth;
                            int srcHeight = (rotation == 90 || rotation == 270) ? outWidth : options.outHeight;
                            H4.f_2 scale = decodeOptions.e;
                            H4.g_2 original = H4.g_2.c;
                            int dstWidth;
                            if (Intrinsics.areEqual(size, original)) {
                                dstWidth = srcWidth;
                            } else {
                                dstWidth = L4.h_2.e(size.a, scale);
                            }
                            int dstHeight;
                            if (Intrinsics.areEqual(size, original)) {
                                dstHeight = srcHeight;
                            } else {
                                dstHeight = L4.h_2.e(size.b, scale);
                            }
                            // Example with scale ordinal 0: a 4000x3000 source for a 1000x1000
                            // target gives highestOneBit(4) = 4 and highestOneBit(3) = 2, so
                            // sampleSize is the minimum, 2. Ordinal 1 would take the maximum, 4.
                            // Integer division rounds down first, and a ratio below 1 gives 0,
                            // which is raised to 1 below.
                            int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
                            int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
                            int scaleOrdinal = scale.ordinal();
                            int sampleSize;
                            if (scaleOrdinal == 0) {
                                sampleSize = Math.min(highestOneBit, highestOneBit2);
                            } else if (scaleOrdinal == 1) {
                                sampleSize = Math.max(highestOneBit, highestOneBit2);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            int i16 = sampleSize >= 1 ? sampleSize : 1;
                            options.inSampleSize = i16;
                            // The remaining factor is target size over sampled size. In the
                            // example, 1000/2000 = 0.5 and 1000/1500 = 0.667. Ordinal 0 keeps the
                            // maximum, 0.667, giving 1333x1000, which covers the target. Ordinal 1
                            // keeps 0.5, giving 1000x750, which fits inside it.
                            double d = i16;
                            double d4 = dstWidth / (srcWidth / d);
                            double d7 = dstHeight / (srcHeight / d);
                            int ordinal2 = scale.ordinal();
                            double scaleFactor;
                            if (ordinal2 == 0) {
                                scaleFactor = Math.max(d4, d7);
                            } else if (ordinal2 == 1) {
                                scaleFactor = Math.min(d4, d7);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            // With decodeOptions.f set, factors above 1 are capped at 1, so the
                            // image is never enlarged past its sampled size.
                            if (decodeOptions.f && scaleFactor > 1.0d) {
                                scaleFactor = 1.0d;
                            }
                            boolean z14 = scaleFactor == 1.0d;
                            options.inScaled = !z14;
                            // BitmapFactory scales by inTargetDensity divided by inDensity. For a
                            // factor above 1 the target is fixed at Integer.MAX_VALUE and the
                            // density is derived from MAX_VALUE / scaleFactor; below 1 the roles
                            // swap, so neither int passes MAX_VALUE.
                            if (!z14) {
                                if (scaleFactor > 1.0d) {
                                    options.inDensity = bc.a_2.a(Integer.MAX_VALUE / scaleFactor);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = bc.a_2.a(Integer.MAX_VALUE * scaleFactor);
                                }
                            }
                        }
                    }
                    Bitmap decodeStream;
                    try {
                        // If decoding throws, A0.a_2.b receives bufferedSource and the throwable
                        // before the throwable propagates. On success, bufferedSource is closed
                        // directly.
                        decodeStream = BitmapFactory.decodeStream(new C_2$a(bufferedSource), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            A0.a_2.b(bufferedSource, e);
                        }
                    }
                    bufferedSource.close();
                    Exception exc3 = countingSource.n;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    // A null bitmap with no recorded read error means the bytes could not be
                    // decoded as an image, and this is reported as IllegalStateException.
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap's density is set to the screen's densityDpi, whatever density the
                    // decode itself used.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (isFlipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        // Mirroring and rotation both pivot on the bitmap's centre. mapRect then
                        // shows where the result landed, and the translate moves its top-left
                        // corner to 0,0. A 400x300 bitmap rotated 90 degrees about 200,150 lands
                        // at left 50, top -50, so it is shifted by -50, 50 into a 300x400 bitmap.
                        float width = decodeStream.getWidth() / 2.0f;
                        float height = decodeStream.getHeight() / 2.0f;
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float f = rectF.left;
                        if (f != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // For 90 and 270 degrees the output bitmap swaps width and height. A null
                        // config from getConfig falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int bitmapWidth = decodeStream.getWidth();
                            int bitmapHeight = decodeStream.getHeight();
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = decodeStream.getHeight();
                            int bitmapWidth = decodeStream.getWidth();
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, y4.k_2.a);
                        // The decoded bitmap is recycled once it is drawn, so from here on only
                        // the transformed copy is used.
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, decodeStream);
                    // The second value is true when the image was sampled or scaled, meaning it
                    // was not decoded at its original pixel size.
                    boolean z10 = options.inSampleSize > 1 || options.inScaled;
                    return new y4.f_2(bitmapDrawable, z10);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable passes through unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
