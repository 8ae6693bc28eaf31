/*
 * Compose entry points for the consent UI. ConsentFooter delegates to showConsent, which gets a
 * ConsentViewModel from the current ViewModelStoreOwner and hands a ConsentScreenContent to
 * app.consent3.ConsentScreen.Content. showConsentScreen passes a ConsentHostLambda to y3.I_2.a as
 * navigation content, while handleConsentIdArgument, showConsentContent and showConsentBanner draw
 * single screens wired to this package's accept, reject and selection callbacks. Each function
 * gets its composer from composer.o with a fixed key and, unless it throws, ends by storing in the
 * d field of $composer.V() a holder that calls the same function again with the same arguments.
 */
package app.consent.ui2;

import B0.A_2;

import D0.H0_2;

import Lb.N_2;

import O.I_2;
import O.k1_2;


import S.C0_2;
import S.I0_2;
import S.T_2;
import S.b1_2;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


import consenthost.ConsentHost;


import consent.core.model.ConsentConfig;
import consent.core.model.SingleConsentDto;

import app.consent.ConsentManager;

import app.consent.ui.ConsentElementsKt;
import app.consent.ui.ConsentScreen2;
import app.consent.ui.ConsentScreen;
import app.consent3.ConsentStyle;
import app.consent.ui.ConsentViewModel;
import app.consent.ui.ConsentViewModelFactory;


import java.util.Iterator;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import links.LinkOpener;

import navactions.NavigateAction;

import navcallbacks.ConsentDetailRestart;

import navroutes.ConsentFlowAction;

import selectionactions.ConsentSelectionAltAction;

import w3.M_2;

public final class ConsentUiKt {

    /**
     * The consent activity's screen: showConsent in the style's colours and intro logo, starting at
     * the intro when asked, else at the overview.
     */
    public static final void ConsentFooter(ConsentManager sdk, ConsentStyle theme, boolean showIntro, ConsentHost callbacks, Function0 onDone, S.k_2 composer, int i) {
        S.l_2 $composer = composer.o(-1519438416);
        // Flags are fixed at 8 here rather than taken from i; i only reaches the holder stored
        // below.
        showConsent(sdk, theme.colorScheme, theme.introLogoRes, showIntro ? "intro" : "overview", onDone, callbacks, $composer, 8);
        I0_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.d = new app.consent.ui.ConsentFooterUpdater(sdk, theme, showIntro, callbacks, onDone, i);
    }

    /**
     * Requires a non-null consentSDK. A ConsentViewModelFactory over consentSDK is passed with the
     * owner and extras to Z1.b_2.a, and the result is cast to ConsentViewModel; tabName, num,
     * function0 and callbacks only reach ConsentScreenContent, while layoutState goes to Content
     * directly.
     */
    public static final void showConsent(ConsentManager consentSDK, I_2 layoutState, Integer num, String tabName, Function0 function0, ConsentHost callbacks, S.k_2 composer, int i) {
        Intrinsics.checkNotNullParameter(consentSDK, "consentSDK");
        S.l_2 $composer = composer.o(147198319);
        ConsentViewModelFactory factory = new ConsentViewModelFactory(consentSDK);
        $composer.e(1729797275);
        ViewModelStoreOwner owner = Z1.a_2.a($composer);
        // A null owner ends the call with IllegalStateException before anything is drawn.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that supply default creation extras have them passed on; any other owner gets
        // CreationExtras.Empty.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Z1.b_2.a(owner, D0.L_2.h(ConsentViewModel.class), factory, extras);
        $composer.T(false);
        ConsentViewModel consentViewModel = (ConsentViewModel) viewModel;
        // Bits 19 to 21 (mask 0x380000) are cleared before the flags reach ConsentScreenContent
        // and the Content call.
        int changed = i & ~0x380000;
        // Content flags keep bits 4 to 6 of changed, shifted down to bits 1 to 3, and add 0xc00;
        // for i = 0x10 that gives 0x2 | 0xc00 = 0xc02.
        app.consent3.ConsentScreen.Content(layoutState, null, null, a0.b_2.b($composer, -1390039794, new ConsentScreenContent(consentViewModel, tabName, num, function0, callbacks, changed)), $composer,
                changed >> 3 & 0xe | 0xc00);
        I0_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope == null) {
            return;
        }
        // The holder carries the resolved consentViewModel and the original i, not the masked
        // value.
        scopeUpdateScope.d = new ConsentScreenRetained(consentSDK, layoutState, num, tabName, function0, callbacks, consentViewModel, i);
    }

    /**
     * The controller from rememberNavController is wrapped by M_2.w into host, and
     * ConsentHostLambda receives host plus every argument except the composer, so destinations can
     * reach config, view model and callbacks.
     */
    public static final void showConsentScreen(ConsentConfig consentSdk, String startDestination, Integer num, ConsentViewModel viewModel, Function0 function0, ConsentHost callbacks, S.k_2 composer, int i) {
        S.l_2 $composer = composer.o(464288412);
        M_2 host = M_2.w(androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], $composer, 0));
        ConsentHostLambda content = new ConsentHostLambda(consentSdk, num, viewModel, function0, host, callbacks, i, startDestination);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Flags keep bits 4 to 6 of i, add 0x1b0008, and move bits 19 to 21 down to 7 to 9; i =
        // 0x80010 gives 0x10 | 0x1b0008 | 0x80 = 0x1b0098.
        y3.I_2.a(host, startDestination, modifier, null, ConsentEnterTransition.INSTANCE, ConsentExitTransition.INSTANCE, null, null, content, $composer, i & 0x70 | 0x1b0008 | i >> 12 & 0x380);
        I0_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.d = new ConsentNavHostRestart(consentSdk, startDestination, num, viewModel, function0, callbacks, modifier, i);
    }

    /**
     * Draws the detail screen for the consent named by the entry's consentId argument. A missing
     * bundle or a null consentId throws IllegalArgumentException; an id with no matching entry
     * draws no screen but still reaches T_2.d and stores the holder.
     */
    public static final void handleConsentIdArgument(M_2 host, w3.w_2 backStackEntry, ConsentConfig consentSdk, ConsentViewModel viewModel, S.k_2 composer, int i) {
        S.l_2 $composer = composer.o(-2095998105);
        BaseBundle arguments = backStackEntry.t.a();
        if (arguments != null) {
            String consentId = arguments.getString("consentId");
            if (consentId != null) {
                Iterable<SingleConsentDto> entries = (Iterable) consentSdk.consents;
                Intrinsics.checkNotNullParameter(entries, "<this>");
                // Find the first entry whose id matches the navigation argument.
                Iterator iterator = util.ConsentListKt.toAllConsents((java.util.List) entries).iterator();
                Object candidate;
                // Only the list from toAllConsents is searched, not consents directly; the first
                // match wins, so a later duplicate id is never shown, and no match leaves
                // candidate null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((SingleConsentDto) candidate).id, consentId));
                SingleConsentDto consentEntry = (SingleConsentDto) candidate;
                // T_2.d is called before the null check, with the possibly null entry as its last
                // argument, so both paths reach it.
                T_2.d($composer, new ConsentEntryEffect(consentEntry, host, null), consentEntry);
                if (consentEntry == null) {
                    I0_2 scopeUpdateScope = $composer.V();
                    if (scopeUpdateScope != null) {
                        scopeUpdateScope.d = new ConsentDetailRestart(host, backStackEntry, consentSdk, viewModel, i, 1);
                        return;
                    }
                } else {
                    // Selected ids are read through N_2.k; a null value is replaced by Cd.b_2.p
                    // before it reaches the screen.
                    kotlinx.collections.immutable.ImmutableSet selection = (kotlinx.collections.immutable.ImmutableSet) N_2.k(viewModel.getSelectedIds(), $composer, 8).getValue();
                    ConsentElementsKt.consentElementScreen(consentEntry, selection == null ? Cd.b_2.p : selection, new ConsentAcceptHost(host), new ConsentRejectHost(viewModel), new ConsentFlowAction(1, host), $composer, 8);
                    I0_2 scopeUpdateScope = $composer.V();
                    if (scopeUpdateScope != null) {
                        scopeUpdateScope.d = new ConsentDetailRestart(host, backStackEntry, consentSdk, viewModel, i, 1);
                        return;
                    }
                }
                // Reached after drawing when V() returned null; only a missing bundle or id falls
                // through to the throw.
                return;
            }
        }
        throw new IllegalArgumentException("missing consent id key");
    }

    /**
     * Accept and reject go through AcceptConsentAction and RejectConsentAction, which save the
     * selection and then call function0; LinkOpener gets callbacks plus the Context read from the
     * composer.
     */
    public static final void showConsentContent(ConsentConfig consentSdk, Integer num, ConsentViewModel viewModel, Function0 function0, M_2 host, ConsentHost callbacks, S.k_2 composer, int i) {
        S.l_2 $composer = composer.o(-740431848);
        Context localContext = (Context) $composer.q(AndroidCompositionLocals_androidKt.getLocalContext());
        // Flags are 8 | (i << 12 & 0x70000), which moves bits 4 to 6 of i to 16 to 18, so i = 0x10
        // gives 0x10008.
        ConsentScreen2.ConsentContent(consentSdk, new AcceptConsentAction(viewModel, function0), new RejectConsentAction(viewModel, function0), new NavigateAction(1, host), new LinkOpener(callbacks, localContext), num, $composer, 8 | (i << 12 & 458752));
        I0_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.d = new ConsentDialogContent(consentSdk, num, viewModel, function0, host, callbacks, i);
    }

    /**
     * Emits a full-size box with one aligned child through the composer calls below; the
     * ConsentBannerRetry holder re-runs it with the same changed value.
     */
    public static final void drawEmptyBox(int changed, S.k_2 composer) {
        S.l_2 $composer = composer.o(832365061);
        // When changed is 0 and s() returns true, only u() is called and the box body is not
        // emitted.
        if (changed == 0 && $composer.s()) {
            $composer.u();
        } else {
            // Full-size box with a progress indicator aligned inside it.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.e_2.c;
            $composer.e(733328855);
            HashMap<e0.a_2, B0.L_2> cachedPolicies = B.g_2.a_5;
            androidx.compose.ui.Alignment boxAlignment = e0.a_2.a_3.a;
            B.h_2 measurePolicy;
            if (boxAlignment.equals(boxAlignment)) {
                $composer.J(-1710139705);
                $composer.T(false);
                measurePolicy = B.g_2.c;
            } else {
                $composer.J(-1710100211);
                boolean invalid = $composer.I(boxAlignment) | $composer.c(false);
                Object rememberedValue = $composer.f();
                if (invalid || rememberedValue == S.k_2.a_2.a) {
                    rememberedValue = new B.h_2(boxAlignment, false);
                    $composer.B(rememberedValue);
                }
                measurePolicy = (B.h_2) rememberedValue;
                $composer.T(false);
            }
            $composer.e(-1323940314);
            int compositeKeyHash = $composer.P;
            C0_2 localMap = $composer.P();
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            a0.a_2 content = A_2.b(fillMaxSize);
            $composer.r();
            if ($composer.O) {
                $composer.K(nodeConstructor);
            } else {
                $composer.z();
            }
            // measurePolicy and localMap are set through H0_2.j with the D0.g_2.a_2 setters e and
            // d_4 before content.o runs.
            H0_2.j($composer, D0.g_2.a_2.e, measurePolicy);
            H0_2.j($composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            // The key hash goes through g2.v_2.a when O is true or when f() differs from
            // compositeKeyHash.
            if ($composer.O || !Intrinsics.areEqual($composer.f(), compositeKeyHash)) {
                g2.v_2.a(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            content.o(new b1_2<>($composer), $composer, 0);
            $composer.e(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.ui.Alignment indicatorAlignment = e0.a_2.a_3.e;
            k1_2.b(boxScope.b(androidx.compose.ui.Modifier.Companion, indicatorAlignment), 0L, 0.0F, 0L, 0, $composer, 0);
            // These four T calls match, in reverse order, the e(2058660585), r(), e(-1323940314)
            // and e(733328855) calls above, with T(true) in r()'s position; adding or removing one
            // of those needs a matching change here.
            $composer.T(false);
            $composer.T(true);
            $composer.T(false);
            $composer.T(false);
        }
        I0_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.d = new ConsentBannerRetry(changed);
    }

    /**
     * Draws the banner with the current selection, or Cd.b_2.p when it is null, and six callbacks.
     * ConsentSelectionAction picks onAccept or host.i() by accepted, the Alt accept and reject
     * actions save the selection and then call function0, and ConsentChangeAction forwards single
     * changes to updateSelection.
     */
    public static final void showConsentBanner(M_2 host, ConsentConfig consentSdk, ConsentViewModel viewModel, boolean accepted, Function0 function0, S.k_2 composer, int i) {
        S.l_2 $composer = composer.o(1917548633);
        kotlinx.collections.immutable.ImmutableSet selection = (kotlinx.collections.immutable.ImmutableSet) N_2.k(viewModel.getSelectedIds(), $composer, 8).getValue();
        // Flags are fixed at 8, and i only reaches the holder.
        ConsentScreen.ConsentScreen(consentSdk, selection == null ? Cd.b_2.p : selection, new ConsentSelectionAction(accepted, function0, host), new AcceptConsentAltAction(viewModel, function0), new RejectConsentAltAction(viewModel, function0),
                new ConsentSelectionAltAction(viewModel, 1, function0), new ConsentFlowAction(1, host), new ConsentChangeAction(viewModel), $composer, 8);
        I0_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.d = new ConsentSheetContent(host, consentSdk, viewModel, accepted, function0, i);
    }
}
