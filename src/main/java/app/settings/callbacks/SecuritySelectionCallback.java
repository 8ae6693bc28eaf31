/*
 * Receives the chosen question text as its single argument. The question is written to the shared
 * state before navigation starts, so the answer screen can read it from that same state.
 */
package app.settings.callbacks;

import androidx.core.os.BundleKt;

import app.navigation.NavigationHelper;
import pinsettings.PinSettingsState;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Security question selection function which stores the selected question in the shared state and navigates to the answer screen
 */
public final class SecuritySelectionCallback implements Function1 {
    public final SecurityQuestionSelectFragment fragment;

    public SecuritySelectionCallback(SecurityQuestionSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before the shared state is changed.
        Intrinsics.checkNotNullParameter(str, "it");
        SecurityQuestionSelectFragment fragment = this.fragment;
        ((PinSettingsState) fragment.pinSettingsState.getValue()).securityQuestion = str;
        // The bundle is empty, so the question reaches the next screen only through the shared
        // state, not as a navigation argument.
        NavigationHelper.findNavController(fragment).navigate(R.id.navto_create_security_question_answer, BundleKt.bundleOf(new Pair[0]), null);
        return Unit.INSTANCE;
    }
}
