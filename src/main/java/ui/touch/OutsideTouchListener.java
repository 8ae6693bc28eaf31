/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside events and
 * leaves touches inside unconsumed. The content origin comes from a rect given at construction
 * plus the content view's own offset.
 */
package ui.touch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.jetbrains.annotations.NotNull;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int contentLeft;
    public final int contentTop;
    public final int touchSlop;

    @Override
    public final boolean onTouch(View view, @NotNull MotionEvent event) {

        View contentView = view.findViewById(android.R.id.content);
        // Rebuilt on every touch from the content view's current position and size; the touched
        // view must contain a view with android.R.id.content.
        int left = this.contentLeft + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = this.contentTop + contentView.getTop();
        int bottom = top + contentView.getHeight();
        RectF dialogRect = new RectF(left, top, right, bottom);
        if (dialogRect.contains(event.getX(), event.getY())) {
            return false;
        } else {

            MotionEvent cancelEvent = MotionEvent.obtain(event);
            // A release outside the content is forwarded as ACTION_OUTSIDE
            if (event.getAction() == 1) {
                cancelEvent.setAction(4);
            }

            // Older platforms only dismiss on a down event outside the window bounds
            if (android.os.Build.VERSION.SDK_INT < 28) {
                cancelEvent.setAction(0);
                // One pixel beyond the scaled window slop, e.g. a slop of 16 gives (-17, -17), so
                // the down lands outside the window.
                int slop = -this.touchSlop - 1;
                cancelEvent.setLocation(slop, slop);
            }

            view.performClick();
            // The dialog sees the copy, not the original event, and its return value becomes this
            // listener's.
            return this.dialog.onTouchEvent(cancelEvent);
        }
    }

    public OutsideTouchListener(@NotNull Dialog dialog, @NotNull Rect contentRect) {

        super();

        this.dialog = dialog;
        this.contentLeft = contentRect.left;
        this.contentTop = contentRect.top;
        Context context = this.dialog.getContext();


        // Scaled to the device's display density.
        this.touchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
    }
}
