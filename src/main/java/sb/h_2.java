/*
 * Resume frame for i_2's serialize step, generic in T. s() stores the resumed result in u, sets
 * the top bit of w and re-enters i_2.c with this frame and null for the other four arguments.
 * Fields p, q, r (a Charset), s (a u_2) and t (an a_2) are declared here but not used in this
 * file.
 */
package sb;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions", f = "KotlinxSerializationJsonExtensions.kt", l = {80,
        120, 89}, m = "serialize")
public final class h_2<T> extends Qb.c_2 {
    public Object p;
    public Object q;
    public Charset r;
    public u_2 s;
    public a_2 t;
    public Object u;
    public int w;
    public final i_2 v;

    public h_2(i_2 converter, Qb.c_2 completion) {
        v = converter;
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        u = result;
        w |= 0x80000000;
        return i_2.c(v, null, null, null, null, this);
    }
}
