/*
 * Forwards every scroll change of the observed view tree to the held SheetView by calling its
 * refresh method.
 */
package app.ui5;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener
{

    public final SheetView view;

    public ScrollListener(SheetView sheetview)
    {
        view = sheetview;
    }

    @Override
    public final void onScrollChanged()
    {
        int i = SheetView.SCROLL_STATE;
        view.refresh();
    }
}
