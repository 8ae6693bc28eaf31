/*
 * Stateless singleton that builds and returns B.y_2(0) between the composer's J(123042252) and A()
 * calls. The int argument is ignored.
 */
package app.sheet;

import runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EmptyLayoutFactory implements Function2 {
    public static final EmptyLayoutFactory INSTANCE = new EmptyLayoutFactory();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        composer.J(123042252);
        B.y_2 result = new B.y_2(0);
        composer.A();
        return result;
    }
}
