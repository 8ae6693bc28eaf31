/*
 * Touch listener that dismisses its owner's popup on any touch it receives and consumes the event;
 * it throws if the popup window has not been assigned yet.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnTouchListener {
    public final SelectionPopup owner;

    public PopupDismissListener(SelectionPopup owner) {
        this.owner = owner;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            // performClick is called on action 1 so the view's click handling still runs before
            // the popup is dismissed.
            view.performClick();
        }
        PopupWindow popupWindow = this.owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        throw null;
    }
}
