// Stands for kotlin.collections.EmptyMap (the instance as EMPTY), under a renamed class.
package collections;

public final class Mappings {
    /** emptyMap() */
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private Mappings() {
    }
}
