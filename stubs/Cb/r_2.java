// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Time provider singleton (a).
package Cb;

public final class r_2 {
    public static final r_2 a = new r_2();
}
