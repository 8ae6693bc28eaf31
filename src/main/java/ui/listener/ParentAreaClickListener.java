/*
 * Forwards every click to the profile-editing fragment held in target by calling its onConfirm.
 */
package ui.listener;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;

/**
 * Mode button of the profile editing (kind 1): confirms the switch out of the ZDFchen mode.
 */
public final class ParentAreaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ParentAreaClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target is cast on every click, so it must be a ParentAreaEditProfileFragment or a
     * ClassCastException is thrown.
     */
    @Override
    public final void onClick(View view) {
        ((ParentAreaEditProfileFragment) target).onConfirm();
    }
}
