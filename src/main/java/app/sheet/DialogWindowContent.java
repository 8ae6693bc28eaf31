/*
 * Provides the side-sheet dialog body that DorlafenDialog passes to a1.k_2.a. Past the skip check,
 * it adjusts the hosting dialog window and keeps a j0.z_2 focus requester and a Boolean state that
 * starts false. It gives T_2.d a ShowSheetContinuation over that state and gives Gc.d_2.a a
 * StateSetter over it. It then calls androidx.compose.animation.a_2.c with the state's value and
 * AnimatedSheetContent as content. ShowSheetContinuation, StateSetter, AnimatedSheetContent and,
 * through it, SheetContent all receive this one MutableState.
 */
package app.sheet;

import Kb.Unit;

import Lb.N_2;

import S.T_2;
import androidx.compose.runtime.MutableState;
import S.y1_2;

import androidx.compose.ui.window.DialogWindowProvider;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import state.StateSetter;

import app.home.compose.TimelineSemanticsLambda;

import v.I_2;
import androidx.compose.animation.EnterTransition;

public final class DialogWindowContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function0<Unit> $onDismissRequest;
    public final a0.a_2 $content;

    public DialogWindowContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onDismissRequest, a0.a_2 content) {
        this.$modifier = modifier;
        this.$onDismissRequest = onDismissRequest;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.k_2 $composer = S.k_2.w(p1);

        // Only the low two bits of p2 are tested. The value 2 together with s() being true takes
        // the short path to u(); 0, 1 or 3 in those bits always run the full body.
        if ((((Number) p2).intValue() & 3) == 2 &&
                $composer.s()) {
            $composer.u();
        } else {
            ViewParent parent = ((View) $composer.q(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
            DialogWindowProvider windowProvider;
            // When the local view's parent is not a DialogWindowProvider, the window settings are
            // skipped and the rest still runs.
            if (parent instanceof DialogWindowProvider) {
                windowProvider = (DialogWindowProvider) parent;
            } else {
                windowProvider = null;
            }

            // Pin the dialog window to the top end corner without window animations.
            if (windowProvider != null) {
                Window window = windowProvider.getWindow();
                // getWindow may return null, so both settings apply only to an existing window.
                if (window != null) {
                    window.setWindowAnimations(-1);
                    window.setGravity(8388661);
                }
            }

            $composer.J(-802940173);
            Object cached = $composer.f();
            Object empty = S.k_2.a_2.a;
            // Each cached slot below follows this pattern: a new object is made only when f()
            // returns S.k_2.a_2.a, and is then passed to B.
            if (cached == empty) {
                cached = new j0.z_2();
                $composer.B(cached);
            }
            j0.z_2 focusRequester = (j0.z_2) cached;
            $composer.A();

            $composer.J(-802938376);
            Object visibleState = $composer.f();
            if (visibleState == empty) {
                // The state is created holding Boolean.FALSE, so the first read of it further down
                // passes false as the first a_2.c argument.
                visibleState = N_2.t(Boolean.FALSE, y1_2.a);
                $composer.B(visibleState);
            }
            androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) visibleState;
            $composer.A();

            Unit unit = Unit.a;
            $composer.J(-802936342);
            Object showEffect = $composer.f();
            if (showEffect == empty) {
                showEffect = new ShowSheetContinuation(visible, null);
                $composer.B(showEffect);
            }
            kotlin.jvm.functions.Function2 showBlock = (kotlin.jvm.functions.Function2) showEffect;
            $composer.A();
            T_2.d($composer, showBlock, unit);

            $composer.J(-802934977);
            Object backAction = $composer.f();
            if (backAction == empty) {
                // The StateSetter is built with 3 and the shared state, and Gc.d_2.a receives it
                // together with false.
                backAction = new StateSetter(3, visible);
                $composer.B(backAction);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backAction;
            $composer.A();
            Gc.d_2.a(false, onBack, $composer, 48);

            // $modifier is joined with the focus requester through c_2.a, then made focusable with
            // enabled true and no interaction source.
            androidx.compose.ui.Modifier modifier = FocusableKt.focusable(androidx.compose.ui.focus.c_2.a(this.$modifier, focusRequester), true, null);
            boolean isVisible = (Boolean) visible.getValue();

            $composer.J(-802926308);
            Object enterOffset = $composer.f();
            if (enterOffset == empty) {
                enterOffset = new TimelineSemanticsLambda(1);
                $composer.B(enterOffset);
            }
            kotlin.jvm.functions.Function1 initialOffset = (kotlin.jvm.functions.Function1) enterOffset;
            $composer.A();
            // Enter and exit use separate TimelineSemanticsLambda(1) instances from separate
            // slots: I_2.c builds the enter transition from the first, and I_2.d the exit one from
            // the second.
            EnterTransition enterTransition = I_2.c(initialOffset);

            $composer.J(-802924228);
            Object exitOffset = $composer.f();
            if (exitOffset == empty) {
                exitOffset = new TimelineSemanticsLambda(1);
                $composer.B(exitOffset);
            }
            kotlin.jvm.functions.Function1 targetOffset = (kotlin.jvm.functions.Function1) exitOffset;
            $composer.A();

            // AnimatedSheetContent receives the same visible state and onDismissRequest, so the
            // content can act on the state that isVisible reads here.
            androidx.compose.animation.a_2.c(isVisible, modifier, enterTransition, I_2.d(targetOffset), null,
                    a0.b_2.c(-2050341447,
                            new AnimatedSheetContent(this.$onDismissRequest, focusRequester, this.$content, visible),
                            $composer),
                    $composer, 200064, 16);
        }

        return Unit.a;
    }
}
