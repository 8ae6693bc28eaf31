/*
 * Gives ParentAreaBaseFragment a typed call for having the feedback fragment's fields filled in by
 * its component.
 */
package za;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.feedback.FeedbackFragment;

/**
 * Implemented by the fragment component; ParentAreaBaseFragment casts its component to this type.
 */
public interface FeedbackInjector {
    void injectFeedback(FeedbackFragment feedbackFragment);
}
