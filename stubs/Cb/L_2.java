// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Media tracker; i is its companion. Events sent to it are dropped.
package Cb;

public final class L_2 {
    public static final a_2 i = new a_2();

    /** Sends the events; the stand-in drops them. */
    public void a(Fb.c_2... events) {
    }

    public void trackEvents(Fb.c_2... events) {
        a(events);
    }

    public static final class a_2 {
    }
}
