// Stands for kotlinx.serialization.internal.PluginHelperInterfacesKt (a = EMPTY_SERIALIZER_ARRAY).
package de;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class v0_2 {
    public static final KSerializer<?>[] a = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private v0_2() {
    }
}
