/*
 * Contract pairing an arbitrary value with the name it is known by.
 */
package app.api2;

public interface ValueSource {
    Object getValue();

    String getName();
}
