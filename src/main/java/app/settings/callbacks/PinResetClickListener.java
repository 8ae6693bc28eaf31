/*
 * Resets the PIN creation screen on click: the fragment clears its PIN fields, the prompt text is
 * replaced, the four digit fields go to EditTextFocus.focusOnly in order, and the mismatch layout
 * is hidden while the default PIN layout is shown.
 */
package app.settings.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.PinCreateFragment;

import app.ui.focus.EditTextFocus;

import ui.binding.PinCreateBinding;

import ui.util.ViewUtilsKt;

public final class PinResetClickListener implements View.OnClickListener {

    public final PinCreateBinding binding;

    public final PinCreateFragment fragment;

    public PinResetClickListener(PinCreateFragment pinCreateFragment, PinCreateBinding pinCreateBinding) {
        this.fragment = pinCreateFragment;
        this.binding = pinCreateBinding;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.clearPinFields();
        // The text is looked up by string resource id through the fragment's resources, so the
        // fragment must be attached when this runs.
        this.binding.textView4.setText(this.fragment.getResources().getString(2132017543));
        EditText pinFirstDigit = this.binding.pinField1;
        EditText pinSecondDigit = this.binding.pinField2;
        EditText pinThirdDigit = this.binding.pinField3;
        EditText pinFourthDigit = this.binding.pinField4;
        EditTextFocus.focusOnly(pinFirstDigit, pinSecondDigit, pinThirdDigit, pinFourthDigit);
        ConstraintLayout clPinMismatchContainer = this.binding.paInvalidPinLayout;
        // The mismatch container is hidden before the default one is shown, leaving only the
        // default layout visible.
        ViewUtilsKt.setViewHidden(clPinMismatchContainer, true);
        ConstraintLayout clPinContainer = this.binding.paDefaultPinLayout;
        ViewUtilsKt.show(clPinContainer);
    }
}
