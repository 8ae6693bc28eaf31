// Stands for kotlin.collections.EmptySet (the instance as SET), under a renamed class.
package collections;

public final class Empty {
    /** emptySet() */
    public static final java.util.Set SET = kotlin.collections.SetsKt.emptySet();

    private Empty() {
    }
}
