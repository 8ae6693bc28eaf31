/*
 * Callback that is handed the security question validation fragment through onValidationScreen.
 */
package app.settings.callbacks;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionValidationFragment;

public interface ValidationCallback {
    void onValidationScreen(SecurityQuestionValidationFragment validationFragment);
}
