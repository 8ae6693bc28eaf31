/*
 * Callback pair notified when something is hidden or shown.
 */
package app.ui5;

public interface VisibilityListener<S>
{
    void onHide();

    void onShow();
}
