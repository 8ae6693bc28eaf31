package app.cluster;

import android.view.View;
import android.widget.EditText;

import de.ralvarex.mediathek.tivi.presentation.home.ClipboardCopyHandler;
import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

import ui.binding.EditProfileBinding;
import app.profile.edit.EditProfileFragmentArgs;
import editprofile.EditProfileViewModel;
import editprofile.SaveProfileCoroutine;
import app.home.ProfileFavoriteFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener with three behaviours by kind: 0 copies "UT", 1 saves the profile, any other kind
 * triggers the favourite action.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View $v) {
        switch (kind) {
            case 0: {
                ((ClipboardCopyHandler) target).copy("UT");
                return;
            }
            case 1: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                // Invalid input skips the save, but the button is still disabled below.
                if (fragment.isInputValid()) {
                    EditProfileViewModel viewModel = (EditProfileViewModel) fragment.viewModelDelegate.getValue();
                    long profileId = ((EditProfileFragmentArgs) fragment.argsDelegate.getValue()).getProfileId();
                    EditProfileBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    EditText editText = binding.nameInputLayout.getEditText();
                    // A missing EditText yields the string "null" as the name.
                    String name = String.valueOf(editText != null ? editText.getText() : null);
                    Ed.f_2.i(androidx.lifecycle.k0_2.a(viewModel), null, null, new SaveProfileCoroutine(viewModel, profileId, name, null), 3);
                }
                EditProfileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Disabling after every click blocks a second save while one is running.
                binding.saveButton.setEnabled(false);
                return;
            }
            default: {
                ((ProfileFavoriteFragment) target).onActionClick();
                return;
            }
        }
    }
}
