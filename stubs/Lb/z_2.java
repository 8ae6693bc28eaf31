// Stands for kotlin.collections.EmptySet (the instance as m).
package Lb;

public final class z_2 {
    /** EmptySet.INSTANCE */
    public static final java.util.Set m = kotlin.collections.SetsKt.emptySet();

    private z_2() {
    }
}
