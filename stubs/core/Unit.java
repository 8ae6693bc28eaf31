// Stands for kotlin.Unit (the instance as instance).
package core;

public final class Unit {
    /**
     * A separate object in this stub, so it never equals kotlin.Unit.INSTANCE, which the real
     * kotlin.Unit is.
     */
    public static final Unit instance = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
