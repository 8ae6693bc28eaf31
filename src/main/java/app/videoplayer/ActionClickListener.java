/*
 * Handles clicks for three screens, choosing the action by the kind code fixed at construction and
 * casting target and data to the types that code expects. Kind 0 navigates from a video detail
 * screen to the brand page of the video's series. Kind 1 opens profile editing. Every other kind
 * resets a calculation prompt: it rewrites the question from the fragment's maxValue and
 * randomOffset, re-enables both inputs, clears them, hides the error layout, shows the input
 * layout and focuses the first input.
 */
package app.videoplayer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.NavigationKt;
import ui.binding.CalculationBinding;
import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.VideoFragmentData;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import ui.util.ViewUtilsKt;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; if kind does not match the runtime types of target and data,
     * the click fails with ClassCastException.
     */
    public final int kind;
    public final Fragment target;
    public final Object data;

    public ActionClickListener(Fragment target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) target;
                VideoFragmentData relatedStation = (VideoFragmentData) data;
                // The nav controller is looked up from the fragment at click time rather than
                // stored, and getSeriesId supplies the id for the brand destination.
                NavigationKt.navigateToBrand(NavHostFragment.findNavController(videoDetailsFragment), relatedStation.getSeriesId());
                return;
            }
            // Profile page: opens the profile editing with the profile id passed as the long
            // argument "userId".
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                Profile profile = (Profile) data;
                NavController navController = NavHostFragment.findNavController(profileFragment);
                long id = profile.getId();
                // Because userId is put just above, the containsKey check below is always true, so
                // the bundle always carries the profile id.
                HashMap hashMap = new HashMap();
                hashMap.put("userId", Long.valueOf(id));
                navController.getClass();
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("userId")) {
                    bundle.putLong("userId", ((Long) hashMap.get("userId")).longValue());
                }
                navController.navigate(R.id.editProfileFragment, bundle, null);
                return;
            }
            default:  {
                CalculationFragment calculationFragment = (CalculationFragment) target;
                CalculationBinding it = (CalculationBinding) data;
                CalculationBinding calculationBinding = calculationFragment.binding;
                // Each read of the fragment's binding is checked for null separately, so a click
                // after the binding was cleared throws instead of touching stale views.
                Intrinsics.checkNotNull(calculationBinding);
                calculationBinding.questionText.setText(calculationFragment.getResources().getString(R.string.RANDOM_MATH_QUERY, Integer.valueOf(calculationFragment.maxValue), Integer.valueOf(calculationFragment.randomOffset)));
                CalculationBinding calculationBinding2 = calculationFragment.binding;
                Intrinsics.checkNotNull(calculationBinding2);
                calculationBinding2.firstInput.setEnabled(true);
                CalculationBinding calculationBinding3 = calculationFragment.binding;
                Intrinsics.checkNotNull(calculationBinding3);
                calculationBinding3.secondInput.setEnabled(true);
                // Clearing, hiding, showing and focusing act on the binding passed as data, while
                // the question text and enabled states go through calculationFragment.binding.
                it.firstInput.getText().clear();
                it.secondInput.getText().clear();
                ViewUtilsKt.setViewHidden(it.errorLayout, true);
                ViewUtilsKt.show(it.inputLayout);
                // Focus is requested last, after the input layout is shown, because a view inside
                // a hidden layout cannot take focus.
                it.firstInput.requestFocus();
            }
        }
    }
}
