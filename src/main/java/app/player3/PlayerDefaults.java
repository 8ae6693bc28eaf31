/*
 * Player constants fixed at class load: index 0 and a timeout computed by wd.a_2.i from
 * D.g_2.s(30, SECONDS).
 */
package app.player3;

public final class PlayerDefaults
{
    public static final int DEFAULT_INDEX;

    /**
     * Default timeout of 30 seconds.
     */
    public static final long DEFAULT_TIMEOUT;

    static {
        DEFAULT_INDEX = 0;
        int ignored = wd.a_2.p;
        DEFAULT_TIMEOUT = wd.a_2.i(D.g_2.s(30, kotlin.time.DurationUnit.SECONDS));
    }
}
