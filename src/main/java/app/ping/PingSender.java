/*
 * Declares a single-method interface whose send takes four string arguments.
 */
package app.ping;

public interface PingSender {
   void send(String first, String second, String third, String fourth);
}
