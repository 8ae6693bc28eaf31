package pin;

import fragments.BaseFragment;

import androidx.navigation.fragment.NavHostFragment;

import scopes.LifecycleScopeKt;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewValidationFragment;

/**
 * caseId selects the action: 0 expects PinNewValidationFragment, and anything else expects
 * EditProfileFragment.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseFragment fragment;

    public FragmentClickListener(int i, BaseFragment fragment) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LifecycleScopeKt.navigateUp(NavHostFragment.findNavController((PinNewValidationFragment) this.fragment));
                return;
            default:
                // Other ids served EditProfileFragment, a screen not in the tree; the program makes only 0.
                return;
        }
    }
}
