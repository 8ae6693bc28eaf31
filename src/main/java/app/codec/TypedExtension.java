/*
 * Anything that reports an ExtensionKey, which findExtension compares against requested keys.
 */
package app.codec;

public interface TypedExtension { ExtensionKey getKey(); }
