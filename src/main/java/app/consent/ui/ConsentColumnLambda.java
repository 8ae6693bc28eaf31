/*
 * Composable body for the button bar that ConsentContent hands to x1.a. It binds the callbacks
 * j0.z_2 to the bar's modifier and attaches a focus callback tied to contentFocusRequester. It
 * then builds three click actions and passes them, with the acceptBtn, denyBtn and customizeBtn
 * labels, to ThreeButtonBar. Each action object is kept in a composer slot and rebuilt only when
 * the check on its inputs returns true or the slot still holds the sentinel S.k_2.a_2.a.
 */
package app.consent.ui;

import B.k0_2;


public final class ConsentColumnLambda extends Zb.p_2 implements Yb.p_2 {
    public final j0.z_2 callbacks;

    public final app.consent.ui2.RejectConsentAction rejectAction;

    public final j0.z_2 rootFocusRequester;

    public final N.a_2 contentOptionsState;

    public final app.consent.ui2.AcceptConsentAction acceptAction;

    public final j0.z_2 contentFocusRequester;

    public final consent.core.model.ConsentConfig consentConfig;

    public ConsentColumnLambda(j0.z_2 callbacks, j0.z_2 contentFocusRequester, consent.core.model.ConsentConfig consentConfig, app.consent.ui2.AcceptConsentAction acceptAction, int changed, app.consent.ui2.RejectConsentAction rejectAction, j0.z_2 rootFocusRequester, N.a_2 contentOptionsState) {
        super(2);
        this.callbacks = callbacks;
        this.contentFocusRequester = contentFocusRequester;
        this.consentConfig = consentConfig;
        this.acceptAction = acceptAction;
        this.rejectAction = rejectAction;
        this.rootFocusRequester = rootFocusRequester;
        this.contentOptionsState = contentOptionsState;
    }

    @Override
    public final Object D(Object composerArg, Object changedArg) {
        S.k_2 composer = S.k_2.w(composerArg);
        // The body is skipped through composer.u() when the changed bits masked with 11 equal 2
        // and composer.s() is true. For example, changed 2 gives 2 & 11 = 2 and may skip, while
        // changed 3 gives 3 and always builds.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.s()) {
            composer.u();
        } else {
            // In ConsentContent this callbacks object is the same j0.z_2 that ConsentButtons later
            // receives as contentOptions and hands to its focus-change callback.
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.c_2.a(androidx.compose.ui.Modifier.Companion, this.callbacks);
            // The e(...), check, slot read, create-if-needed, B(...) and F() calls stay together
            // as one unit. The ConsentFocusLambda is reused unless the check on
            // contentFocusRequester is true or the slot equals the sentinel. The three cached
            // actions below repeat this shape.
            composer.e(1157296644);
            j0.z_2 contentFocus = this.contentFocusRequester;
            boolean contentChanged = composer.I(contentFocus);
            Object onFocus = composer.f();
            Object empty = S.k_2.a_2.a;
            if (contentChanged || onFocus == empty) {
                onFocus = new ConsentFocusLambda(0, contentFocus);
                composer.B(onFocus);
            }
            composer.F();
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.e_2.b(androidx.compose.ui.focus.b_2.a(focusModifier, (Yb.l_2) onFocus), 1.0f);
            k0_2 sides = new k0_2(3);
            androidx.compose.ui.Modifier buttonsModifier = common.UiHelpers.decorate(e0.e_2.a(fillModifier, sides));
            // Labels pair with actions by position: acceptBtn with acceptAction, denyBtn with
            // rejectAction, and customizeBtn with the ConsentAcceptLambda built from the root
            // requester and the options state.
            consent.core.model.ConsentMainTextDto texts = this.consentConfig.texts.main;
            String firstLabel = texts.acceptBtn;
            String secondLabel = texts.denyBtn;
            String thirdLabel = texts.customizeBtn;
            composer.e(1157296644);
            app.consent.ui2.AcceptConsentAction acceptAction = this.acceptAction;
            boolean acceptChanged = composer.I(acceptAction);
            Object onFirst = composer.f();
            if (acceptChanged || onFirst == empty) {
                onFirst = new ConsentDismissLambda(acceptAction);
                composer.B(onFirst);
            }
            composer.F();
            Yb.a_2 firstAction = (Yb.a_2) onFirst;
            composer.e(1157296644);
            app.consent.ui2.RejectConsentAction rejectAction = this.rejectAction;
            boolean rejectChanged = composer.I(rejectAction);
            Object onSecond = composer.f();
            if (rejectChanged || onSecond == empty) {
                // ConsentPanelLambda casts its target to RejectConsentAction and invokes it
                // whatever the selector, so this action runs rejectAction.
                onSecond = new ConsentPanelLambda(0, rejectAction);
                composer.B(onSecond);
            }
            composer.F();
            Yb.a_2 secondAction = (Yb.a_2) onSecond;
            composer.e(511388516);
            j0.z_2 rootFocus = this.rootFocusRequester;
            boolean rootChanged = composer.I(rootFocus);
            N.a_2 optionsState = this.contentOptionsState;
            // The single | runs composer.I on both the root requester and the options state on
            // every pass. With ||, the second check would be skipped whenever the first returns
            // true.
            boolean anyChanged = rootChanged | composer.I(optionsState);
            Object onThird = composer.f();
            if (anyChanged || onThird == empty) {
                onThird = new ConsentAcceptLambda(rootFocus, optionsState);
                composer.B(onThird);
            }
            composer.F();
            Yb.a_2 thirdAction = (Yb.a_2) onThird;
            // The composer goes through S.k_2.w again, and the two trailing zeros are passed
            // unchanged.
            app.dialog.DialogButtons.ThreeButtonBar(firstLabel, firstAction, secondLabel, secondAction, thirdLabel, thirdAction, buttonsModifier, S.k_2.w(composer), 0, 0);
        }
        // Kb.F_2.a is returned whether the body was skipped or built.
        return Kb.F_2.a;
    }
}
