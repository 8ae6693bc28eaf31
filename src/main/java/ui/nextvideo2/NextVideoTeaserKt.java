/*
 * Draws the next-video teaser in Compose: a box holding the config's placeholder image, a scaled
 * badge with an icon and, only when autoPlay is set, the countdown from TeaserProgress. Both
 * functions follow one pattern: fill dirty bits from changed, skip when every slot is unchanged
 * and composerImpl.s() returns true, otherwise apply measure policy, local map, key hash and
 * modifier to each node, then register a lambda that re-runs the function with its arguments.
 */
package ui.nextvideo2;

import B.g_2;

import B0.L_2;
import B0.j;

import D0.H0_2;

import O.b0_2;
import O.k1_2;

import S.C0_2;
import S.I0_2;
import S.T_2;
import S.k_2;
import S.l_2;
import androidx.compose.runtime.State;

import Yb.a_2;
import Yb.p_2;

import Zb.n_2;

import androidx.compose.ui.Modifier;

import app.canvas.U_2;

import lambdas.ProgressSupplier;

import nodes.NodeUpdater;

import app.theme.DorlafenColors;
import app.theme.ThemeLocalsKt;

import w.h_2;

import x4.s_2;

public final class NextVideoTeaserKt {

    public static final void NextVideoTeaser(NextVideoTeaserConfig nextVideoTeaserConfig, boolean countdownRunning, long countdownPosition, float iconSize, float countdownDuration, boolean iconEnlarged, Modifier modifier, k_2 composer, int changed) {
        n_2.f(nextVideoTeaserConfig, "nextVideoTeaserConfig");
        l_2 composerImpl = composer.o(1130279406);
        int dirty;
        // Each parameter owns a 3-bit slot in changed (6, 48, 384, and so on); an empty slot is
        // filled with the higher value (4, 32, 256) when the composer check returns true, else the
        // lower one (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(nextVideoTeaserConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.c(countdownRunning) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(countdownPosition) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(iconSize) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.g(countdownDuration) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.c(iconEnlarged) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.I(modifier) ? 1048576 : 524288;
        }
        // 599187 is the seven lower slot values plus bit 0, and 599186 is the same without bit 0,
        // so the body is skipped only when every slot holds its lower value and bit 0 is clear.
        if ((dirty & 599187) == 599186 && composerImpl.s()) {
            composerImpl.u();
        } else {
            androidx.compose.ui.Alignment contentAlignment = e0.a_2.a_3.e;
            L_2 measurePolicy = g_2.e(contentAlignment, false);
            int compositeKeyHash = composerImpl.P;
            C0_2 localMap = composerImpl.P();
            Modifier materialized = e0.e_2.c(composerImpl, modifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 constructor = D0.g_2.a_2.b_4;
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(constructor);
            } else {
                composerImpl.z();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = D0.g_2.a_2.e;
            H0_2.j(composerImpl, setMeasurePolicy, measurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = D0.g_2.a_2.d_4;
            H0_2.j(composerImpl, setLocalMap, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            if (composerImpl.O || !n_2.a(composerImpl.f(), compositeKeyHash)) {
                NodeUpdater.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = D0.g_2.a_2.c_4;
            H0_2.j(composerImpl, setModifier, materialized);
            s_2.a(nextVideoTeaserConfig.placeHolderImageUrl, null, null, j.a_2.c, composerImpl, 1572912, 4028);
            // The scale target is 1.0 when iconEnlarged and 0.7 otherwise; the State's current
            // value is read and fed into the badge modifier.
            androidx.compose.runtime.State scale = h_2.a(iconEnlarged ? 1.0f : 0.7f, null, "Next Video Icon Animation", composerImpl, 3072, 22);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier iconBoxModifier = androidx.compose.foundation.a_2.b(D0.L_2.c(androidx.compose.foundation.layout.e_2.h(modifierCompanion, iconSize),
                    ((Number) scale.getValue()).floatValue()), ((DorlafenColors) composerImpl.q(ThemeLocalsKt.colorsLocal)).nextVideoTeaserBackground, H.g_2.a);
            L_2 iconMeasurePolicy = g_2.e(e0.a_2.a_3.a, false);
            int iconCompositeKeyHash = composerImpl.P;
            C0_2 iconLocalMap = composerImpl.P();
            Modifier iconMaterialized = e0.e_2.c(composerImpl, iconBoxModifier);
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(constructor);
            } else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, setMeasurePolicy, iconMeasurePolicy);
            H0_2.j(composerImpl, setLocalMap, iconLocalMap);
            if (composerImpl.O || !n_2.a(composerImpl.f(), iconCompositeKeyHash)) {
                NodeUpdater.applyCompositeKeyHash(iconCompositeKeyHash, composerImpl, iconCompositeKeyHash, setCompositeKeyHash);
            }
            H0_2.j(composerImpl, setModifier, iconMaterialized);
            androidx.compose.ui.graphics.painter.Painter painter = H0.c_2.a(2131231745, 0, composerImpl);
            long tint = U_2.b;
            Modifier alignedModifier = androidx.compose.foundation.layout.b_2.a.b(modifierCompanion, contentAlignment);
            // The inset shrinks the icon and grows the progress: with iconSize 48, the icon gets
            // 40 and TeaserProgress gets 56.
            float inset = 8;
            b0_2.a(painter, null, androidx.compose.foundation.layout.e_2.h(alignedModifier, iconSize - inset), tint, composerImpl, 3120, 0);
            composerImpl.T(true);
            // J here and T(false) after the if bracket the autoPlay branch, so the group exists
            // whether or not TeaserProgress is called.
            composerImpl.J(-580781825);
            if (nextVideoTeaserConfig.autoPlay) {
                // dirty >> 3 & 0x7e moves the running and position slots (bits 4–9) to bits 1–6,
                // and dirty >> 6 & 0x380 moves the duration slot (bits 13–15) to bits 7–9; the
                // modifier slot stays 0 because a fresh modifier is passed. Example: running
                // unchanged, 16, becomes 2.
                TeaserProgress(countdownRunning, countdownPosition, countdownDuration, androidx.compose.foundation.layout.e_2.h(modifierCompanion, inset + iconSize), composerImpl, dirty >> 3 & 0x7e | dirty >> 6 & 0x380);
            }
            composerImpl.T(false);
            composerImpl.T(true);
        }
        // A scope gets a TeaserLambda only when V() returns one, and that lambda keeps the
        // original changed, not dirty.
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new TeaserLambda(nextVideoTeaserConfig, countdownRunning, countdownPosition, iconSize, countdownDuration, iconEnlarged, modifier, changed);
        }
    }

    /**
     * Keeps an animatable that starts at 0, hands ProgressAnimationEffect the ratio position /
     * duration while running, and gives k1_2.a a supplier built on that animatable.
     */
    public static final void TeaserProgress(boolean running, long position, float duration, Modifier modifier, k_2 composer, int changed) {
        l_2 composerImpl = composer.o(1469695945);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(running) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(duration) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.I(modifier) ? 2048 : 1024;
        }
        // 0x493 (1171) is the lower values 2, 16, 128 and 1024 plus bit 0, so equality with 1170
        // means all four slots hold their lower values.
        if ((dirty & 0x493) == 1170 && composerImpl.s()) {
            composerImpl.u();
        } else {
            // Long over float gives a float: position 3000 and duration 10000 give 0.3; a zero
            // duration gives Infinity, or NaN when position is also 0.
            float progress = position / duration;
            L_2 measurePolicy = g_2.e(e0.a_2.a_3.a, false);
            int compositeKeyHash = composerImpl.P;
            C0_2 localMap = composerImpl.P();
            // This node's modifier is the plain companion; the caller's modifier goes to k1_2.a
            // instead.
            Modifier materialized = e0.e_2.c(composerImpl, Modifier.Companion);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 constructor = D0.g_2.a_2.b_4;
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(constructor);
            } else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, D0.g_2.a_2.e, measurePolicy);
            H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            if (composerImpl.O || !n_2.a(composerImpl.f(), compositeKeyHash)) {
                NodeUpdater.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            H0_2.j(composerImpl, D0.g_2.a_2.c_4, materialized);
            composerImpl.J(-1515554952);
            Object remembered = composerImpl.f();
            Object empty = k_2.a_2.a;
            // When the slot holds the empty marker, a new animatable at 0 is created and stored
            // with B; otherwise the stored one is reused.
            if (remembered == empty) {
                remembered = w.e_2.a(0.0F);
                composerImpl.B(remembered);
            }
            androidx.compose.animation.core.Animatable progressAnimatable = (androidx.compose.animation.core.Animatable) remembered;
            composerImpl.T(false);
            composerImpl.J(-1515552966);
            if (running) {
                Long effectKey = position;
                composerImpl.J(-1515550682);
                // The non-short-circuit | runs both k and g every time; the block is rebuilt when
                // either returns true or the slot is empty.
                boolean invalid = composerImpl.k(progressAnimatable) | composerImpl.g(progress);
                Object effect = composerImpl.f();
                if (invalid || effect == empty) {
                    effect = new ProgressAnimationEffect(progressAnimatable, progress, null);
                    composerImpl.B(effect);
                }
                p_2 effectBlock = (p_2) effect;
                composerImpl.T(false);
                T_2.d(composerImpl, effectBlock, effectKey);
            }
            composerImpl.T(false);
            composerImpl.J(-1515538743);
            boolean animatableChanged = composerImpl.k(progressAnimatable);
            Object supplier = composerImpl.f();
            if (animatableChanged || supplier == empty) {
                supplier = new ProgressSupplier(1, progressAnimatable);
                composerImpl.B(supplier);
            }
            a_2 progressProvider = (a_2) supplier;
            composerImpl.T(false);
            // dirty >> 6 & 0x70 moves the modifier slot (1024/2048) to 16/32, the slot of the
            // second argument where modifier is passed.
            k1_2.a(progressProvider, modifier, 0L, 0.0F, 0L, 0, 0, composerImpl, dirty >> 6 & 0x70 | 0x180000);
            composerImpl.T(true);
        }
        // When a scope is returned, it gets a TeaserIconLambda that re-runs TeaserProgress with
        // the same arguments.
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new TeaserIconLambda(running, position, duration, modifier, changed);
        }
    }
}
