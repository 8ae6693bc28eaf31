/*
 * A two-argument function reference to D_2.loadFunction, shared through the static
 * loadFunctionRef. D casts the receiver to D_2 and the argument to i_2, then returns
 * loader.e(proto); an argument of another type fails with ClassCastException.
 */
package app.reflect2;

import Nc.i_2;

import Yb.p_2;

import Zb.k_2;
import Zb.n_2;

import fd.D_2;

public final class LoadFunctionReference extends k_2 implements p_2 {
    public static final LoadFunctionReference loadFunctionRef;

    static {
        loadFunctionRef = new LoadFunctionReference(2, D_2.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0);
    }

    @Override
    public final Object D(final Object receiver, final Object argument) {
        final D_2 loader = (D_2) receiver;
        final i_2 proto = (i_2) argument;
        n_2.f(loader, "p0");
        n_2.f(proto, "p1");
        return loader.e(proto);
    }

    public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
