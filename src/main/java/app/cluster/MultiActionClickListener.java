package app.cluster;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

import ui.binding.EditProfileBinding;
import app.home.ProfileFavoriteFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener with three behaviours by kind: 0 copies "UT", 1 saves the profile, any other kind
 * is the favourites' done button (leaves edit mode).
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
                // The accessibility module's copy button ("UT"); its screen (player.config.ModuleFunction)
                // and handler type are not in the tree.
                return;
            }
            case 1: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                // Invalid input skips the save, but the button is still disabled below.
                if (fragment.isNameValid()) {
                    fragment.saveName();
                }
                EditProfileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Disabling after every click blocks a second save while one is running.
                binding.saveButton.setEnabled(false);
                return;
            }
            default: {
                ((ProfileFavoriteFragment) target).showEditButton();
                return;
            }
        }
    }
}
