/*
 * Callback that is handed the security question select fragment through onSelectScreen.
 */
package app.settings.callbacks;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

public interface SecuritySelectListener {
    void onSelectScreen(SecurityQuestionSelectFragment fragment);
}
