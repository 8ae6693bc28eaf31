// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Event processor singleton (a).
package Cb;

public final class M_2 {
    public static final M_2 a = new M_2();
}
