// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Property: a name (also read as key) and a value.
package Fb;

public final class h_2 {
    public final String name;
    public final String key;
    public final Object value;

    public h_2(String name, String value) {
        this(name, (Object) value);
    }

    public h_2(j name, String value) {
        this(name.name, value);
    }

    public h_2(String name, int value) {
        this(name, (Object) value);
    }

    public h_2(String name, long value) {
        this(name, (Object) value);
    }

    public h_2(String name, boolean value) {
        this(name, (Object) value);
    }

    public h_2(String name, double value) {
        this(name, (Object) value);
    }

    private h_2(String name, Object value) {
        this.name = name;
        this.key = name;
        this.value = value;
    }
}
