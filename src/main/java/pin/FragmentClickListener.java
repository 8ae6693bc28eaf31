/*
 * Click handler in which caseId picks both the action and the fragment type: 0 navigates up from a
 * PinNewValidationFragment, and any other value closes an EditProfileFragment through a back
 * press.
 */
package pin;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import scopes.LifecycleScopeKt;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewValidationFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public FragmentClickListener(int i, Fragment fragment) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Each cast throws ClassCastException if the stored fragment is not the type its
                // caseId expects.
                LifecycleScopeKt.navigateUp(NavHostFragment.findNavController((PinNewValidationFragment) this.fragment));
                return;
            default:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.fragment;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when clicked.
                editProfileFragment.requireActivity().getWindow().setSoftInputMode(16);
                editProfileFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
