/*
 * Builds a composed modifier that pads content only when a display cutout touching the left screen
 * edge overlaps the content's measured bounds. It collects the left-edge cutout rectangles from
 * the view's root window insets and returns a plain Modifier when there are none. Otherwise it
 * keeps a bounds state that starts out null. It works out whether any cutout rectangle overlaps
 * those bounds, recomputing that when the rectangle list or the bounds change. It adds padding of
 * the cutout inset when they overlap, and adds a bounds-capturing modifier over the same state
 * while the bounds are still null.
 */
package ui.cutout;

import B.f0_2;
import B.g0_2;

import E0.k0_2;

import Lb.N_2;

import S.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import S.y1_2;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import Zb.Intrinsics;

import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.canvas.v0_2;

public final class DisplayCutoutModifier implements Function3 {
    public static final DisplayCutoutModifier instance = new DisplayCutoutModifier();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = S.k_2.w(obj2);
        ((Number) obj3).intValue();
        Intrinsics.f(modifier, "$this$composed");
        composer.J(-95987906);
        LayoutDirection layoutDirection = (LayoutDirection) composer.q(k0_2.l_3);
        WeakHashMap<View, f0_2> viewMap = f0_2.u;
        // Left cutout inset in the current layout direction, used as the padding amount.
        float d = g0_2.a(f0_2.a_2.c(composer).b, composer).d(layoutDirection);
        composer.J(-826504839);
        ArrayList<Rect> arrayList = null;
        // Reading the display cutout requires API 28. On older releases arrayList stays null and
        // the plain Modifier is returned.
        if (Build.VERSION.SDK_INT >= 28) {
            View view = (View) composer.q(AndroidCompositionLocals_androidKt.getLocalView());
            WindowInsets rootWindowInsets = view.getRootWindowInsets();
            if (rootWindowInsets != null) {
                DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> boundingRects = displayCutout.getBoundingRects();
                    if (boundingRects != null) {
                        // cutouts that start at the left screen edge
                        ArrayList<Rect> leftRects = new ArrayList<>();
                        for (Rect rect : boundingRects) {
                            if (rect.left == 0) {
                                leftRects.add(rect);
                            }
                        }
                        // An empty filter result leaves arrayList null, so a cutout with no
                        // rectangle at the left edge is treated like having no cutout.
                        if (!leftRects.isEmpty()) {
                            arrayList = leftRects;
                        }
                    }
                }
            }
        }
        composer.A();
        Modifier modifier2 = Modifier.Companion;
        // The extra composer.A() here matches the composer.J(-95987906) opened at the start, so
        // the early return still closes it.
        if (arrayList == null) {
            composer.A();
            return modifier2;
        }
        composer.J(-826492590);
        Object cached = composer.f();
        Object empty = Composer.Companion.a;
        if (cached == empty) {
            // The bounds state starts with a null value, so no overlap is found until bounds have
            // been captured.
            cached = N_2.t(null, y1_2.a);
            composer.B(cached);
        }
        State boundsState = (MutableState) cached;
        composer.A();
        k0.d_2 value = (k0.d_2) boundsState.getValue();
        composer.J(-826490180);
        // The two change checks are joined with a non-short-circuit |, so composer.I runs for both
        // the list and the bounds on every pass.
        boolean listChanged = composer.I(arrayList);
        boolean changed = composer.I(value) | listChanged;
        Object cachedOverlap = composer.f();
        boolean captureBounds = false;
        if (changed || cachedOverlap == empty) {
            // pad only when a cutout overlaps the measured bounds
            boolean overlaps = false;
            // While the bounds are null, every rectangle is skipped and overlaps stays false, so
            // no padding is applied before the first measurement.
            if (!arrayList.isEmpty()) {
                for (Rect rect : arrayList) {
                    k0.d_2 bounds = (k0.d_2) boundsState.getValue();
                    if (bounds != null) {
                        Intrinsics.c(rect);
                        if (bounds.e(v0_2.c(rect))) {
                            overlaps = true;
                            break;
                        }
                    }
                }
            }
            cachedOverlap = overlaps;
            composer.B(cachedOverlap);
        }
        boolean z2 = (Boolean) cachedOverlap;
        composer.A();
        composer.J(-826482933);
        // A new TopPaddingModifier is built only when composer.g(d) returns true or nothing has
        // been stored yet; otherwise the stored one is reused with its earlier inset.
        boolean g = composer.g(d);
        Object cachedPadding = composer.f();
        if (g || cachedPadding == empty) {
            cachedPadding = new TopPaddingModifier(d);
            composer.B(cachedPadding);
        }
        Function1 topPaddingModifier = (Function1) cachedPadding;
        composer.A();
        Intrinsics.f(topPaddingModifier, "modifier");
        if (z2) {
            modifier2 = (Modifier) topPaddingModifier.invoke(modifier2);
        }
        // bounds are still unknown, so they have to be measured first
        if ((k0.d_2) boundsState.getValue() == null) {
            captureBounds = true;
        }
        composer.J(-826479208);
        Object cached2 = composer.f();
        if (cached2 == empty) {
            // This object is built only once and then reused, and it receives the same boundsState
            // that the overlap check reads.
            cached2 = new Ua.a_2(1, boundsState);
            composer.B(cached2);
        }
        Function1 boundsCaptureModifier = (Function1) cached2;
        composer.A();
        Intrinsics.f(modifier2, "<this>");
        Intrinsics.f(boundsCaptureModifier, "modifier");
        // Once the bounds state holds a value, the capture step is no longer added, and the
        // overlap check above runs again with the new bounds.
        if (captureBounds) {
            modifier2 = (Modifier) boundsCaptureModifier.invoke(modifier2);
        }
        composer.A();
        return modifier2;
    }
}
