/*
 * Holds a single static helper; the private constructor keeps the class from being instantiated.
 */
package app.ping;

import java.util.Map;

/**
 * Reads one parameter from a parameter map; null when the map or the key is missing.
 */
public final class ParamLookup {
    private ParamLookup() {
    }

    public static String getValue(String key, Map<String, String> params) {
        return params != null ? params.get(key) : null;
    }
}
