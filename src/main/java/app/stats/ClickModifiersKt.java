/*
 * Builds a composed Modifier that makes an element clickable with a label from a string resource
 * and attaches extra semantics, choosing one of two setups by showStateDescription. In each branch
 * a click handler wrapping onClick and a semantics object are cached; the handler and label go to
 * androidx.compose.foundation.b_2.c, and that result goes to J0.n_2.b with false.
 */
package app.stats;

import Kb.F_2;

import Yb.q_2;

import actions.ClickAction;

import app.network.client.AutoCloseableAction;
import app.network.client.PredicateAction;

import videosettings.DelegatingAction;

public final class ClickModifiersKt {
    public static final androidx.compose.ui.Modifier clickableWithLabel(androidx.compose.ui.Modifier modifier, boolean showStateDescription,
            kotlin.jvm.functions.Function0<F_2> onClick) {
        Zb.n_2.f(modifier, "<this>");
        Zb.n_2.f(onClick, "onClick");
        // The anonymous q_2 receives the modifier being composed, a composer argument and a
        // changed argument as plain Objects and casts them before use.
        return e0.e_2.a(modifier, new q_2() {
            @Override
            public final Object o(Object receiver, Object composerArg, Object changedArg) {
                androidx.compose.ui.Modifier composed = (androidx.compose.ui.Modifier) receiver;
                S.k_2 composer = S.k_2.w(composerArg);
                ((Number) changedArg).intValue();
                Zb.n_2.f(composed, "$this$composed");
                composer.J(-1634107326);
                String label = D.g_2.p(2132017898, composer);
                boolean withState = showStateDescription;
                androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                Object empty = S.k_2.a_2.a;
                kotlin.jvm.functions.Function0<F_2> action = onClick;
                androidx.compose.ui.Modifier result;
                // showStateDescription is captured from the outer call, so one modifier instance
                // always takes the same branch; only the true branch reads a second string
                // resource and keys its semantics on it.
                if (!withState) {
                    composer.J(1219768841);
                    composer.J(-930481854);
                    boolean actionChanged = composer.I(action);
                    Object remembered = composer.f();
                    // The handler is rebuilt only when onClick differs from the recorded one or
                    // nothing is stored yet; otherwise the stored ClickAction is reused, so the
                    // handler keeps its identity while onClick stays the same.
                    if (actionChanged || remembered == empty) {
                        remembered = new ClickAction(2, action);
                        composer.B(remembered);
                    }
                    Yb.a_2 clickHandler = (Yb.a_2) remembered;
                    composer.A();
                    androidx.compose.ui.Modifier clickable = androidx.compose.foundation.b_2.c(5, clickHandler, emptyModifier, label);
                    composer.J(-930480663);
                    Object rememberedSemantics = composer.f();
                    // No key is checked here because PredicateAction(1) captures no values, so one
                    // instance is created on first composition and then kept.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new PredicateAction(1);
                        composer.B(rememberedSemantics);
                    }
                    Yb.l_2 semantics = (Yb.l_2) rememberedSemantics;
                    composer.A();
                    result = J0.n_2.b(clickable, false, semantics);
                    composer.A();
                } else {
                    composer.J(1219915006);
                    String stateLabel = D.g_2.p(2132017839, composer);
                    composer.J(-930468318);
                    boolean actionChanged = composer.I(action);
                    Object remembered = composer.f();
                    // Same reuse rule as the false branch, but the stored handler is a
                    // DelegatingAction(1, onClick).
                    if (actionChanged || remembered == empty) {
                        remembered = new DelegatingAction(1, action);
                        composer.B(remembered);
                    }
                    Yb.a_2 clickHandler = (Yb.a_2) remembered;
                    composer.A();
                    androidx.compose.ui.Modifier clickable = androidx.compose.foundation.b_2.c(5, clickHandler, emptyModifier, label);
                    composer.J(-930467113);
                    boolean stateLabelChanged = composer.I(stateLabel);
                    Object rememberedSemantics = composer.f();
                    // Keyed on stateLabel, so the semantics object is replaced whenever the
                    // resolved state string differs and reused otherwise.
                    if (stateLabelChanged || rememberedSemantics == empty) {
                        rememberedSemantics = new AutoCloseableAction(2, stateLabel);
                        composer.B(rememberedSemantics);
                    }
                    Yb.l_2 semantics = (Yb.l_2) rememberedSemantics;
                    composer.A();
                    result = J0.n_2.b(clickable, false, semantics);
                    composer.A();
                }
                composer.A();
                return result;
            }
        });
    }
}
