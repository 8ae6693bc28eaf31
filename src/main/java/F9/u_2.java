/*
 * A one-method listener whose implementers react in d to the flag.
 */
package F9;

/** Receives the player's play-when-ready changes (the keep-screen-on effect sets the view's flag with it). */
public interface u_2 {
    void d(boolean playWhenReady);
}
