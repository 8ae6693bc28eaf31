/*
 * Empty, non-final class; j bounds its type parameter by it.
 */
package Xa;

public class i_2 {
}
