/*
 * Click handler tied to one avatar select fragment. On any click it calls recreate and then
 * onBackPressed, in that order, on what the fragment's T() returns.
 */
package avatarselect;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;

public final class AvatarSelectClickListener implements View.OnClickListener {
    public final AvatarSelectFragment fragment;

    public AvatarSelectClickListener(AvatarSelectFragment avatarSelectFragment) {
        this.fragment = avatarSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        AvatarSelectFragment avatarSelectFragment = this.fragment;
        avatarSelectFragment.T().recreate();
        avatarSelectFragment.T().onBackPressed();
    }
}
