/*
 * Renders the consent detail screen for one SingleConsentDto and its child consents.
 * consentElementScreen gives x1.a two slots: a top-bar slot that shows consentTopBar only when
 * featureEnabled, and a content slot that calls consentElementContent. That function builds a
 * scrolling column with the element's toggle row or title and its description. It adds
 * accept/reject rows from consentChoiceButtons when featureEnabled is false, and one row per child
 * from consentChildItems. onToggle always receives an id and a Boolean, and onOpen receives a
 * child id. Each of the five functions ends by storing a lambda that calls it again with its
 * captured arguments, on the scope from V() when that scope is non-null.
 */
package app.consent.ui;

import D0.H0_2;

import Ed.y0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import Hd.u0_2;

import O.b2_2;
import O.x1;

import S.C0_2;
import S.I0_2;
import S.T_2;
import S.b1_2;

import androidx.compose.foundation.FocusableKt;


import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.canvas.U_2;

import consent.core.model.SingleConsentDto;

import scroll.ScrollModifiers;

import util.FocusEffects;

import app.dialog.TextComposables;
import app.dialog.ToggleUiKt;

import x.p0_2;

public final class ConsentElementsKt {
    public static final void consentElementScreen(final SingleConsentDto consentElement, final kotlinx.collections.immutable.ImmutableSet<String> consentSet, final Function0<Unit> onBack,
            final Function2<? super String, ? super Boolean, Unit> onToggle, final Function1<? super String, Unit> onOpen, S.k_2 parentComposer, final int changed) {
        // Only these two arguments are null-checked; null for either throws NullPointerException
        // before anything is composed.
        Intrinsics.checkNotNullParameter(consentElement, "consentElement");
        Intrinsics.checkNotNullParameter(consentSet, "consentSet");
        S.l_2 composerImpl = parentComposer.o(590560862);
        composerImpl.e(-492369756);
        // j0.x_2.a is handed to B only when f() yields the S.k_2.a_2.a marker; otherwise the value
        // f() returned is reused.
        Object rememberedFactory = composerImpl.f();
        if (rememberedFactory == S.k_2.a_2.a) {
            Object requesterCompanion = androidx.compose.ui.focus.FocusRequester.Companion;
            rememberedFactory = j0.x_2.a;
            composerImpl.B(rememberedFactory);
        }
        composerImpl.T(false);
        ((j0.x_2) rememberedFactory).getClass();
        // screenFocusRequester goes on the outer focus-group modifier and to RequestInitialFocus,
        // and contentFocusRequester goes to consentElementContent. Both are also given to
        // ConsentTextChangedLambda, which calls c() on each before forwarding a child id.
        final j0.z_2 screenFocusRequester = new j0.z_2();
        final j0.z_2 contentFocusRequester = new j0.z_2();
        // featureEnabled picks the layout variant. When true, the top bar is shown, the element
        // appears as a toggle row, and children get descriptions. When false, there is a title,
        // accept/reject rows and clickable child rows.
        final boolean featureEnabled = common.UiHelpers.matches(app.consent3.ConsentScreen.deviceTypeLocal, composerImpl);
        final class ConsentFocusContentLambda extends Lambda implements Function2 {
            public ConsentFocusContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                S.k_2 composer = S.k_2.w(obj);
                // Skips via u() when the mask gives 2 after & 11 (for example 2 or 6) and s() is
                // true. Otherwise (changed >> 6) & 14 moves bits 7–9 of changed to bits 1–3, where
                // consentTopBar tests onBack; for example, 256 becomes 4.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
                    composer.u();
                } else if (featureEnabled) {
                    // The top bar with the back button is only shown when the feature is enabled
                    ConsentElementsKt.consentTopBar((changed >> 6) & 14, composer, onBack, null);
                }
                return Unit.INSTANCE;
            }
        }

        final class ConsentScreenContentLambda extends Lambda implements Function3 {
            public ConsentScreenContentLambda() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                B.I_2 padding = (B.I_2) obj;
                S.k_2 composer = S.k_2.w(obj2);
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(padding, "contentPadding");
                // When bits 1–3 are empty, they are filled from composer.I(padding): 4 if it
                // reports true, 2 otherwise.
                if ((flags & 14) == 0) {
                    flags |= composer.I(padding) ? 4 : 2;
                }
                // 91 keeps bits 0, 1, 3, 4 and 6, and the body is skipped only when the result is
                // 18 and s() is true. For example, flags 18 can skip, while flags 4 gives 0 and
                // always composes.
                if ((flags & 91) != 18 || !composer.s()) {
                    composer.e(1618982084);
                    boolean screenRequesterChanged = composer.I(screenFocusRequester);
                    boolean anyChanged = screenRequesterChanged | composer.I(contentFocusRequester) | composer.I(onOpen);
                    Object onTextChanged = composer.f();
                    // A new ConsentTextChangedLambda is built only when I() reports either
                    // requester or onOpen as changed, or when the slot holds the marker; otherwise
                    // the stored one is reused.
                    if (anyChanged || onTextChanged == S.k_2.a_2.a) {
                        onTextChanged = new ConsentTextChangedLambda(screenFocusRequester, contentFocusRequester, onOpen);
                        composer.B(onTextChanged);
                    }
                    composer.F();
                    // The padding from the first argument is applied to Modifier.Companion through
                    // d_2.b.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.Modifier.Companion, padding);
                    // The mask is 8 plus bits 10–12 of changed shifted to 13–15, which is
                    // onToggle's position in consentElementContent. For example, changed 0x400
                    // gives 0x2008.
                    ConsentElementsKt.consentElementContent(consentElement, consentSet, featureEnabled, contentFocusRequester, onToggle, (Function1) onTextChanged, modifier, composer, 8 | ((changed << 3) & 0xe000));
                } else {
                    composer.u();
                }
                return Unit.INSTANCE;
            }
        }
        // x1.a gets the focus-group modifier bound to screenFocusRequester as its first argument,
        // the top-bar slot second and the content slot tenth.
        x1.a(FocusableKt.focusGroup(androidx.compose.ui.focus.c_2.a(androidx.compose.foundation.layout.e_2.c, screenFocusRequester)),
                a0.b_2.b(composerImpl, 2066516506, new ConsentFocusContentLambda()), null, null, null, 0, 0L, 0L, null,
                a0.b_2.b(composerImpl, 1034402479, new ConsentScreenContentLambda()), composerImpl, 805306416, 508);
        // RequestInitialFocus receives the same screenFocusRequester that is bound on the outer
        // modifier.
        FocusEffects.RequestInitialFocus(screenFocusRequester, composerImpl, 0);
        I0_2 scope = composerImpl.V();
        // With no scope from V(), no recompose callback is stored and the function simply returns.
        if (scope == null) {
            return;
        }
        final class ConsentScreenRecomposeLambda extends Lambda implements Function2 {
            public ConsentScreenRecomposeLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                S.k_2 composer = S.k_2.w(obj);
                ((Number) obj2).intValue();
                // Re-invokes with the original changed value plus bit 0, passed through y0_2.u.
                int updatedFlags = y0_2.u(changed | 1);
                ConsentElementsKt.consentElementScreen(consentElement, consentSet, onBack, onToggle, onOpen, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        scope.d = new ConsentScreenRecomposeLambda();
    }

    /**
     * Emits one row per child, in the iteration order of consents.
     */
    public static final void consentChildItems(final SingleConsentDto consentElement, final boolean featureEnabled, final kotlinx.collections.immutable.ImmutableSet<String> consentSet,
            final Function2<? super String, ? super Boolean, Unit> onToggle, final Function1<? super String, Unit> onOpen, S.k_2 parentComposer, final int changed) {
        S.l_2 composerImpl = parentComposer.o(-870653584);
        List<SingleConsentDto> children = consentElement.consents;
        // A null consents list is replaced by Lb.x_2.m before iterating.
        Iterator iterator = ((Iterable) (children == null ? Lb.x_2.m : children)).iterator();
        // The loop exits only when the iterator is exhausted. That branch stores the recompose
        // callback, so it runs once after all children, including when there are none.
        while (true) {
            if (!iterator.hasNext()) {
                I0_2 scope = composerImpl.V();
                if (scope == null) {
                    return;
                }
                final class ConsentElementListRecomposeLambda extends Lambda implements Function2 {
                    public ConsentElementListRecomposeLambda() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        S.k_2 composer = S.k_2.w(obj);
                        ((Number) obj2).intValue();
                        int updatedFlags = y0_2.u(changed | 1);
                        ConsentElementsKt.consentChildItems(consentElement, featureEnabled, consentSet, onToggle, onOpen, composer, updatedFlags);
                        return Unit.INSTANCE;
                    }
                }
                scope.d = new ConsentElementListRecomposeLambda();
                return;
            }
            final SingleConsentDto child = (SingleConsentDto) iterator.next();
            final String childId = child.id;
            // Each iteration opens with p keyed by childId and ends with the T(false) after the
            // branch, around the branch's own e/T(false) pair.
            composerImpl.p(1852485695, childId);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // In feature-enabled rows, the ToggleLabelRow is checked when consentSet contains
            // childId, and ConsentToggleLambda sends (child.id, value) to onToggle. The child's
            // description is shown below it.
            if (featureEnabled) {
                composerImpl.e(1852485741);
                final class SwitchChangedLambda extends Lambda implements Function1 {
                    public SwitchChangedLambda() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Boolean bool = (Boolean) obj;
                        bool.getClass();
                        String id = child.id;
                        ((Function2) onToggle).invoke(id, bool);
                        return Unit.INSTANCE;
                    }
                }
                // ToggleLabelRow takes isRequired before the checked state.
                ToggleUiKt.ToggleLabelRow(child.title, child.isRequired, consentSet.contains(childId), new ConsentToggleLambda(onToggle, child), null, S.k_2.w(composerImpl), 0);
                TextComposables.BodyText(child.description, androidx.compose.foundation.layout.d_2.e(companion, 0.0f, 16, 1), 0L, S.k_2.w(composerImpl), 48);
                composerImpl.T(false);
            } else {
                // Other rows are a ToggleRow with no description. Changing it sends (id, Boolean)
                // to onToggle, and clicking it sends the id to onOpen.
                composerImpl.e(1852486218);
                final class RowChangedLambda extends Lambda implements Function1 {
                    public RowChangedLambda() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Boolean bool = (Boolean) obj;
                        // A null Boolean throws NullPointerException here, before onToggle is
                        // reached.
                        bool.getClass();
                        String id = child.id;
                        ((Function2) onToggle).invoke(id, bool);
                        return Unit.INSTANCE;
                    }
                }
                final class RowClickLambda extends Lambda implements Function0 {
                    public RowClickLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        String id = child.id;
                        onOpen.invoke(id);
                        return Unit.INSTANCE;
                    }
                }
                // ToggleRow takes the checked state before isRequired, the reverse of
                // ToggleLabelRow.
                ToggleUiKt.ToggleRow(child.title,
                        consentSet.contains(childId),
                        child.isRequired,
                        new RowChangedLambda(),
                        androidx.compose.foundation.layout.d_2.f(companion, 0.0f, 0.0f, 0.0f, 12, 7),
                        new RowClickLambda(),
                        null, S.k_2.w(composerImpl), 24576, 64);
                composerImpl.T(false);
            }
            composerImpl.T(false);
        }
    }

    /**
     * Shows the element's accept/reject choice and, when it has children, a label above them.
     */
    public static final void consentChoiceButtons(final SingleConsentDto consentElement, final kotlinx.collections.immutable.ImmutableSet<String> consentSet, final Function2<? super String, ? super Boolean, Unit> onToggle,
            final kotlinx.collections.immutable.ImmutableList<SingleConsentDto> children, S.k_2 parentComposer, final int changed) {
        S.l_2 composerImpl = parentComposer.o(1619162341);
        boolean isRequired = consentElement.isRequired;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // A required element gets a single SelectableToggleRow shown selected, with null where the
        // optional rows pass their click lambda.
        if (isRequired) {
            composerImpl.e(-541582073);
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0f, 12, 0.0f, 0.0f, 13);
            ToggleUiKt.SelectableToggleRow(D.g_2.p(2132017929, composerImpl), true, modifier, null, null, S.k_2.w(composerImpl), 432, 24);
            composerImpl.T(false);
        } else {
            composerImpl.e(-541581869);
            // Exactly one of the two rows is selected: the accept row when consentSet contains the
            // id, and the reject row otherwise.
            boolean accepted = consentSet.contains(consentElement.id);
            float topPadding = 12;
            androidx.compose.ui.Modifier acceptModifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0f, topPadding, 0.0f, 0.0f, 13);
            final class AcceptClickLambda extends Lambda implements Function0 {
                public AcceptClickLambda() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // Accept always sends (id, TRUE) and the reject row below always sends (id,
                    // FALSE), whatever the current state.
                    String id = consentElement.id;
                    Boolean bool = Boolean.TRUE;
                    ((Function2) onToggle).invoke(id, bool);
                    return Unit.INSTANCE;
                }
            }
            ToggleUiKt.SelectableToggleRow(D.g_2.p(2132017933, composerImpl), accepted, acceptModifier, new AcceptClickLambda(), null, S.k_2.w(composerImpl), 384, 16);
            androidx.compose.ui.Modifier rejectModifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0f, topPadding, 0.0f, 0.0f, 13);
            final class RejectClickLambda extends Lambda implements Function0 {
                public RejectClickLambda() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    String id = consentElement.id;
                    Boolean bool = Boolean.FALSE;
                    ((Function2) onToggle).invoke(id, bool);
                    return Unit.INSTANCE;
                }
            }
            ToggleUiKt.SelectableToggleRow(D.g_2.p(2132017932, composerImpl), !accepted, rejectModifier, new RejectClickLambda(), null, S.k_2.w(composerImpl), 384, 16);
            composerImpl.T(false);
        }
        // children is non-null here because consentElementContent substitutes Lb.x_2.m for null
        // consents, and the label shows only when the list is non-empty.
        if (!children.isEmpty()) {
            TextComposables.LabelText(D.g_2.p(2132017934, composerImpl), androidx.compose.foundation.layout.d_2.f(companion, 0.0f, 28, 0.0f, 12, 5), 0L, S.k_2.w(composerImpl), 48);
        }
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        final class ActionButtonsRecomposeLambda extends Lambda implements Function2 {
            public ActionButtonsRecomposeLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                S.k_2 composer = S.k_2.w(obj);
                ((Number) obj2).intValue();
                int updatedFlags = y0_2.u(changed | 1);
                ConsentElementsKt.consentChoiceButtons(consentElement, consentSet, onToggle, children, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        scope.d = new ActionButtonsRecomposeLambda();
    }

    /**
     * Draws the top bar with EmptyContent as its first slot and an onBack navigation icon.
     */
    public static final void consentTopBar(int changed, S.k_2 parentComposer, Function0 onBack, androidx.compose.ui.Modifier modifier) {
        S.l_2 composerImpl = parentComposer.o(1660200018);
        // Bits 1–3 come from changed when set, otherwise 4 or 2 from k(onBack), and 48 is always
        // added. For example, changed 0 with k true gives 52, and changed 6 gives 54.
        int flags = ((changed & 14) == 0 ? (composerImpl.k(onBack) ? 4 : 2) | changed : changed) | 48;
        // Since 48 & 91 is 16, skipping needs bits 1–3 equal to 2 (flags 50 gives 18) and s()
        // true. Flags 52 gives 16 and always composes.
        if ((flags & 91) != 18 || !composerImpl.s()) {
            float barDefault = b2_2.a;
            androidx.compose.material3.TopAppBarColors colors = b2_2.a(U_2.f, composerImpl);
            a0.a_2 navigationIcon = a0.b_2.b(composerImpl, -2024191208, new ConsentBlockContentLambda(flags, onBack));
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The last mask combines bits 4–6 of flags with the constants 384 and 6.
            O.k_2.b(ConsentComposables.EmptyContent, companion, navigationIcon, null, null, colors, composerImpl, (flags & 112) | 384 | 6, 88);
            // modifier is overwritten only on the composing path, so the recompose callback
            // receives Modifier.Companion after a full run and the caller's value after a skip.
            modifier = companion;
        } else {
            composerImpl.u();
        }
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        // The wrapper is given the original changed value, not flags.
        scope.d = new ConsentBlockWrapperLambda(changed, onBack, modifier);
    }

    public static final void consentElementContent(SingleConsentDto element, kotlinx.collections.immutable.ImmutableSet consentSet, boolean featureEnabled, j0.z_2 focusRequester, Function2 onToggle, Function1 onOpen, androidx.compose.ui.Modifier modifier, S.k_2 parentComposer, int changed) {
        S.l_2 composerImpl = parentComposer.o(-2036671736);
        // scrollState drives the vertical scroll modifier and is also handed to
        // ScrollToOffsetEffect.
        p0_2 scrollState = Gc.d_2.n(composerImpl);
        // 0xfe3fffff clears bits 22–24; for example, 0x01C00008 becomes 8. Only the child masks
        // below use this value, while the recompose callback keeps changed.
        int maskedChanged = changed & 0xfe3fffff;
        composerImpl.e(-492369756);
        Object rememberedOffset = composerImpl.f();
        // The state flow is created with 0f only when f() yields the marker; otherwise the stored
        // flow is reused, keeping the last offset ConsentOffsetLambda wrote.
        if (rememberedOffset == S.k_2.a_2.a) {
            rememberedOffset = u0_2.a(0.0f);
            composerImpl.B(rememberedOffset);
        }
        composerImpl.T(false);
        MutableStateFlow offsetState = (MutableStateFlow) rememberedOffset;
        // Modifier order is: the caller's modifier, the focus binding to focusRequester, the
        // vertical scroll, the ConsentOffsetLambda callback, and then UiHelpers.decorate around
        // the whole chain.
        androidx.compose.ui.Modifier columnModifier = common.UiHelpers.decorate(androidx.compose.foundation.c_2.a(ScrollModifiers.verticalScroll(androidx.compose.ui.focus.c_2.a(modifier, focusRequester), scrollState,
                false, 30), new ConsentOffsetLambda(offsetState)));
        composerImpl.e(-483455358);
        B.q_2 measurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.l, composerImpl, 0);
        composerImpl.e(-1323940314);
        int compoundKey = composerImpl.P;
        C0_2 localScope = composerImpl.P();
        D0.g_2.a_5.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = D0.g_2.a_2.b_4;
        a0.a_2 layoutContent = B0.A_2.b(columnModifier);
        composerImpl.r();
        // With O true the node is created through K(nodeFactory); otherwise z() is called.
        if (composerImpl.O) {
            composerImpl.K(nodeFactory);
        } else {
            composerImpl.z();
        }
        H0_2.j(composerImpl, D0.g_2.a_2.e, measurePolicy);
        H0_2.j(composerImpl, D0.g_2.a_2.d_4, localScope);
        kotlin.jvm.functions.Function2 setCompoundKey = D0.g_2.a_2.f;
        // The compound key is written through g2.v_2.a only when O is true or the stored slot
        // differs from compoundKey.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.f(), Integer.valueOf(compoundKey))) {
            g2.v_2.a(compoundKey, composerImpl, compoundKey, setCompoundKey);
        }
        layoutContent.o(new b1_2<>(composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // When featureEnabled, the element is shown as a ToggleLabelRow wired to onToggle through
        // ConsentToggleLambda; otherwise it is a TitleText padded through d_2.f with 40.
        if (featureEnabled) {
            composerImpl.e(-1448547250);
            ToggleUiKt.ToggleLabelRow(element.title, element.isRequired,
                    consentSet.contains(element.id), new ConsentToggleLambda(onToggle, element),
                    null,
                    S.k_2.w(composerImpl), 0);
            composerImpl.T(false);
        } else {
            composerImpl.e(-1448546890);
            TextComposables.TitleText(element.title,
                    androidx.compose.foundation.layout.d_2.f(companion, 0.0f, 40, 0.0f, 0.0f, 13),
                    0L, S.k_2.w(composerImpl), 48);
            composerImpl.T(false);
        }
        // The description is padded with 16 under a toggle row and with 20 under a title.
        TextComposables.BodyText(element.description, androidx.compose.foundation.layout.d_2.e(companion, 0.0f, featureEnabled ? 16 : 20, 1), 0L, S.k_2.w(composerImpl), 0);
        List<SingleConsentDto> children = element.consents;
        // Null consents become Lb.x_2.m, which is then copied into an ImmutableList for
        // consentChoiceButtons; consentChildItems reads element.consents itself.
        kotlinx.collections.immutable.ImmutableList childList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) (children == null ? Lb.x_2.m : children));
        composerImpl.e(-1448546466);
        if (!featureEnabled) {
            // Bits 4–6 stay for consentSet, and onToggle's bits 13–15 move to 7–9, plus 0x1008.
            // For example, changed 0x2010 gives 0x1098.
            consentChoiceButtons(element, consentSet, onToggle, childList, composerImpl, changed & 0x70 | 0x1008 | maskedChanged >> 6 & 0x380);
        }
        composerImpl.T(false);
        int shifted = maskedChanged >> 3;
        // Each 3-bit group moves to the same argument's position in consentChildItems:
        // featureEnabled 7–9 to 4–6, consentSet 4–6 to 7–9, onToggle 13–15 to 10–12, and onOpen
        // 16–18 to 13–15, plus 8. For example, 0x80 gives 0x18.
        consentChildItems(element, featureEnabled, consentSet, onToggle, onOpen, composerImpl, shifted & 0x70 | 8 | maskedChanged << 3 & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
        composerImpl.T(false);
        composerImpl.T(true);
        composerImpl.T(false);
        composerImpl.T(false);
        Unit unit = Unit.INSTANCE;
        // ScrollToOffsetEffect gets offsetState and scrollState through T_2.d, with the constant
        // key Unit.INSTANCE.
        T_2.d(composerImpl, new ScrollToOffsetEffect(offsetState, scrollState, null), unit);
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        // Stores the unmasked changed value.
        scope.d = new ConsentElementRecomposeLambda(element, consentSet, featureEnabled, focusRequester, onToggle, onOpen, modifier, scrollState, changed);
    }
}
