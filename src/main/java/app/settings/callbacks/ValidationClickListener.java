/*
 * Click listener whose kind 0 calls i() on the validation fragment's navigation controller, while
 * every other kind resets the trending fragment's edit mode.
 */
package app.settings.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.ui.TrendingFragment;
import app.navigation.NavigationHelper;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionValidationFragment;

public final class ValidationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * SecurityQuestionValidationFragment for kind 0, TrendingFragment otherwise; a mismatch throws
     * ClassCastException on click.
     */
    public final Fragment target;

    public ValidationClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavigationHelper.findNavController((SecurityQuestionValidationFragment) target).i();
                break;
            default:
                ((TrendingFragment) target).resetEditMode();
                break;
        }
    }
}
