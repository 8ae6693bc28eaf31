/*
 * Click listener for a dialog fragment. Kind 0 hides its options container, and any other kind
 * asks a MainSettingsFragment to run its link-opening action.
 */
package app.tivi.ui;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment;

public final class SettingsLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseDialogFragment fragment;

    /**
     * Arguments come fragment first, then kind. Non-zero kinds need a MainSettingsFragment, or the
     * click throws ClassCastException.
     */
    public SettingsLinkClickListener(BaseDialogFragment baseDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseDialogFragment baseDialogFragment = this.fragment;
                // Only the options container is hidden here, and the dialog itself stays.
                baseDialogFragment.hideLayout(baseDialogFragment.getOptionsContainer());
                return;
            default:
                ((MainSettingsFragment) this.fragment).handleAction(MainSettingsFragment.Action.OPEN_LINK_KIKANINCHEN);
                return;
        }
    }
}
