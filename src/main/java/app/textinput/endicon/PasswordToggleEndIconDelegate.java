/*
 * An end-icon delegate for toggling password visibility in a text field. It holds a click listener
 * built around itself and the EditText it is attached to. It treats the password as visible unless
 * that EditText uses a PasswordTransformationMethod. On initialization and whenever the EditText
 * is set, it refreshes the icon state. Its two hide methods re-apply the password transformation:
 * one always, the other only for a fixed set of input-type values.
 */
package app.textinput.endicon;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import ui.pindelete.SettingsClickListener;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

    /**
     * Default icon resource. The constructor replaces it only when it is given a nonzero id, so 0
     * means keep the default.
     */
    public int iconResId = 2131230967;
    public final SettingsClickListener clickListener;
    public EditText editText;

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a_2 endLayout, int iconResId) {
        super(endLayout);
        // The listener receives this delegate together with the constant 1.
        clickListener = new SettingsClickListener(1, this);
        if (iconResId != 0) {
            this.iconResId = iconResId;
        }
    }

    @Override
    public final void initialize() {
        refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2132017817;
    }

    @Override
    public final int getIconRes() {
        return iconResId;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        // Being checkable allows the icon's checked state to follow password visibility.
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        // With no EditText attached, this reports visible. It only reports hidden when the
        // attached field currently masks its text.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Refreshes right after attaching, so the icon reflects the new field's transformation.
        refreshIconState();
    }

    @Override
    public final void hidePasswordIfPasswordInput() {
        // Only the password-style input types get masked again
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            // Each input type is compared by equality against the whole value returned by
            // getInputType.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        // Unlike hidePasswordIfPasswordInput, this masks the field whatever its input type is.
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
