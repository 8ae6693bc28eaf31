// Stands for kotlinx.collections.immutable's empty persistent set (p = persistentSetOf()).
package Cd;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentSet;

public final class b_2 {
    public static final PersistentSet p = ExtensionsKt.persistentSetOf();

    private b_2() {
    }
}
