/*
 * Shows the camera options in one of two containers, or lays them out as a list.
 * cameraOptionsPanel takes the value from W1.b_2.a for the flow and casts it to an ImmutableList.
 * While that value is null it draws nothing. Otherwise it picks DorlafenSideSheet or
 * DorlafenDialog by the display mode's ordinal, and passes a content lambda that holds the list
 * and the selection callback. cameraOptionsList builds a SettingsListBuilder over the list and
 * callback and hands it, with a modifier built from window insets, to C.c_2.a. Each method ends by
 * storing an object built from all its arguments on the scope returned by V().
 */
package app.sheet;

import android.view.View;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.audio.TrackOption;
import app.callbacks.DefaultCallback;
import videosettings.SettingsListBuilder;
import app.player.controls.DisplayMode;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import Zb.Intrinsics;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.Flow;

public final class AccessibilityOverlayKt {
    public static final void cameraOptionsPanel(Flow flow, Modifier modifier, androidx.compose.ui.graphics.Shape background, Function0 function0, Function1 function1, DisplayMode displayMode, Composer composer, int i) {
        Intrinsics.f(flow, "cameraOptions");
        ComposerImpl composerImpl = composer.o(-420704418);
        int i2;
        // Bits 1 and 2 (mask 6) of i are the slot for flow. If the caller left them zero, the slot
        // gets 4 when composerImpl.k(flow) is true and 2 otherwise. Each later parameter uses the
        // next 3-bit slot (48, 384, 3072, 24576, 196608), with the values 32/16, 256/128 and so
        // on.
        if ((i & 6) == 0) {
            i2 = (composerImpl.k(flow) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.I(background) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.k(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.k(function1) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.I(displayMode) ? 131072 : 65536;
        }
        // 74899 covers bit 0 plus the lower of the two value bits in each of the six slots. 74898
        // = 2+16+128+1024+8192+65536 is the case where every slot holds its "false" value and bit
        // 0 is clear. Only then, with s() true, is the body replaced by u().
        if ((74899 & i2) != 74898 || !composerImpl.s()) {
            composerImpl.p0();
            // Bit 0 of i calls u() here only when a0() returns false.
            if ((i & 1) != 0 && !composerImpl.a0()) {
                composerImpl.u();
            }
            composerImpl.U();
            // (i2 & 14) forwards flow's slot. 48 fills the slot of the null second argument.
            ImmutableList immutableList = (ImmutableList) W1.b_2.a(flow, null, composerImpl, (i2 & 14) | 48).getValue();
            // Nothing is shown until the options are available.
            if (immutableList == null) {
                // This return skips the registration at the end of the method, so the branch
                // stores its own DialogUpdateCopy with the same seven arguments.
                RecomposeScopeImpl recomposeScopeImplV = composerImpl.V();
                if (recomposeScopeImplV != null) {
                    recomposeScopeImplV.d = new DialogUpdateCopy(flow, modifier, background, function0, function1, displayMode, i);
                    return;
                }
                return;
            }
            // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException. It first calls
            // T(false), so the J/T pair of that branch is matched as in the other two.
            int ordinal = displayMode.ordinal();
            if (ordinal == 0) {
                composerImpl.J(-2098715154);
                // The flags are moved to the callee's parameter order. (i2 >> 9) & 14 moves
                // function0's slot (1024/2048) down to the first slot. i2 & 112 keeps modifier
                // second. (i2 << 3) & 7168 moves background from the third slot to the fourth,
                // because the third argument is the literal false. 24576 fills the fifth slot for
                // the content lambda.
                DorlafenSideSheetKt.DorlafenSideSheet(function0, modifier, false, background, a0.b_2.c(1188251392, new DorlafenBottomSheet(immutableList, function1), composerImpl), composerImpl, ((i2 >> 9) & 14) | 24576 | (i2 & 112) | ((i2 << 3) & 7168), 4);
                composerImpl.T(false);
            } else if (ordinal != 1) {
                composerImpl.J(902129327);
                composerImpl.T(false);
                throw new NoWhenBranchMatchedException();
            } else {
                composerImpl.J(-2098325825);
                // Same moves for the dialog: function0 goes to slot one, modifier stays in slot
                // two, and 384 fills slot three for the content lambda.
                DorlafenDialogKt.DorlafenDialog(function0, modifier, a0.b_2.c(-1250725126, new DorlafenSideSheet(immutableList, function1), composerImpl), composerImpl, (i2 & 112) | (((i2 >> 9) & 14) | 384));
                composerImpl.T(false);
            }
        } else {
            // When the skip test holds, u() stands in for the whole body, including the flow read.
            composerImpl.u();
        }
        // Reached on every path except the null-list return and the throw. It stores the original
        // i, not the computed i2.
        RecomposeScopeImpl recomposeScopeImplV2 = composerImpl.V();
        if (recomposeScopeImplV2 != null) {
            recomposeScopeImplV2.d = new DialogUpdate(flow, modifier, background, function0, function1, displayMode, i);
        }
    }

    public static final void cameraOptionsList(ImmutableList<TrackOption.CameraOption> immutableList, Function1<? super TrackOption, Unit> function1, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = composer.o(-1026560073);
        // Unlike the panel, the list's slot is always computed, whatever the caller's bits 1 and 2
        // hold.
        int i3 = (composerImpl.I(immutableList) ? 4 : 2) | i;
        int defaultOnSelect = i2 & 2;
        int i4;
        Function1 onSelect;
        // Bit 1 of i2 marks onSelect as defaulted. Its slot is then filled with 48 and the
        // remembered DefaultCallback(1) replaces it below.
        if (defaultOnSelect != 0) {
            i4 = i3 | 48;
            onSelect = function1;
        } else {
            onSelect = function1;
            i4 = i3 | (composerImpl.k(function1) ? 32 : 16);
        }
        if ((i4 & 19) != 18 || !composerImpl.s()) {
            Object empty = Composer.Companion.Empty;
            if (defaultOnSelect != 0) {
                composerImpl.J(-1511163660);
                Object objF = composerImpl.f();
                // DefaultCallback is created only while the slot read by f() still holds Empty, so
                // the same default instance is reused afterwards.
                if (objF == empty) {
                    objF = new DefaultCallback(1);
                    composerImpl.B(objF);
                }
                onSelect = (Function1) objF;
                composerImpl.T(false);
            }
            WeakHashMap<View, B.f0_2> holders = B.f0_2.u;
            B.a0_2 insets = B.f0_2.a_2.c(composerImpl).n;
            B.F_2 insetsPadding = new B.F_2(insets, 32);
            Modifier modifierE = androidx.compose.foundation.layout.d_2.e(B.h0_2.a(Modifier.Companion, insetsPadding), 0.0f, 16, 1);
            composerImpl.J(-1511156018);
            // The builder is rebuilt when either slot shows the value set by a true check (32 for
            // onSelect, 4 for the list) or nothing is stored yet.
            boolean z = ((i4 & 112) == 32) | ((i4 & 14) == 4);
            Object objF2 = composerImpl.f();
            if (z || objF2 == empty) {
                objF2 = new SettingsListBuilder(immutableList, 1, onSelect);
                composerImpl.B(objF2);
            }
            Function1 function12 = (Function1) objF2;
            composerImpl.T(false);
            C.c_2.a(0, 254, null, null, null, composerImpl, function12, null, modifierE, null, false);
        } else {
            composerImpl.u();
        }
        RecomposeScopeImpl recomposeScopeImplV = composerImpl.V();
        if (recomposeScopeImplV != null) {
            // The restart object gets onSelect after any defaulting, so a defaulted call replays
            // with the remembered DefaultCallback.
            recomposeScopeImplV.d = new SheetUpdate(immutableList, onSelect, i, i2);
        }
    }
}
