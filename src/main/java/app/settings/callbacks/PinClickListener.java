package app.settings.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.parentarea.ParentAreaEditProfileViewModel;
import app.parentarea.ProfileCountContinuation;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.PinCreateFragment;

import observers.ObserverCallback;

/**
 * One listener class for two screens; actionId decides which, and the fragment must match it.
 */
public final class PinClickListener implements View.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    public PinClickListener(int actionId, Fragment fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 expects a PinCreateFragment; any other value expects a ParentAreaEditProfileFragment,
        // or the cast throws.
        switch (actionId) {
            case 0: {
                // Pops back to that destination but keeps it on the stack.
                NavHostFragment.findNavController((PinCreateFragment) this.fragment).popBackStack(2131362730, false);
                return;
            }
            default: {
                ParentAreaEditProfileFragment parentAreaEditProfileFragment = (ParentAreaEditProfileFragment) this.fragment;
                ParentAreaEditProfileViewModel viewModel = parentAreaEditProfileFragment.getViewModel();
                I_2 liveData = B0.m0_2.h(null, new ProfileCountContinuation(viewModel, null), 3);
                // Observes with the view lifecycle so the observer stops when the view is
                // destroyed.
                LifecycleOwner lifecycleOwner = parentAreaEditProfileFragment.getViewLifecycleOwner();
                ObserverCallback observerCallback = new ObserverCallback(3, parentAreaEditProfileFragment);
                liveData.e(lifecycleOwner, new ParentAreaEditProfileFragment.ObserverWrapper(observerCallback));
                return;
            }
        }
    }
}
