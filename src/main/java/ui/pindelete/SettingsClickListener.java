package ui.pindelete;

import navext.LifecycleScopeKt;

import navhelper.NavigationHelper;

import coroutines.CoroutineBuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import parentarea.ParentAreaEditProfileFragmentArgs;
import app.parentarea.ParentAreaEditProfileViewModel;
import app.parentarea.SetNameForUserIdContinuation;
import app.textinput.endicon.PasswordToggleEndIconDelegate;

import de.ralvarex.mediathek.tivi.data.profile.model.UserProfileParams;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteConfirmationFragment;

/**
 * One listener serves three screens. kind picks the action, and target must be the type that
 * action casts to, otherwise onClick throws ClassCastException.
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
        switch (kind) {
            case 0: backToSettings(target);
                break;
            case 1: togglePasswordVisibility(target);
                break;
            // Every kind other than 0 and 1 ends up here.
            default: submitChangeForProfile(target);
        }
    }

    private void backToSettings(final Object target) {
        PinDeleteConfirmationFragment fragment = (PinDeleteConfirmationFragment) target;
        // Moves back one step in the navigation graph.
        LifecycleScopeKt.navigateUp(NavigationHelper.findNavController(fragment));
    }

    private void togglePasswordVisibility(final Object target) {
        PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) target;
        // Without an attached EditText the click does nothing, and the icon is not refreshed
        // either.
        if(passwordToggleEndIconDelegate.editText != null) {
            // Store the current cursor location
            final int selection = passwordToggleEndIconDelegate.editText.getSelectionEnd();

            // Change to input type of text for toggle and vice versa
            if (passwordToggleEndIconDelegate.editText != null && passwordToggleEndIconDelegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                // A null transformation shows the text as plain characters, and the other branch
                // masks it again.
                passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
            } else {
                passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Set the cursor to previous location
            if (selection >= 0) {
                // getSelectionEnd returns -1 when there is no selection, so the cursor is then
                // left where the transformation change put it.
                passwordToggleEndIconDelegate.editText.setSelection(selection);
            }

            passwordToggleEndIconDelegate.refreshIcon();
        }
    }

    private void submitChangeForProfile(final Object target) {
        ParentAreaEditProfileFragment fragment = (ParentAreaEditProfileFragment) target;
        // Only a changed, valid name is saved. The save runs in a coroutine in the view model's
        // scope, so it does not depend on this click handler.
        if(fragment.hasChangedValidInput()) {
            final ParentAreaEditProfileViewModel viewModel = fragment.getViewModel();
            final ParentAreaEditProfileFragmentArgs args = fragment.navArgs.getValue();
            final long profileId = args.getProfileId();
            // Throws if the view binding has already been cleared.
            Intrinsics.checkNotNull(fragment.binding);
            final EditText nameInput = fragment.binding.tilName.getEditText();
            final String name = String.valueOf(nameInput != null ? nameInput.getText() : null);
            CoroutineBuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    null,
                    null,
                    new SetNameForUserIdContinuation(viewModel, profileId, name, null),
                    3
            );
        } else {
            // reset input field
            Intrinsics.checkNotNull(fragment.binding);
            EditText editText = fragment.binding.tilName.getEditText();
            if(editText != null) {
                // Otherwise the field is refilled with the stored profile name, or emptied when no
                // profile params are loaded.
                UserProfileParams value = fragment.getViewModel().profileParams.getValue();
                String name = null;
                if (value != null) {
                    name = value.getName();
                }
                editText.setText(name);
            }
        }
        // Runs on both paths. The current text becomes lastText and the Save button is disabled.
        Intrinsics.checkNotNull(fragment.binding);
        final EditText editTextName = fragment.binding.tilName.getEditText();
        fragment.lastText = String.valueOf(editTextName != null ? editTextName.getText() : null);
        Intrinsics.checkNotNull(fragment.binding);
        fragment.binding.btnSave.setEnabled(false);
    }
}
