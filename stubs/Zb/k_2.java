// Stands for kotlin.jvm.internal.FunctionReferenceImpl (the bound receiver as n).
package Zb;

public abstract class k_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object n;

    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.n = receiver;
    }

    public k_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.n = NO_RECEIVER;
    }
}
