// Stands for kotlin.jvm.functions.Function2 (invoke as D).
package Yb;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R D(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return D(p1, p2);
    }
}
