// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Privacy mode; m is the default (opt-in).
package Fb;

public final class f_2 {
    public static final f_2 m = new f_2("optin");

    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
