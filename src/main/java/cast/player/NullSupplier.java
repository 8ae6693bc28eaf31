/*
 * A stateless Function0 whose invoke always returns null; the shared INSTANCE means callers need
 * not allocate copies.
 */
package cast.player;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
