/*
 * Callback taking one string, named configUrl by its single method.
 */
package app.ping;

public interface StringListener {
    void accept(String configUrl);
}
