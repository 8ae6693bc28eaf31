/*
 * Provider type used here; it adds no members to Ib.a_2.
 */
package di.provider;

public interface Provider<T> extends Ib.a_2<T> {
}
