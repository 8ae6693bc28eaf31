/*
 * Builds the consent screen from two composable functions. ConsentContent lays out an outer focus
 * group holding a three-button bar (ConsentColumnLambda) and a padded content slot
 * (ConsentContentLambda). That slot calls ConsentButtons, which draws an optional image, a title
 * and an HTML description inside a key-scrollable column with a fading scrollbar. Both functions
 * end by storing an updater in the recompose scope that reruns them with the same arguments. Two
 * of the j0.z_2 objects made per call cross over: the one c_2.a binds to the bar feeds the body's
 * focus callback, and the body's bound one feeds the bar's focus callback.
 */
package app.consent.ui;

import D0.H0_2;

import androidx.compose.ui.platform.UriHandler;

import O.x1;

import S.C0_2;
import S.I0_2;
import S.T_2;
import S.b1_2;
import androidx.compose.runtime.State;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import x.V_2;
import x.p0_2;

public final class ConsentScreen2 {
    public static final void ConsentContent(final consent.core.model.ConsentConfig consentDTO, final app.consent.ui2.AcceptConsentAction callbacks, final app.consent.ui2.RejectConsentAction contentOptions, final N.a_2 onAccept, final UriHandler languageCode, final Integer imageRes, S.k_2 composer, final int changed) {
        Zb.n_2.f(consentDTO, "consentDTO");
        S.l_2 composerImpl = composer.o(-262533047);
        composerImpl.e(-492369756);
        Object remembered = composerImpl.f();
        if (remembered == S.k_2.a_2.a) {
            Object companion = androidx.compose.ui.focus.FocusRequester.Companion;
            remembered = j0.x_2.a;
            composerImpl.B(remembered);
        }
        composerImpl.T(false);
        ((j0.x_2) remembered).getClass();
        // callbacks2 is bound to the outer focus group, becomes the bar's root requester and
        // receives the initial focus request. The other two objects are made on every call, just
        // as this one is.
        final j0.z_2 callbacks2 = new j0.z_2();
        final j0.z_2 contentOptionsState = new j0.z_2();
        final j0.z_2 scrollState = new j0.z_2();
        j0.z_2 buttonsFocus;
        // The assignment buttonsFocus = scrollState runs while the first lambda's arguments are
        // evaluated, before the second lambda is built, so both lambdas receive the same j0.z_2.
        // The column lambda also gets callbacks as acceptAction, contentOptions as rejectAction
        // and onAccept as its options state.
        x1.a(FocusableKt.focusGroup(androidx.compose.ui.focus.c_2.a(androidx.compose.foundation.layout.e_2.c, callbacks2)), null,
                a0.b_2.b(composerImpl, 1476935886, new ConsentColumnLambda(buttonsFocus = scrollState, contentOptionsState, consentDTO, callbacks, changed, contentOptions, callbacks2, onAccept)), null, null, 0, 0L, 0L,
                null, a0.b_2.b(composerImpl, 1361796376, new ConsentContentLambda(consentDTO, contentOptionsState, buttonsFocus, languageCode, imageRes, changed)), composerImpl, 805306752, 506);
        // Receives callbacks2, the same requester bound to the outer focus group above.
        util.FocusEffects.RequestInitialFocus(callbacks2, composerImpl, 0);
        I0_2 recomposeScope = composerImpl.V();
        // A null scope means no restart callback is registered. Otherwise the updater captures
        // every argument, including changed, for reruns.
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new ConsentContentUpdater(consentDTO, callbacks, contentOptions, onAccept, languageCode, imageRes, changed);
    }

    /**
     * The changed bits are read in two places. Bits 16 to 18 reach the image call through changed
     * >> 15 & 0xe, and bits 13 to 15 reach HtmlText through (changed >> 9) & 0x70. Other bits are
     * only forwarded to the restart callback.
     */
    public static final void ConsentButtons(final consent.core.model.ConsentConfig consentDTO, final j0.z_2 checkedState, final j0.z_2 contentOptions, final UriHandler languageCode, final Integer imageRes, S.k_2 composer, final int changed) {
        S.l_2 composerImpl = composer.o(1404051750);
        // compact selects the smaller spacing throughout. The image gets padding 16/32 with
        // alignment a_3.m instead of 56/16 with start. The top padding is 32 instead of 56 when
        // there is no image, and the title's bottom padding is 16 instead of 20.
        boolean compact = common.UiHelpers.matches(app.consent3.ConsentScreen.deviceTypeLocal, composerImpl);
        composerImpl.e(1364855769);
        androidx.compose.ui.Alignment.Horizontal start = e0.a_2.a_3.l;
        // With no image resource nothing is emitted here, and the column's top padding provides
        // the spacing instead.
        if (imageRes != null) {
            androidx.compose.ui.Modifier imageModifier = J0.n_2.b(compact
                    ? androidx.compose.foundation.layout.d_2.f(new HorizontalAlignElement(e0.a_2.a_3.m), 0.0F, 16, 0.0F,
                    32, 5)
                    : androidx.compose.foundation.layout.d_2.f(new HorizontalAlignElement(start), 0.0F, 56, 0.0F, 16, 5),
                    false, SemanticsLambda.INSTANCE);
            V_2.a(H0.c_2.a(imageRes, changed >> 15 & 0xe, composerImpl), imageModifier, null, null, 0.0F, null, composerImpl, 56, 120);
        }
        composerImpl.T(false);
        composerImpl.e(773894976);
        composerImpl.e(-492369756);
        // The coroutine scope is created by T_2.f only when the slot is empty and is kept inside
        // S.C_2. KeyHandlerLambda therefore launches its scroll effects in the same scope on every
        // recomposition.
        Object rememberedScope = composerImpl.f();
        Object empty = S.k_2.a_2.a;
        if (rememberedScope == empty) {
            kotlinx.coroutines.CoroutineScope createdScope = T_2.f(composerImpl);
            S.C_2 scopeHolder = new S.C_2(createdScope);
            composerImpl.B(scopeHolder);
            rememberedScope = scopeHolder;
        }
        composerImpl.T(false);
        kotlinx.coroutines.CoroutineScope scope = ((S.C_2) rememberedScope).m;
        // Pairs with e(773894976). Each e(...) in this method is closed by a T(...) call in
        // reverse order.
        composerImpl.T(false);
        p0_2 scrollState = Gc.d_2.n(composerImpl);
        composerImpl.e(-492369756);
        Object rememberedSource = composerImpl.f();
        // The source is made once and shared by focusable and the scrollbar lambda, so that
        // lambda's A.i_2.e reads the same source focusable is given.
        if (rememberedSource == empty) {
            rememberedSource = new A.n_2();
            composerImpl.B(rememberedSource);
        }
        composerImpl.T(false);
        A.m_2 interactionSource = (A.m_2) rememberedSource;
        composerImpl.e(1157296644);
        boolean scrollChanged = composerImpl.I(scrollState);
        Object rememberedCanScroll = composerImpl.f();
        // The State is rebuilt only for a different scrollState or an empty slot; otherwise the
        // existing State from Lb.N_2.o keeps serving canScroll.
        if (scrollChanged || rememberedCanScroll == empty) {
            rememberedCanScroll = Lb.N_2.o(new CanScrollLambda(scrollState));
            composerImpl.B(rememberedCanScroll);
        }
        composerImpl.T(false);
        androidx.compose.runtime.State canScroll = (androidx.compose.runtime.State) rememberedCanScroll;
        // The top padding is 0 with an image, otherwise 32 when compact and 56 when not. For
        // example, imageRes null with compact true gives 32.
        float dimension = imageRes != null ? 0 : compact ? (float) 32 : 56;
        // Built anew on every call, not cached, and captures the remembered scope together with
        // scrollState.
        KeyHandlerLambda keyHandler = new KeyHandlerLambda(scrollState, scope);
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        // Key handling is attached first, then checkedState through c_2.a, then the focus-change
        // callback below.
        androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.c_2.a(androidx.compose.ui.input.key.a_2.a(baseModifier, keyHandler), checkedState);
        int shiftedChanged = changed >> 9;
        composerImpl.e(511388516);
        // The single | runs composer.I on both contentOptions and canScroll on each pass.
        boolean focusChanged = composerImpl.I(contentOptions) | composerImpl.I(canScroll);
        Object onFocusChanged = composerImpl.f();
        if (focusChanged || onFocusChanged == empty) {
            onFocusChanged = new handlers.FocusChangeLambda(contentOptions, 1, canScroll);
            composerImpl.B(onFocusChanged);
        }
        composerImpl.T(false);
        // The same canScroll value decides whether the column is focusable and sets the Boolean
        // passed to ScrollModifiers.scrollable, so content with nothing to scroll also takes no
        // focus.
        androidx.compose.ui.Modifier scrollModifier = modifiers.ScrollModifiers.scrollable(FocusableKt.focusable(androidx.compose.ui.focus.b_2.a(focusModifier, (Yb.l_2) onFocusChanged), (Boolean) canScroll.getValue(),
                interactionSource), scrollState, (Boolean) canScroll.getValue(), 28);
        // The scrollbar colour is field a of the O.I_2 read through composerImpl.q(O.J_2.a_5).
        long scrollbarColor = ((O.I_2) composerImpl.q(O.J_2.a_5)).a;
        int durationValue = wd.a_2.p;
        long fadeDuration = D.g_2.s(100, kotlin.time.DurationUnit.MILLISECONDS);
        // The scrollbar lambda receives the shared interaction source, a fade duration of 100
        // milliseconds, the scroll state, that colour and thickness 6. The dimension is then
        // applied through d_2.f, followed by a further d_2.f call with 8.
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.f(e0.e_2.a(scrollModifier,
                new ScrollbarModifierLambda(interactionSource, fadeDuration, scrollState, scrollbarColor, 6)), 0.0F, dimension, 0.0F, 0.0F, 13), 0.0F, 0.0F, 8, 0.0F, 11);
        composerImpl.e(-483455358);
        B.q_2 measurePolicy = B.o_2.a(B.b_2.c, start, composerImpl, 0);
        composerImpl.e(-1323940314);
        int compositeKeyHash = composerImpl.P;
        C0_2 localMap = composerImpl.P();
        D0.g_2.a_5.getClass();
        kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
        a0.a_2 content = B0.A_2.b(columnModifier);
        composerImpl.r();
        if (composerImpl.O) {
            composerImpl.K(factory);
        } else {
            composerImpl.z();
        }
        H0_2.j(composerImpl, D0.g_2.a_2.e, measurePolicy);
        H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
        kotlin.jvm.functions.Function2 keyHashSetter = D0.g_2.a_2.f;
        if (composerImpl.O || !Zb.n_2.a(composerImpl.f(), compositeKeyHash)) {
            g2.v_2.a(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
        }
        content.o(new b1_2<>(composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);
        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.d_2.f(baseModifier, 0.0F, 0.0F, 0.0F, compact ? (float) 16 : 20, 7);
        // Title and description both come from texts.main. HtmlText receives the UriHandler field
        // named languageCode and shiftedChanged masked with 0x70.
        app.dialog.TextComposables.TitleText(consentDTO.texts.main.title, titleModifier, 0L, S.k_2.w(composerImpl), 0);
        app.dialog.TextComposables.HtmlText(consentDTO.texts.main.description, languageCode, null, S.k_2.w(composerImpl), shiftedChanged & 0x70);
        // Closes run in reverse of the opens: e(2058660585), the node begun at r(), e(-1323940314)
        // and e(-483455358). T(true) sits where ConsentContentLambda calls H().
        composerImpl.T(false);
        composerImpl.T(true);
        composerImpl.T(false);
        composerImpl.T(false);
        // Uses the same restart pattern as ConsentContent, here registering ConsentBodyUpdater.
        I0_2 recomposeScope = composerImpl.V();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new ConsentBodyUpdater(consentDTO, checkedState, contentOptions, languageCode, imageRes, changed);
    }
}
