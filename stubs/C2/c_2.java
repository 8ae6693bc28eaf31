// R8 outline of the compiler's data-class toString (R8 name C2.c_2): c appends an int and the tail to the builder.
package C2;

public final class c_2 {
    private c_2() {
    }

    public static String c(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
