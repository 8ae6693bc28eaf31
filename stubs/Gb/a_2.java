// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Consent storage holder; a stays unset.
package Gb;

public final class a_2 {
    public static Object a;
}
