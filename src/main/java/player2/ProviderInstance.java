/*
 * A PlayerInstance subtype that declares no members of its own.
 */
package player2;

public interface ProviderInstance extends PlayerInstance {
}
