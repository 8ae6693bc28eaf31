/*
 * Click listener for a dialog fragment. Kind 0 dismisses it through onDismissed, and any other
 * kind asks a MainSettingsFragment to open the parent settings area.
 */
package app.tivi.ui;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment;

public final class ParentSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseDialogFragment fragment;

    /**
     * Non-zero kinds need the fragment to be a MainSettingsFragment, or the click throws
     * ClassCastException.
     */
    public ParentSettingsClickListener(BaseDialogFragment baseDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.onDismissed();
                return;
            default:
                ((MainSettingsFragment) this.fragment).handleAction(MainSettingsFragment.Action.OPEN_PARENT_SETTINGS_AREA);
                return;
        }
    }
}
