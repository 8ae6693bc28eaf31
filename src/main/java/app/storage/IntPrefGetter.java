/*
 * Reads an int preference from the SharedPreferences bound as receiver. The first argument is the
 * key, and the second is returned when the key is missing.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class IntPrefGetter extends FunctionReference implements Function2 {
    public IntPrefGetter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String p02 = (String) p0;
        // Any Number default is accepted and narrowed by intValue, so 3L becomes 3.
        int p12 = ((Number) p1).intValue();
        return Integer.valueOf(((SharedPreferences) this.receiver).getInt(p02, p12));
    }
}
