/*
 * Click listener whose kind picks the action. Kind 0 does nothing, while any other kind passes the
 * captured continue-watching item's seamless position to the teaser adapter's image loader
 * callback.
 */
package app.settings.callbacks;

import android.view.View;

import app.home.ui.ContinueWatchingData;
import app.home.ui.TeaserAdapter;


public final class InputClickListener implements View.OnClickListener {
    /**
     * Read only in the default branch, where it must be a ContinueWatchingData.
     */
    public final Object data;
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order target, kind, data, unlike the kind-first constructors beside
     * it.
     */
    public InputClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Kind 0 served an older security-question screen (SecurityQuestionSelectBinding, not
                // in the tree); the Kotlin SecurityQuestionSelectFragment sets its cards' listeners.
                break;
            default:
                TeaserAdapter teaserAdapter = (TeaserAdapter) target;
                ContinueWatchingData continueWatchingData = (ContinueWatchingData) data;
                // The clicked view is not consulted, so a recycled view needs a new listener when
                // it is rebound to another item.
                teaserAdapter.imageLoader.invoke(continueWatchingData.seamlessPosition);
                break;
        }
    }
}
