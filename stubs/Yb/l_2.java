// Stands for kotlin.jvm.functions.Function1 (invoke as d).
package Yb;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R d(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return d(p1);
    }
}
