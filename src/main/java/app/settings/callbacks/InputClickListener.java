package app.settings.callbacks;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

import app.home.ui.ContinueWatchingData;
import app.home.ui.TeaserAdapter;

import ui.binding.SecurityQuestionSelectBinding;

/**
 * Kind 0 picks the third security question; other kinds pass a continue-watching position to the
 * adapter's callback.
 */
public final class InputClickListener implements View.OnClickListener {
    public final Object data;
    public final int kind;
    public final Object target;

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
                SecurityQuestionSelectFragment fragment = (SecurityQuestionSelectFragment) target;
                SecurityQuestionSelectBinding binding = (SecurityQuestionSelectBinding) data;
                // The question text is passed on exactly as displayed, through the fragment's
                // selection callback.
                fragment.backPressCallback.invoke((Object) binding.tvQuestionThird.getText().toString());
                break;
            default:
                TeaserAdapter teaserAdapter = (TeaserAdapter) target;
                ContinueWatchingData continueWatchingData = (ContinueWatchingData) data;
                teaserAdapter.imageLoader.invoke(continueWatchingData.seamlessPosition);
                break;
        }
    }
}
