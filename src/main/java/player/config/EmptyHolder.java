/*
 * Declares a final class with no members beyond the default constructor.
 */
package player.config;

public final class EmptyHolder {}
