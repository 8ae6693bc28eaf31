/*
 * Reads the feedback address from the config store, falling back to a built-in default, and starts
 * a mail chooser for it from the fragment.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;

import app.config2.BookmarkConfig;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.feedback.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the mail app with a new message to the feedback address from the app's configuration.
 */
public final class FeedbackSubmitAction implements Function0 {
    public final FeedbackFragment fragment;

    public FeedbackSubmitAction(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BookmarkConfig appConfig = fragment.viewModelFactory;
        String email = BookmarkConfig.getStringWithPrefix(appConfig.configStore, "", "feedbackEmail", "feedback@mail.example");
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached.
        fragment.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
