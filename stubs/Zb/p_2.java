// Stands for kotlin.jvm.internal.Lambda.
package Zb;

public abstract class p_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public p_2(int arity) {
        super(arity);
    }
}
