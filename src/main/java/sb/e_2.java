/*
 * Resume frame for i_2's deserialize step. s() stores the resumed result in p, sets the top bit of
 * r and calls q.a again with this frame and null for the other three arguments.
 */
package sb;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions", f = "KotlinxSerializationJsonExtensions.kt", l = 66, m = "deserialize")
public final class e_2 extends Qb.c_2 {
    public Object p;
    public int r;
    public final i_2 q;

    public e_2(i_2 converter, Qb.c_2 completion) {
        q = converter;
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.p = result;
        r |= 0x80000000;
        return q.a(null, null, null, this);
    }
}
