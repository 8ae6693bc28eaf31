/*
 * Callback receiving a sheet view with a float progress value.
 */
package app.ui5;

public interface ProgressListener<S>
{
    void onProgress(SheetView sheetView, float f);
}
