// Stands for kotlin.jvm.functions.Function0 (invoke as b).
package Yb;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
