package app.settings.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

import app.home.ui.TeaserAdapter;
import app.home.ui.TrendingFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.TrendingBinding;

/**
 * Kind 0 shows the generic pin error dialog, 1 switches trending into its compact view mode, other
 * kinds act on the calculation fragment's navigation.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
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
                String string = questionSelectFragment.p().getString(R.string.pin_generic_error_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = questionSelectFragment.p().getString(R.string.pin_generic_error_text);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                questionSelectFragment.showDialog(string, string2);
                break;
            case 1:
                TrendingFragment trendingFragment = (TrendingFragment) target;
                TrendingBinding trendingBinding = trendingFragment.binding;
                // The binding is null once the view is destroyed, so a click arriving after that
                // fails here.
                Intrinsics.checkNotNull(trendingBinding);
                TeaserAdapter teaserAdapter = trendingFragment.adapter;
                // The flag is set before the adapter refresh call so the refresh uses the compact
                // layout.
                teaserAdapter.compactLayout = true;
                teaserAdapter.f();
                // Hides the close button and shows the title, leaving edit mode in the header.
                trendingBinding.header.closeButton.setVisibility(View.GONE);
                trendingBinding.header.titleView.setVisibility(View.VISIBLE);
                break;
            default:
                CalculationFragment calculationFragment = (CalculationFragment) target;
                // The value read here is unused; reading it only touches the class's static state.
                int i = CalculationFragment.INITIAL_VALUE;
                ((NavController) calculationFragment.lazyState.getValue()).i();
                break;
        }
    }
}
