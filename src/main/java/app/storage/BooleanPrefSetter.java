/*
 * Stages a boolean under the key in the first argument on the SharedPreferences.Editor bound as
 * receiver.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class BooleanPrefSetter extends FunctionReference implements Function2 {
    public BooleanPrefSetter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String p02 = (String) p0;
        boolean p12 = ((Boolean) p1).booleanValue();
        // This returns the same editor without saving. Nothing persists until the caller applies
        // or commits it, as PrefProperty.setValue does.
        return ((SharedPreferences.Editor) this.receiver).putBoolean(p02, p12);
    }
}
