/*
 * Single-method callback that receives one String.
 */
package app.tivi.ui;

public interface StringCallback {
    void accept(String str);
}
