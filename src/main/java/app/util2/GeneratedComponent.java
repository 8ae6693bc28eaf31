/*
 * Generic supplier interface whose single get method returns a value of type T.
 */
package app.util2;

public interface GeneratedComponent<T> {
    T get();
}
