/*
 * Exposes one shared instance of this fieldless class through INSTANCE.
 */
package app.storage;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
