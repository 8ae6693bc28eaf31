package ui.pindelete;

import scopes.LifecycleScopeKt;

import app.navigation.NavigationHelper;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteConfirmationFragment;

/**
 * Leaves the PIN-deleted confirmation for the screen before it.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public SettingsClickListener(
            final int kind,
            final Object target
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        // Kind 1 was Material's password toggle (its copy in app/textinput; the served library has its
        // own) and the other kinds an older profile-name save (the edit screen saves through
        // ProfileSaveClickListener); the program makes only 0.
        backToSettings(target);
    }

    private void backToSettings(final Object target) {
        PinDeleteConfirmationFragment fragment = (PinDeleteConfirmationFragment) target;
        LifecycleScopeKt.navigateUp(NavigationHelper.findNavController(fragment));
    }
}
