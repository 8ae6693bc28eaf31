/*
 * Content lambda placed by ToggleLabelRow under its LocalEnabled provider. It draws ToggleSwitch
 * with the row's checked state and toggle callback, taking ToggleSwitch's flags from the row's
 * dirty value.
 */
package app.dialog;

import app.consent.ui.ConsentToggleLambda;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class ToggleSwitchLambda extends Lambda implements Function2 {
    public final boolean $checked;
    public final int $flags;
    public final ConsentToggleLambda $status;

    public ToggleSwitchLambda(boolean checked, ConsentToggleLambda status, int flags) {
        super(2);
        this.$checked = checked;
        this.$status = status;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        // The body is skipped only when the composer is skipping and the incoming flags masked
        // with 11 equal 2, that is, bit 0 and bit 3 are clear and bit 1 is set.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            int flags = this.$flags;
            // Checked is ToggleLabelRow's third slot (bits 7-9) and the callback its fourth (bits
            // 10-12). Shifting right by 6 and by 3 lands them in ToggleSwitch's first and third
            // slots, masks 14 and 896.
            ToggleUiKt.ToggleSwitch(this.$checked, null, this.$status, composer, ((flags >> 3) & 896) | ((flags >> 6) & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
