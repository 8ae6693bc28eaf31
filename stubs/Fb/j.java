// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Property name (Kotlin's `PropertyName(name)` and its check a): a blank name is refused.
package Fb;

public final class j {
    public final String name;

    public j(String name) {
        a(name);
        this.name = name;
    }

    public static void a(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Property name should be filled");
        }
    }
}
