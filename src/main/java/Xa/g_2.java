/*
 * Member-less generic type that h_2's capability map uses as its key type.
 */
package Xa;

public interface g_2<T> {
}
