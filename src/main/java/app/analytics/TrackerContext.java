/*
 * Pairs an L_2 tracker with an Android Context, and turns a key plus a boxed value into an h_2 by
 * choosing the constructor overload that matches the value's runtime type.
 */
package app.analytics;

import Cb.L_2;

import Fb.h_2;
import Fb.j;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class TrackerContext {
    public final Context context;
    public final L_2 tracker;

    /**
     * Only tracker is null-checked; context may be null.
     */
    public TrackerContext(L_2 tracker, Context context) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        this.context = context;
    }

    /**
     * Types are checked in the order String, Integer, Long, Boolean, Double; a null obj or any
     * other type, such as Float, returns null.
     */
    public h_2 toProperty(Object obj, String str) {
        if (obj instanceof String) {
            j.a(str);
            return new h_2(str, (String) obj);
        }
        if (obj instanceof Integer) {
            j.a(str);
            return new h_2(str, ((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            j.a(str);
            return new h_2(str, ((Number) obj).longValue());
        }
        if (obj instanceof Boolean) {
            j.a(str);
            return new h_2(str, ((Boolean) obj).booleanValue());
        }
        if (obj instanceof Double) {
            j.a(str);
            return new h_2(str, ((Number) obj).doubleValue());
        }
        return null;
    }
}
