/*
 * Static helpers for the settings screens: copy-based insertion and removal on Object arrays, hash
 * bit mixing and 5-bit segment extraction, Bundle writers that check their arguments, a comparison
 * of two SizeSpec values, vertical stacking of layout items on a canvas, and a composable read of
 * padding. The methods keep no state, and the only call between them is hashOf feeding mixHash.
 */
package app.ui.settings;

import foundation.PaddingValues;
import androidx.core.view.ViewCompat;
import foundation.Spacing;

import common.ArrayOps;

import sizing.SizeSpec;
import sizing.Density;

import runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.tracking.FavoritesNavigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import app.canvas.DrawCanvas;
import app.canvas.DrawContext;
import app.canvas.DrawPaint;

import layoutgroup.LayoutGroup;
import layoutgroup.LayoutItem;

import drawing.DrawBounds;

import serial.SerialBuilder;

import holder.NamedHolder;

public class BundleAndArrayUtils {

    /**
     * Returns a new array two slots longer, with item1 at i and item2 at i + 1 and the ArrayOps
     * calls filling the other slots from arr; for example, length 4 with i = 2 gives length 6 with
     * the items at 2 and 3, and arr itself is left unchanged.
     */
    public static final Object[] insertPair(Object[] arr, int i, Object item1, Object item2) {
        Object[] arrNewArray = new Object[arr.length + 2];
        ArrayOps.copyInto(0, i, 6, arr, arrNewArray);
        ArrayOps.copyRange(i + 2, i, arr.length, arr, arrNewArray);
        arrNewArray[i] = item1;
        arrNewArray[i + 1] = item2;
        return arrNewArray;
    }

    public static final Object[] removePair(int i, Object[] arr) {
        // arr must hold at least two elements, or the new array gets a negative size and
        // construction throws NegativeArraySizeException.
        Object[] arrNewArray = new Object[arr.length - 2];
        ArrayOps.copyInto(0, i, 6, arr, arrNewArray);
        int i11 = i + 2;
        ArrayOps.copyRange(i, i11, arr.length, arr, arrNewArray);
        return arrNewArray;
    }

    /**
     * Same copy pattern as removePair but for a single slot, so the result is one element shorter
     * and an empty arr throws.
     */
    public static final Object[] removeOne(int i, Object[] arr) {
        Object[] arrNewArray = new Object[arr.length - 1];
        ArrayOps.copyInto(0, i, 6, arr, arrNewArray);
        int i11 = i + 1;
        ArrayOps.copyRange(i, i11, arr.length, arr, arrNewArray);
        return arrNewArray;
    }

    public static final NamedHolder newNamedHolder(String name, Function1 block) {
        // Each call creates its own FavoritesNavigation(1) for the holder, so no navigation object
        // is shared between holders.
        return new NamedHolder(name, new FavoritesNavigation(1), block);
    }

    public static final void drawItems(LayoutGroup layoutGroup, DrawCanvas canvas, DrawContext context, float alpha, DrawPaint paint, DrawBounds bounds, SerialBuilder builder) {
        ArrayList<LayoutItem> arrayList = layoutGroup.items;
        int size = arrayList.size();
        // Each item is drawn below the previous one.
        for (int i = 0; i < size; i++) {
            LayoutItem layoutItem = arrayList.get(i);
            layoutItem.drawable.draw(canvas, context, alpha, paint, bounds, builder);
            // The canvas is never translated back, so after the loop it stays offset by the summed
            // heights of all items; a caller that needs the old origin must restore it itself.
            canvas.translate(0.0f, layoutItem.drawable.getHeight());
        }
    }

    
    public static final PaddingValues currentPaddingValues(Composer composer) {
        // The start and end group calls must stay paired, or the composer's group structure
        // becomes unbalanced.
        composer.startReplaceableGroup(2115127710);
        WeakHashMap<View, ViewCompat> viewMap = ViewCompat.viewMap;
        // The current holder is looked up twice, once for the start spacing and once for the end
        // spacing.
        Spacing start = ViewCompat.Holder.current(composer).start;
        Spacing end = ViewCompat.Holder.current(composer).end;
        PaddingValues paddingValues = new PaddingValues(start, end);
        composer.endReplaceableGroup();
        return paddingValues;
    }

    // Returns the 5-bit index of the hash at the given shift.
    public static final int hashSegment(int hash, int shift) {
        // The shift applies before the mask, so the result is always in 0..31; for example, hash
        // 100 with shift 5 gives 100 >> 5 = 3, and 3 & 31 = 3.
        return hash >> shift & 0x1f;
    }

    public static boolean hasInputType(EditText text) {
        // An input type of 0 is InputType.TYPE_NULL, which means no text input, so only that value
        // returns false.
        return text.getInputType() != 0;
    }

    public static final void putNull(String key, Bundle bundle) {
        // The key must be non-null, but a null string value is stored on purpose.
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putString(key, null);
    }

    public static final void putDeepLinkIntent(Bundle bundle, Intent intent) {
        // The intent is stored under the fixed key that the navigation library reads its deep-link
        // intent from.
        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
    }

    public static final void putBundle(Bundle bundle, String key, Bundle value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        bundle.putBundle(key, value);
    }

    public static final void putString(Bundle bundle, String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        bundle.putString(key, value);
    }

    public static final void putStringList(Bundle bundle, String key, List list) {
        // A null list fails in the ArrayList copy constructor; a list that is already an ArrayList
        // is stored as is rather than copied.
        Collection collection = (Collection) list;
        bundle.putStringArrayList(key,
                collection instanceof ArrayList ? (ArrayList) collection : new ArrayList<>(collection));
    }

    /**
     * Returns true when other is null, when other is a Fallback and spec is Preferred, or when the
     * two differ in either key; it returns false when spec is Fallback against a Preferred other.
     */
    public static final boolean shouldReplace(SizeSpec spec, SizeSpec other, Density density) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        if (other != null) {
            if (other instanceof SizeSpec.Fallback && spec instanceof SizeSpec.Preferred) {
                return true;
            }
            if (spec instanceof SizeSpec.Fallback && other instanceof SizeSpec.Preferred) {
                return false;
            }
            // When both keys match, spec wins only with strictly higher priority: other priority 2
            // against spec 3 returns false, while other 4 against spec 3 returns true.
            if (spec.primaryKey == other.primaryKey && spec.secondaryKey == other.secondaryKey && other.priority(density) <= spec.priority(density)) {
                return false;
            }
        }
        return true;
    }

    // Scrambles the bits of a hash code.
    public static int mixHash(int hash) {
        // Each product is computed in long and cast back to int, which keeps its low 32 bits, the
        // same as wrapping int multiplication.
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    public static int hashOf(Object value) {
        // A null value mixes as hash 0, so null always gives the same result.
        return mixHash(value == null ? 0 : value.hashCode());
    }

    // Stores the value clamped to [0, 1] allowing a small tolerance, or NaN when outside; returns 1 if stored as a number.
    public static final int clampToUnit(float value, float[] values, int index) {
        float bound = 0.0F;
        // A NaN input fails both the < 0 and the > 1 tests, so it is stored unchanged and the
        // method returns 0.
        if (value < 0.0F) {
            // Example: -5e-7 is inside the tolerance and becomes 0, while -1e-6 is outside and
            // becomes NaN.
            if (!(value >= -8.34465e-07F)) {
                value = Float.NaN;
            } else {
                value = bound;
            }
        } else {
            bound = 1.0F;
            if (value > 1.0F) {
                // Example: 1.0000005 becomes 1.0, while 1.01 becomes NaN.
                if (!(value <= 1.0000008F)) {
                    value = Float.NaN;
                } else {
                    value = bound;
                }
            }
        }
        values[index] = value;
        return !Float.isNaN(value) ? 1 : 0;
    }
}
