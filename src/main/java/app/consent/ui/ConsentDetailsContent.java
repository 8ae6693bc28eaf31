/*
 * Two-argument composable lambda that draws the three-button bar through
 * DialogButtons.ThreeButtonBar. Its labels come from consentDTO.texts.customConsent (acceptBtn,
 * denyBtn, saveBtn). Each click handler is wrapped in an action object: AcceptAction for
 * onAcceptAll, ButtonClickAction for onRejectAll and SaveSelectionAction for onSaveSelection. All
 * three wrappers follow the same pattern: a new object is made only when composer.I returns true
 * for its callback or composer.f() returns the S.k_2.a_2.a sentinel.
 */
package app.consent.ui;

import B.k0_2;

import app.dialog.DialogButtons;
import handlers.ButtonClickAction;
import consent.core.model.ConsentConfig;
import consent.core.model.ConsentCustomTextDto;

public final class ConsentDetailsContent extends Zb.p_2 implements Yb.p_2 {
    public final ConsentConfig $consentDTO;
    public final Zb.p_2 $onAcceptAll;
    public final Zb.p_2 $onRejectAll;
    public final Zb.p_2 $onSaveSelection;

    /**
     * The int argument is accepted but not stored; only consentDTO and the three callbacks are
     * kept.
     */
    public ConsentDetailsContent(ConsentConfig consentDTO, Yb.a_2<Kb.F_2> function0, int i, Yb.a_2<Kb.F_2> function02, Yb.a_2<Kb.F_2> function03) {
        super(2);
        this.$consentDTO = consentDTO;
        this.$onAcceptAll = (Zb.p_2) function0;
        this.$onRejectAll = (Zb.p_2) function02;
        this.$onSaveSelection = (Zb.p_2) function03;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        runtime.Composer composer = S.k_2.w(obj);
        // With a second argument of 2, the body is skipped only when composer.s() is true, and
        // composer.u() runs instead.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.s()) {
            androidx.compose.ui.Modifier modifier = common.UiHelpers.decorate(e0.e_2.a(androidx.compose.foundation.layout.e_2.b(androidx.compose.ui.Modifier.Companion, 1.0f), new k0_2(3)));
            // texts is read on every run of the body, so a null texts or customConsent in
            // consentDTO throws here before any button is built.
            ConsentCustomTextDto texts = this.$consentDTO.texts.customConsent;
            String primaryText = texts.acceptBtn;
            String secondaryText = texts.denyBtn;
            String tertiaryText = texts.saveBtn;
            composer.e(1157296644);
            Zb.p_2 onAcceptAll = this.$onAcceptAll;
            boolean invalidPrimary = composer.I(onAcceptAll);
            Object primaryAction = composer.f();
            // The object returned by composer.f() is reused unless composer.I returned true for
            // onAcceptAll or the value is the S.k_2.a_2.a sentinel. In that case a new
            // AcceptAction is made and handed to composer.B.
            if (invalidPrimary || primaryAction == S.k_2.a_2.a) {
                primaryAction = new AcceptAction((Yb.a_2) onAcceptAll);
                composer.B(primaryAction);
            }
            composer.F();
            Yb.a_2 onPrimary = (Yb.a_2) primaryAction;
            composer.e(1157296644);
            Zb.p_2 onRejectAll = this.$onRejectAll;
            boolean invalidSecondary = composer.I(onRejectAll);
            Object secondaryAction = composer.f();
            if (invalidSecondary || secondaryAction == S.k_2.a_2.a) {
                // The secondary button rejects all.
                secondaryAction = new ButtonClickAction((Yb.a_2) onRejectAll);
                composer.B(secondaryAction);
            }
            composer.F();
            Yb.a_2 onSecondary = (Yb.a_2) secondaryAction;
            composer.e(1157296644);
            Zb.p_2 onSaveSelection = this.$onSaveSelection;
            boolean invalidTertiary = composer.I(onSaveSelection);
            Object tertiaryAction = composer.f();
            if (invalidTertiary || tertiaryAction == S.k_2.a_2.a) {
                // The tertiary button saves the selection.
                tertiaryAction = new SaveSelectionAction((Yb.a_2) onSaveSelection);
                composer.B(tertiaryAction);
            }
            composer.F();
            // Order matters: primary is accept all, secondary is reject all and tertiary is save selection.
            DialogButtons.ThreeButtonBar(primaryText, onPrimary, secondaryText, onSecondary, tertiaryText, (Yb.a_2) tertiaryAction, modifier, composer, 0, 0);
        } else {
            composer.u();
        }
        return Kb.F_2.a;
    }
}
