// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Media tracker; i is its companion. Events sent to it are dropped.
package Cb;

public final class L_2 {
    public static final a_2 i = new a_2();

    public static final class a_2 {
    }
}
