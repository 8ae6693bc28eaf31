/*
 * Enables a settings form's secondary button only while both the password field and the email
 * field hold non-blank text. The watcher's own settings binding supplies only the button. On each
 * text change, both fields are re-read through the video detail fragment's current binding. The
 * before and after callbacks only null-check their argument.
 */
package app.videoplayer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ui.binding.SettingsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FieldsTextWatcher implements TextWatcher {
    public final SettingsBinding binding;
    public final VideoDetailsFragment fragment;

    public FieldsTextWatcher(SettingsBinding settingsBinding, VideoDetailsFragment videoDetailsFragment) {
        this.binding = settingsBinding;
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        View secondaryButton = binding.secondaryButton;
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        // The binding must be set before any text change; reading it while unset throws
        // UninitializedPropertyAccessException.
        VideoDetailsBinding videoDetailsBinding = videoDetailsFragment.binding;
        Editable emailText = null;
        if (videoDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SettingsBinding settingsBinding = videoDetailsBinding.getSettingsBinding();
        EditText passwordEditText;
        Editable passwordText;
        if (settingsBinding != null && (passwordEditText = settingsBinding.passwordInput.getEditText()) != null) {
            passwordText = passwordEditText.getText();
        } else {
            passwordText = null;
        }
        boolean enabled;
        // Trimming makes whitespace-only input count as empty; for example, a password of two
        // spaces trims to length 0, so the button is disabled without the email being read.
        if (StringsKt.trim((CharSequence) String.valueOf(passwordText)).toString().length() > 0) {
            VideoDetailsBinding videoDetailsBinding2 = videoDetailsFragment.binding;
            if (videoDetailsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SettingsBinding settingsBinding2 = videoDetailsBinding2.getSettingsBinding();
            if (settingsBinding2 != null) {
                EditText emailEditText = settingsBinding2.emailInput.getEditText();
                if (emailEditText != null) {
                    emailText = emailEditText.getText();
                }
            }
            // The email is only read once the password passes, so the result is the AND of both
            // checks; for example, password "abc" with email " x " enables the button.
            enabled = StringsKt.trim((CharSequence) String.valueOf(emailText)).toString().length() > 0;
        } else {
            enabled = false;
        }
        secondaryButton.setEnabled(enabled);
    }
}
