/*
 * Exposes the shared Instance singleton through the interface constant INSTANCE.
 */
package app.compat;

public interface DefaultsHolder {
    Instance INSTANCE = Instance.INSTANCE;

    final class Instance {
        public static final Instance INSTANCE = new Instance();
    }
}
