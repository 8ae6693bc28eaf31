/*
 * Suspension record for the coroutine that its metadata names executeWithinCallContext; its s
 * method stores the resumed result in r and re-enters b_2.a_2.a with this record.
 */
package Xa;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.client.engine.HttpClientEngine$DefaultImpls", f = "HttpClientEngine.kt", l = {175, 184}, m = "executeWithinCallContext")
public final class c_2 extends Qb.c_2 {
    public f_2 p;
    public gb.d_2 q;
    public Object r;
    public int s;

    public c_2() {
        super(null);
        throw null;
    }

    @Override
    public final Object s(Object result) {
        this.r = result;
        // Sets only the highest bit of the int s; the lower 31 bits stay as they were.
        this.s |= 0x80000000;
        return b_2.a_2.a(null, null, this);
    }

    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
