/*
 * Callback that is handed the security question answer fragment through onAnswerScreen.
 */
package app.settings.callbacks;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionAnswerFragment;

public interface SecurityAnswerCallback {
    void onAnswerScreen(SecurityQuestionAnswerFragment answerFragment);
}
