// Stands for kotlin.Unit (the instance as a).
package Kb;

public final class F_2 {
    /**
     * A separate instance: it is not kotlin.Unit.INSTANCE and never equals it.
     */
    public static final F_2 a = new F_2();

    private F_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
