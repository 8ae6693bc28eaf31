/*
 * Callback receiving the position and string value of a selected item.
 */
package app.tivi.ui;

public interface ItemSelectionCallback {
    void onItemSelected(int index, String value);
}
