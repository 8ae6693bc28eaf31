/*
 * Single-method contract: a takes a Yb.l_2 and returns a Ya.e_2.
 */
package Xa;

public interface j<T extends i_2> {
    Ya.e_2 a(Yb.l_2 configure);
}
