/*
 * Composes a side sheet around the caller's content. It builds per-argument change bits, resolves
 * the shape and focusable defaults, and obtains a sheet state, a coroutine scope and a focus
 * requester. It then calls T0_2.a with a dismiss action, a modifier that carries an EscKeyHandler
 * and optional focus, and the content wrapped in ModalSheetLambda. The Esc action is rebuilt when
 * the listener slot equals 4 or when the scope or sheet state compares as changed; the dismiss
 * action is rebuilt only on the listener slot. When focusable is true, an effect keyed on Unit
 * runs. A restart callback is attached at the end.
 */
package app.sheet;

import E0.k0_2;

import keyinput.EscKeyHandler;

import O.T0_2;

import S.I0_2;
import S.T_2;

import androidx.compose.foundation.FocusableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class DorlafenSideSheetKt {
    /**
     * changed carries one slot per parameter: mask 6 for the listener, 0x30 for the modifier,
     * 0x180 for focusable, 0xc00 for the shape and 0x6000 for the content, with bit 0 tested on
     * its own. In defaults, 4 marks an omitted focusable and 8 an omitted shape.
     */
    public static final void DorlafenSideSheet(Function0 onDismissListener, androidx.compose.ui.Modifier modifier, boolean focusable, androidx.compose.ui.graphics.Shape shape, a0.a_2 content, S.k_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onDismissListener, "onDismissListener");
        S.l_2 restartComposer = composer.o(-900071453);
        int dirty;
        // The listener is compared only when its bits are clear, giving 4 or 2; for example,
        // changed 0 with k true gives dirty 4. Focusable always gets 0x180 and is never compared.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(onDismissListener) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (restartComposer.I(modifier) ? 32 : 16) : dirty) | 0x180;
        androidx.compose.ui.graphics.Shape sheetShape;
        if ((changed & 0xc00) == 0) {
            int shapeFlag;
            if ((defaults & 8) == 0) {
                sheetShape = shape;
                if (restartComposer.I(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                sheetShape = shape;
                shapeFlag = 1024;
            }
            dirtyFlags |= shapeFlag;
        } else {
            sheetShape = shape;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= restartComposer.k(content) ? 16384 : 8192;
        }
        // Example: changed 0 with every comparison false gives 2|16|384|1024|8192 = 9618, and 9618
        // & 0x2493 = 9362, so s() is consulted. A listener slot of 4 clears bit 1 and fails the
        // test.
        if ((dirtyFlags & 0x2493) == 9362 && restartComposer.s()) {
            restartComposer.u();
        } else {
            // Resolve default parameter values unless the caller skipped them.
            restartComposer.p0();
            // With bit 0 of changed set and a0() false, no default is applied, so focusable keeps
            // the passed value even when defaults bit 4 is set.
            if ((changed & 1) != 0 && !restartComposer.a0()) {
                restartComposer.u();
                dirtyFlags = (defaults & 8) != 0 ? dirtyFlags & ~0x1c00 : dirtyFlags;
            } else {
                if ((defaults & 8) != 0) {
                    float defaultValue = O.l_2.a;
                    sheetShape = O.l_2.a(restartComposer);
                    dirtyFlags &= ~0x1c00;
                }
                // Defaults bit 4 means the caller omitted focusable, which then defaults to true.
                if ((defaults & 4) != 0) {
                    focusable = true;
                }
            }
            restartComposer.U();
            androidx.compose.material3.SheetState sheetState = T0_2.f(6, 2, restartComposer);
            // T_2.f creates a scope only when f() returns the S.k_2.a_2.a marker. It is wrapped in
            // S.C_2 before being passed to B, and field m is read back either way.
            Object rememberedScope = restartComposer.f();
            Object empty = S.k_2.a_2.a;
            if (rememberedScope == empty) {
                kotlinx.coroutines.CoroutineScope newScope = T_2.f(restartComposer);
                S.C_2 scopeHolder = new S.C_2(newScope);
                restartComposer.B(scopeHolder);
                rememberedScope = scopeHolder;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((S.C_2) rememberedScope).m;
            // Each J call with a fixed key is closed by T(false) before the next J, so adding or
            // moving a step must keep these pairs balanced.
            restartComposer.J(-2101073312);
            Object rememberedFocusRequester = restartComposer.f();
            if (rememberedFocusRequester == empty) {
                rememberedFocusRequester = new j0.z_2();
                restartComposer.B(rememberedFocusRequester);
            }
            j0.z_2 focusRequester = (j0.z_2) rememberedFocusRequester;
            restartComposer.T(false);
            androidx.compose.ui.input.InputModeManager density = (androidx.compose.ui.input.InputModeManager) restartComposer.q(k0_2.k_3);
            restartComposer.J(-2101062029);
            boolean scopeOrStateChanged = restartComposer.k(coroutineScope) | restartComposer.I(sheetState);
            int dismissFlags = dirtyFlags & 0xe;
            boolean escActionInvalid = scopeOrStateChanged | dismissFlags == 4;
            Object rememberedEscAction = restartComposer.f();
            if (escActionInvalid || rememberedEscAction == empty) {
                rememberedEscAction = new CoroutineLaunchAction(coroutineScope, sheetState, onDismissListener);
                restartComposer.B(rememberedEscAction);
            }
            Function0 onEscKeyPressed = (Function0) rememberedEscAction;
            restartComposer.T(false);
            // A null modifier throws NullPointerException here, because no default replaces it.
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            Intrinsics.checkNotNullParameter(onEscKeyPressed, "onEscKeyPressed");
            androidx.compose.ui.Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(modifier, new EscKeyHandler(2, onEscKeyPressed));
            androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
            // With focusable false, appending Modifier.Companion leaves keyModifier as it is. With
            // true, the focus requester modifier comes before focusable(true).
            androidx.compose.ui.Modifier sheetModifier = keyModifier.then(focusable ? FocusableKt.focusable(androidx.compose.ui.focus.c_2.a(emptyModifier, focusRequester), true, null) : emptyModifier);
            restartComposer.J(-2101064422);
            int dismissChanged = dismissFlags == 4 ? 1 : 0;
            Object rememberedDismissAction = restartComposer.f();
            if (dismissChanged != 0 || rememberedDismissAction == empty) {
                rememberedDismissAction = new SwitchableAction(0, onDismissListener);
                restartComposer.B(rememberedDismissAction);
            }
            Function0 onDismissRequest = (Function0) rememberedDismissAction;
            restartComposer.T(false);
            a0.a_2 sheetContent = a0.b_2.c(1549794560, new ModalSheetLambda(density, content, coroutineScope, sheetState, onDismissListener), restartComposer);
            // Shifting left by 3 and masking with 0xe000 forwards only the shape slot, moving bits
            // 10-12 to 13-15; for example, 2048 becomes 16384.
            T0_2.a(onDismissRequest, sheetModifier, sheetState, 0.0F, sheetShape, 0L, 0L, 0.0F, 0L, null, EmptyLayoutFactory.INSTANCE, null, sheetContent, restartComposer,
                    dirtyFlags << 3 & 0xe000 | 0x30000000);
            if (focusable) {
                // Request focus once the sheet has been composed.
                Unit unit = Unit.INSTANCE;
                restartComposer.J(-2101037608);
                // The key is the constant Unit.INSTANCE and the effect is created only on the
                // marker, so later passes give T_2.d the same key and effect.
                Object rememberedEffect = restartComposer.f();
                if (rememberedEffect == empty) {
                    rememberedEffect = new SheetDismissEffect(focusRequester, null);
                    restartComposer.B(rememberedEffect);
                }
                Function2 effect = (Function2) rememberedEffect;
                restartComposer.T(false);
                T_2.d(restartComposer, effect, unit);
            }
        }
        I0_2 endRestartGroup = restartComposer.V();
        if (endRestartGroup != null) {
            // The callback captures the resolved sheetShape and focusable values with the original
            // changed and defaults.
            endRestartGroup.d = new DeferredSheetContent(onDismissListener, modifier, focusable, sheetShape, content, changed, defaults);
        }
    }
}
