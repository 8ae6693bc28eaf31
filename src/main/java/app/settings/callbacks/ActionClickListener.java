/*
 * Click listener whose integer kind, fixed at construction, selects the branch in onClick and the
 * type the stored fragment is cast to. A target of the wrong type for its kind fails with
 * ClassCastException on the first click, not at construction.
 */
package app.settings.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 shows the generic pin error dialog, other kinds act on the calculation fragment's
 * navigation. Kind 1 served the trending screen (TrendingFragment), which is not in the tree.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;
    /**
     * Must be a SecurityQuestionSelectFragment when kind is 0 and a CalculationFragment otherwise.
     */
    public final Fragment target;

    public ActionClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SecurityQuestionSelectFragment questionSelectFragment = (SecurityQuestionSelectFragment) target;
                String string = questionSelectFragment.getResources().getString(R.string.pin_generic_error_title);
                // Kotlin null check that throws NullPointerException, naming the call, if the
                // resource lookup returned null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = questionSelectFragment.getResources().getString(R.string.pin_generic_error_text);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Title first, then text, in the order the two strings were fetched.
                questionSelectFragment.showDialog(string, string2);
                break;
            default:
                // Only one destination is popped, and the lazily held value must be a
                // NavController for the cast below.
                CalculationFragment calculationFragment = (CalculationFragment) target;
                int i = CalculationFragment.INITIAL_VALUE;
                ((NavController) calculationFragment.lazyState.getValue()).popBackStack();
                break;
        }
    }
}
