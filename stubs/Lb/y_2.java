// Stands for kotlin.collections.EmptyMap (the instance as m).
package Lb;

public final class y_2 {
    /** EmptyMap.INSTANCE */
    public static final java.util.Map m = kotlin.collections.MapsKt.emptyMap();

    private y_2() {
    }
}
