// Stands for kotlin.Unit (the instance as a).
package Kb;

public final class Unit {
    /**
     * A separate instance: it is not kotlin.Unit.INSTANCE and never equals it.
     */
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
