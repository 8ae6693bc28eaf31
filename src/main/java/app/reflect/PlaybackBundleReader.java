/*
 * Ranks codec entries by name and rebuilds a g2.M_2 from a Bundle holding an L_2 group and an int
 * array. It also supplies new PlayerSlot instances and offers small arithmetic and string helpers.
 */
package app.reflect;

import android.os.Bundle;

import g2.L_2;

import j2.M_2;

import java.util.ArrayList;

import o7.K_2;

public final class PlaybackBundleReader implements ObjectFactory, n7.c_2, x2.w_2.f_2 {
    public static float scaleAndShift(float value, float offset, float scale, float shift) {
        // Example: value 5, offset 1, scale 2 and shift 3 give (5 − 1)·2 + 3 = 11.
        return (value - offset) * scale + shift;
    }

    public static void appendBooleans(StringBuilder builder, Boolean first, String firstSuffix, Boolean second, String secondSuffix) {
        builder.append(first);
        builder.append(firstSuffix);
        builder.append(second);
        builder.append(secondSuffix);
    }

    @Override // x2.w_2.f_2
    public int a(Object codecInfo) {
        String str = ((x2.r_2) codecInfo).a;
        // Names starting with either prefix score 1. One specific name scores −1, but only while
        // M_2.a_5 is below 26, and every other name scores 0.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (M_2.a_5 < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override // n7.c_2
    public Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle groupBundle = bundle.getBundle(g2.M_2.c);
        // The nested bundle and the int array are both required, and getClass throws
        // NullPointerException if either is missing. A missing list falls back to K_2.q, and a
        // missing string falls back to "".
        groupBundle.getClass();
        ArrayList parcelableArrayList = groupBundle.getParcelableArrayList(L_2.f);
        o7.s_2 formats;
        if (parcelableArrayList == null) {
            formats = K_2.q;
        } else {
            formats = j2.b_2.a(new c.m_2(), parcelableArrayList);
        }
        String string = groupBundle.getString(L_2.g, "");
        L_2 trackGroup = new L_2(string, (g2.o_2[]) formats.toArray(new g2.o_2[0]));
        int[] intArray = bundle.getIntArray(g2.M_2.d);
        intArray.getClass();
        return new g2.M_2(trackGroup, r7.b_2.X0(intArray));
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        return new PlayerSlot<>();
    }
}
