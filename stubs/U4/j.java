// R8 outline of the compiler's string concatenation: a StringBuilder started with five parts.
package U4;

public final class j {
    private j() {
    }

    public static StringBuilder a(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
