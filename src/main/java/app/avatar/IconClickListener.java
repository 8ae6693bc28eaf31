/*
 * Handles a click on the avatar at one adapter position. It rebinds the old and new selection and
 * stores the new position in the adapter. It then enables the fragment's confirm button and
 * records the chosen ProfileIcon there.
 */
package app.avatar;

import ui.binding.AvatarSelectBinding;

import Zb.n_2;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;

public final class IconClickListener implements View.OnClickListener {
    public final int position;
    public final AvatarAdapter adapter;

    public IconClickListener(final AvatarAdapter avatarAdapter,
                             final int position) {
        this.adapter = avatarAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final AvatarAdapter avatarAdapter = this.adapter;
        // Refresh the previously selected item, then the newly selected one.
        avatarAdapter.notifyItemChanged(avatarAdapter.selectedPosition);
        // The assignment inside the call stores the new position before notifying it; clicking the
        // already selected icon notifies that position twice and keeps the selection.
        avatarAdapter.notifyItemChanged(avatarAdapter.selectedPosition = position);
        final AvatarSelectFragment fragment = avatarAdapter.fragment;
        final int selectedPosition = avatarAdapter.selectedPosition;
        if (selectedPosition != -1) {
            final AvatarSelectBinding binding = fragment.binding;
            n_2.c(binding);
            binding.confirmButton.setEnabled(true);
            // The adapter indexes the same list, so selectedIcon matches the clicked button.
            fragment.selectedIcon = ProfileIcon.getEntries().get(selectedPosition);
        } else {
            fragment.getClass();
        }
    }
}
