/*
 * Marker interface extending TypedExtension, with no members of its own.
 */
package app.codec;

public interface EncodingMarker extends TypedExtension { }
