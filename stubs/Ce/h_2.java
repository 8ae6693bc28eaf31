// Stands for dagger.internal.Preconditions (Dagger; c = checkNotNull), the module type the components are built with.
package Ce;

import dagger.internal.Preconditions;

public final class h_2 {
    public static <T> T c(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
