/*
 * Adapts a y7.j to the factory interface, so every create call returns the source's a() result.
 */
package app.reflect;

import java.lang.reflect.Type;

public final class ValueSupplier implements ObjectFactory {
    public final y7.j source;

    public ValueSupplier(y7.j source, Type type) {
        this.source = source;
    }

    @Override // app.reflect.ObjectFactory
    public final Object create() {
        return this.source.a();
    }
}
