// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Property name check (a): a blank name is refused.
package Fb;

public final class j {
    public static void a(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Property name should be filled");
        }
    }
}
