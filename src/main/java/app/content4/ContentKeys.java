/*
 * Five separate F4.c_2 instances, created once when the class loads and shared by every reader.
 */
package app.content4;

public final class ContentKeys {

    public static final F4.c_2 firstContent = new F4.c_2();
    public static final F4.c_2 secondContent = new F4.c_2();
    public static final F4.c_2 thirdContent = new F4.c_2();
    public static final F4.c_2 fourthContent = new F4.c_2();
    public static final F4.c_2 fifthContent = new F4.c_2();
}
