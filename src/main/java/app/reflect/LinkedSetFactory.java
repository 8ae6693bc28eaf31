/*
 * Supplies new insertion-ordered LinkedHashSets, string helpers, an id-sequence check, and a
 * one-element array holding a newly built o3.E_2.
 */
package app.reflect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

import o7.K_2;

public final class LinkedSetFactory implements ObjectFactory, W2.h_2.a_2, I2.s_2, j2.o_2.a_2 {
    public static String join(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendViewLabel(RecyclerView view, StringBuilder sb) {
        sb.append(view.D());
        return sb.toString();
    }

    @Override // W2.h_2.a_2
    public boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        // Accepts the sequence 67,79,77,77 or 77,76,76,84, and when majorVersion is 2 the fourth
        // id is not checked. Example: (3, 67,79,77,0) is false, but (2, 67,79,77,0) is true.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override // I2.s_2
    public I2.o_2[] b() {
        // Each call builds new instances, so separate callers never share the j2.D_2 or o3.g_2.
        j2.D_2 timestampAdjuster = new j2.D_2(0L);
        K_2 empty = K_2.q;
        o3.g_2 payloadReaderFactory = new o3.g_2(0, empty);
        f3.o_2.a_2 subtitleParserFactory = f3.o_2.a_2.a;
        return new I2.o_2[]{new o3.E_2(1, 1, subtitleParserFactory, timestampAdjuster, payloadReaderFactory)};
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        return new LinkedHashSet<>();
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((p2.b_2) obj).getClass();
    }
}
