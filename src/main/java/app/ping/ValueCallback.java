/*
 * Callback taking one value along with its key, suffix and group.
 */
package app.ping;

public interface ValueCallback {
    void onValue(String key, String suffix, String group, String value);
}
