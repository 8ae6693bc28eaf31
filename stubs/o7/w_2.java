// Stands for Guava's ImmutableCollection (com.google.common.collect): o is the static field whose read
// makes the class initialise before the empty set is used.
package o7;

public final class w_2 {
    /**
     * Reading o initialises only this class, which has nothing to initialise, and it loads no
     * Guava class.
     */
    public static int o;

    private w_2() {
    }
}
