// Stands for dagger.internal.Preconditions (Dagger; c = checkNotNull), the module type the components are built with;
// R8 merged Compose's SizeKt into it (a = Size(width, height), the packed value).
package Ce;

import dagger.internal.Preconditions;

public final class h_2 {
    public static <T> T c(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static long a(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
