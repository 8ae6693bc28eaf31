// Stands for kotlin.jvm.functions.Function0 under R8's name N.a_2 (invoke as b).
package N;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
