/*
 * Handles clicks for two screens, chosen by actionId: 0 pops the navigation back stack of a
 * PinCreateFragment, and any other value starts the profile-delete confirmation of a
 * ParentAreaEditProfileFragment. The fragment passed in must match actionId, since each branch
 * casts it to its own screen type.
 */
package app.settings.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.navigation.fragment.NavHostFragment;

import app.parentarea.ParentAreaEditProfileViewModel;
import app.parentarea.ProfileCountContinuation;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.PinCreateFragment;

public final class PinClickListener implements View.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    public PinClickListener(int actionId, Fragment fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                // Pops back to the destination with this resource id and keeps that destination on
                // the stack, because inclusive is false.
                NavHostFragment.findNavController((PinCreateFragment) this.fragment).popBackStack(2131362730, false);
                return;
            }
            default: {
                ParentAreaEditProfileFragment parentAreaEditProfileFragment = (ParentAreaEditProfileFragment) this.fragment;
                ParentAreaEditProfileViewModel viewModel = parentAreaEditProfileFragment.getViewModel();
                // The coroutine LiveData runs ProfileCountContinuation for the view model once it
                // gets an active observer.
                LiveData liveData = CoroutineLiveDataKt.liveData((scope, continuation) -> new ProfileCountContinuation(viewModel).invoke((LiveDataScope) scope, continuation));
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed; a null count, or any count other than 1, picks the general delete
                // message.
                LifecycleOwner lifecycleOwner = parentAreaEditProfileFragment.getViewLifecycleOwner();
                // Count 1 asks to delete the last profile; deleting runs only on confirm.
                liveData.observe(lifecycleOwner, count -> new AlertDialog.Builder(parentAreaEditProfileFragment.requireContext())
                        .setMessage(Integer.valueOf(1).equals(count) ? R.string.dialog_profile_delete_all : R.string.dialog_profile_delete)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> parentAreaEditProfileFragment.loadProfiles())
                        .setNegativeButton(android.R.string.cancel, null).show());
                return;
            }
        }
    }
}
