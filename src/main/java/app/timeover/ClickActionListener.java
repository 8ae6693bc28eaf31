/*
 * Single click listener class whose behaviour depends on kind. Kind 0 treats target as a
 * TimeIsOverFragment and passes GENERIC_EXTEND_TIME to validationValue. Kind 1 treats target as a
 * PinDeleteValidationFragment and navigates up through its NavController. Any other kind ignores
 * the click.
 */
package app.timeover;

import android.view.View;

import scopes.LifecycleScopeKt;
import app.navigation.NavigationHelper;

import app.tivi.ui.ValidationLoadState;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover.TimeIsOverFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteValidationFragment;

public final class ClickActionListener implements android.view.View.OnClickListener {

    public ClickActionListener(int i, Object Function1) {
        // The target type must match kind; for example, kind 1 with a TimeIsOverFragment throws
        // ClassCastException on the first click, not at construction.
        this.kind = i;
        this.target = Function1;
    }

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                TimeIsOverFragment fragment = (TimeIsOverFragment) target;
                fragment.validationValue(ValidationLoadState.GENERIC_EXTEND_TIME);
                return;
            case 1:
                PinDeleteValidationFragment fragment2 = (PinDeleteValidationFragment) target;
                LifecycleScopeKt.navigateUp(NavigationHelper.findNavController(fragment2));
                return;
            default:
                // Other kinds served PushNotificationProcessorService, not in the tree; the program makes only 1.
                return;
        }
    }
}
