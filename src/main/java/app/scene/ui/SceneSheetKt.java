/*
 * Composable UI for a popup sheet of highlight scenes anchored to a point. ShowSceneSheet places a
 * popup above the anchor and draws its background with an arrow. SceneItem renders one clickable
 * scene row from the scene's image and text. ShowSceneSheet shares a remembered arrow position
 * between the popup position provider, which writes it while placing the popup, and the arrow
 * drawer, which reads it. Both functions end by storing a restart object, built from all their
 * arguments, in the scope returned by V().
 */
package app.scene.ui;

import B.C_2;
import B.V_2;
import B.g0_2;

import B0.L_2;

import D0.H0_2;

import E0.k0_2;

import Ed.n0_2;

import Kb.F_2;

import O.O_2;
import O.U1_2;
import O.c2_2;
import O.d2_2;

import S.C0_2;
import S.I0_2;
import S.P_2;
import S.T_2;
import S.m0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import S.z_2;

import a1.Q_2;
import a1.S_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.highlights.HighlightScene;
import app.player.controls.InsetConfig;
import app.home.compose.InsetsHideAction;
import app.theme.ThemeLocalsKt;
import app.theme.DorlafenBaseColors;
import app.theme.DorlafenColors;

import java.util.ArrayList;

import app.canvas.U_2;
import app.canvas.w0_2;

import x.W_2;

public final class SceneSheetKt {
    /**
     * These are plain unitless sizes; they are converted through the density object before any
     * pixel math.
     */
    public static final float ArrowOffset;
    public static final float ArrowSize;
    public static final float EdgePadding;
    public static final float SheetWidth;

    static {
        float padding = 16;
        EdgePadding = padding;
        SheetWidth = 188;
        // ArrowOffset reuses the edge padding value, so changing the padding also moves the
        // arrow's offset.
        ArrowOffset = padding;
        ArrowSize = (float) 8;
    }

    /**
     * anchor is a packed position whose x and y are read with k0.c_2.d and k0.c_2.e; insetConfig
     * decides whether the left and right system insets shrink the usable width.
     */
    public static final void ShowSceneSheet(kotlinx.collections.immutable.ImmutableList<? extends HighlightScene> scenes, long anchor, InsetConfig insetConfig,
            Yb.l_2<? super HighlightScene, F_2> onSceneClick, Yb.a_2<F_2> onDismissRequest, S.k_2 composer, int changed) {
        Zb.n_2.f(scenes, "scenes");
        Zb.n_2.f(insetConfig, "insetConfig");
        boolean includeRight = insetConfig.includeRight;
        boolean includeLeft = insetConfig.includeLeft;
        Zb.n_2.f(onSceneClick, "onSceneClick");
        Zb.n_2.f(onDismissRequest, "onDismissRequest");
        S.l_2 restartComposer = composer.o(1360579629);
        // Builds the dirty mask from the parameters. For each parameter, the higher bit (4, 32,
        // 256, 2048) marks it as changed and the lower bit (2, 16, 128, 1024) as unchanged.
        int dirty = changed | (restartComposer.k(scenes) ? 4 : 2) | (restartComposer.i(anchor) ? 32 : 16)
                | (restartComposer.I(insetConfig) ? 256 : 128) | (restartComposer.k(onSceneClick) ? 2048 : 1024);
        // 0x2493 is 9363, so matching 9362 needs bits 2, 16, 128, 1024 and 8192 set and bit 1
        // clear; only then, and if the composer allows skipping, is the whole body skipped.
        if ((dirty & 0x2493) == 9362 && restartComposer.s()) {
            restartComposer.u();
        } else {
            C_2 insetValues = g0_2.a(Ba.h_2.f(restartComposer), restartComposer);
            W0.b_2 density = (W0.b_2) restartComposer.q(k0_2.f_4);
            // Insets are always read as for a left-to-right layout, whatever the actual layout
            // direction is.
            androidx.compose.ui.unit.LayoutDirection direction = androidx.compose.ui.unit.LayoutDirection.Ltr;
            final float sheetWidth = density.G0(SheetWidth);
            // When an include flag is false, that side's inset is 0, so the popup may reach that
            // edge of the bounds.
            final float leftInset = includeLeft ? density.G0(insetValues.d(direction)) : 0.0F;
            final float rightInset = includeRight ? density.G0(insetValues.b(direction)) : 0.0F;
            restartComposer.J(-64246216);
            Object cachedArrow = restartComposer.f();
            Object empty = S.k_2.a_2.a;
            // Created only on the first pass and never reset, so the arrow starts at the sheet's
            // centre and afterwards keeps whatever value the position provider last wrote.
            if (cachedArrow == empty) {
                cachedArrow = n0_2.f(sheetWidth / 2);
                restartComposer.B(cachedArrow);
            }
            final m0_2 arrowPosition = (m0_2) cachedArrow;
            restartComposer.T(false);
            restartComposer.J(-64242626);
            // Bits 0x70 equal to 32 mark anchor as changed; the provider captures anchor, so it
            // must be rebuilt in that case.
            boolean anchorChanged = (dirty & 0x70) == 32;
            Object cachedProvider = restartComposer.f();
            if (anchorChanged || cachedProvider == empty) {
                // Places the popup centred above the anchor, kept inside the bounds, and moves the arrow to follow the anchor
                cachedProvider = new Q_2() {
                    @Override
                    public final long a(W0.h_2 anchorBounds, androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupSize) {
                        Zb.n_2.f(anchorBounds, "anchorBounds");
                        Zb.n_2.f(layoutDirection, "layoutDirection");
                        long position = anchor;
                        float anchorX = k0.c_2.d(position);
                        int popupWidth = (int) (popupSize >> 32);
                        // popupWidth / 2 is integer division, so a popup 375 pixels wide is
                        // shifted left by 187.
                        float x = anchorX - popupWidth / 2;
                        // The lower 32 bits of popupSize hold the height, so y puts the popup's
                        // bottom edge on the anchor's y.
                        float y = k0.c_2.e(position) - (int) (popupSize & 0xffffffffL);
                        float leftOverflow = Math.max(-x + leftInset, 0.0F);
                        int right = anchorBounds.c_4;
                        int left = anchorBounds.a;
                        // Overflow is how far the unclamped popup would cross a side, counting
                        // that side's inset; it is 0 when the popup fits.
                        float rightOverflow = Math.max(popupWidth + x - (right - left) + rightInset, 0.0F);
                        // The arrow moves opposite to the clamping shift so it still points at the
                        // anchor. For example, with sheetWidth and popupWidth both 376, anchorX 50
                        // and no left inset: x = -138, leftOverflow = 138, and arrowX = 188 - 138
                        // = 50.
                        float arrowX = sheetWidth / 2 - leftOverflow + rightOverflow;
                        float edgePadding = SceneSheetKt.EdgePadding;
                        // Writing the shared state here is what lets the arrow drawer pick up the
                        // new position.
                        arrowPosition.f(arrowX);
                        // x is clamped to the range [left + leftInset, right - rightInset - popupWidth];
                        // the popup width plus insets must not exceed the bounds width, or that range is empty.
                        return Dd.c_2.a(fc.k_2.u((int) x, new fc.h_2((int) (left + leftInset), (int) (right - rightInset) - popupWidth, 1)), (int) y);
                    }
                };
                restartComposer.B(cachedProvider);
            }
            Q_2 positionProvider = (Q_2) cachedProvider;
            restartComposer.T(false);
            // onDismissRequest goes straight to the popup; when either side's inset is excluded,
            // S_2 is built with 512 and true, otherwise with its defaults.
            a1.l_2.a(positionProvider, onDismissRequest, !includeRight | !includeLeft ? new S_2(512, true) : new S_2(),
                    a0.b_2.c(-134927797, new Yb.p_2() {
                @Override
                public final Object D(Object composerArg, Object changedArg) {
                    S.k_2 innerComposer = S.k_2.w(composerArg);
                    // When bit 1 of the content's changed value is clear and bit 2 is set, nothing
                    // changed, so the content may be skipped.
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.s()) {
                        innerComposer.u();
                    } else {
                        View view = (View) innerComposer.q(AndroidCompositionLocals_androidKt.getLocalView());
                        innerComposer.J(-465031151);
                        boolean viewChanged = innerComposer.k(view);
                        Object cachedAction = innerComposer.f();
                        Object emptyMarker = S.k_2.a_2.a;
                        // The action is rebuilt whenever the host view differs, so it always
                        // refers to the current view.
                        if (viewChanged || cachedAction == emptyMarker) {
                            cachedAction = new InsetsHideAction(1, view);
                            innerComposer.B(cachedAction);
                        }
                        Yb.a_2 viewAction = (Yb.a_2) cachedAction;
                        innerComposer.A();
                        P_2 sideEffectMarker = T_2.a;
                        // The view action is handed to innerComposer.v on every pass through this
                        // branch.
                        innerComposer.v(viewAction);
                        androidx.compose.runtime.ProvidableCompositionLocal densityLocal = k0_2.f_4;
                        // Caps the sheet's height at 85% of the anchor's y; for example, an anchor
                        // at y = 1000 gives a limit of 850 before conversion through w.
                        float maxHeight = ((W0.b_2) innerComposer.q(densityLocal)).w(k0.c_2.e(anchor) * 0.85F);
                        float arrowOffsetPx = ((W0.b_2) innerComposer.q(densityLocal)).G0(SceneSheetKt.ArrowOffset);
                        W0.b_2 innerDensity = (W0.b_2) innerComposer.q(densityLocal);
                        float arrowSize = SceneSheetKt.ArrowSize;
                        float arrowSizePx = innerDensity.G0(arrowSize);
                        androidx.compose.ui.Modifier heightModifier = androidx.compose.foundation.layout.e_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, maxHeight, 2);
                        innerComposer.J(-465008627);
                        // The drawer is rebuilt only when a pixel size changes; arrowPosition is
                        // passed as the same state object, so later position writes reach the
                        // existing drawer.
                        boolean sizeChanged = innerComposer.g(arrowSizePx) | innerComposer.g(arrowOffsetPx);
                        Object cachedDraw = innerComposer.f();
                        if (sizeChanged || cachedDraw == emptyMarker) {
                            cachedDraw = new ArrowDrawer(arrowSizePx, arrowOffsetPx, arrowPosition);
                            innerComposer.B(cachedDraw);
                        }
                        Yb.q_2 drawArrow = (Yb.q_2) cachedDraw;
                        innerComposer.A();
                        // Modifiers apply in this order: the height limit, the arrow drawing
                        // through H.d_2, the sheetBackground colour with shape w0_2.a, and then
                        // bottom padding equal to ArrowSize.
                        androidx.compose.ui.Modifier sheetModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.a_2.b(
                                Gc.d_2.h(heightModifier, new H.d_2(drawArrow)), DorlafenBaseColors.sheetBackground, w0_2.a),
                                0.0F, 0.0F, 0.0F, arrowSize, 7);
                        L_2 measurePolicy = B.g_2.e(e0.a_2.a_3.a, false);
                        int compositeKey = innerComposer.C();
                        C0_2 localMap = innerComposer.y();
                        androidx.compose.ui.Modifier materialized = e0.e_2.c(innerComposer, sheetModifier);
                        D0.g_2.a_5.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
                        // If t() returns null, F4.c_2.k() is called and then null is thrown, so
                        // the code below never runs in that case.
                        if (innerComposer.t() == null) {
                            F4.c_2.k();
                            throw null;
                        }
                        innerComposer.r();
                        // When l() is true, the node is built through K with nodeConstructor;
                        // otherwise z() is called instead.
                        if (innerComposer.l()) {
                            innerComposer.K(nodeConstructor);
                        } else {
                            innerComposer.z();
                        }
                        H0_2.j(innerComposer, D0.g_2.a_2.e, measurePolicy);
                        H0_2.j(innerComposer, D0.g_2.a_2.d_4, localMap);
                        kotlin.jvm.functions.Function2 setCompositeKey = D0.g_2.a_2.f;
                        // The composite key is written only during insertion or when the stored
                        // value differs from it.
                        if (innerComposer.l() || !Zb.n_2.a(innerComposer.f(), compositeKey)) {
                            V_2.b(compositeKey, innerComposer, compositeKey, setCompositeKey);
                        }
                        H0_2.j(innerComposer, D0.g_2.a_2.c_4, materialized);
                        S.Q_2 contentColorLocal = O_2.a_5;
                        long contentColor = ((DorlafenColors) innerComposer.q(ThemeLocalsKt.LocalColors)).contentColor;
                        // Everything inside SceneSheetBody sees the theme's content colour through
                        // contentColorLocal.
                        z_2.a(contentColorLocal.provides(new U_2(contentColor)),
                                a0.b_2.c(-187754299, new SceneSheetBody(scenes, onSceneClick), innerComposer), innerComposer, 56);
                        innerComposer.H();
                    }
                    return F_2.a;
                }
            }, restartComposer), restartComposer, 3120);
        }
        // If V() returns a scope, the restart object captures every argument and the original
        // changed value, so the same call can be repeated.
        I0_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new SceneSheetRestart(scenes, anchor, insetConfig, onSceneClick, onDismissRequest, changed);
        }
    }

    /**
     * Builds annotated text from the description followed by the styled title, and renders a
     * clickable row with the scene image and that text.
     */
    public static final void SceneItem(HighlightScene scene, Yb.a_2 onClick, androidx.compose.ui.Modifier modifier, S.k_2 composer, int changed) {
        Zb.n_2.f(scene, "scene");
        Zb.n_2.f(onClick, "onClick");
        S.l_2 restartComposer = composer.o(602648917);
        // 0x93 is 147, so 146 needs bits 2, 16 and 128 set and bit 1 clear: scene and onClick are
        // unchanged, and bit 128 comes only from the caller's changed value.
        if ((((restartComposer.k(scene) ? 4 : 2) | changed | (restartComposer.k(onClick) ? 32 : 16)) & 0x93) == 146
                && restartComposer.s()) {
            restartComposer.u();
        } else {
            L0.b_2.a_2 builder = new L0.b_2.a_2();
            String description = scene.getDescription();
            StringBuilder text = builder.m;
            if (description != null) {
                // The space keeps the description apart from the title; description "A" and title
                // "B" give "A B", and with no title the text ends in a space.
                text.append(description.concat(" "));
            }
            String title = scene.getTitle();
            if (title != null) {
                L0.t_2 titleStyle = new L0.t_2(0L, 0L, P0.C_2.u, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65531);
                // The range starts at the current text length, so only the title appended next
                // gets titleStyle; builder.c runs with the range's stack index in finally, even if
                // the append throws.
                L0.b_2.a_2.a_3 styleRange = new L0.b_2.a_2.a_3<>(titleStyle, text.length(), 0, 12);
                ArrayList styleStack = builder.q;
                styleStack.add(styleRange);
                builder.n.add(styleRange);
                int index = styleStack.size() - 1;
                try {
                    text.append(title);
                    F_2 unit = F_2.a;
                } finally {
                    builder.c(index);
                }
            }
            // The text is still built when both fields are null; it is then empty.
            L0.b_2 annotatedText = builder.d();
            restartComposer.J(-72265019);
            Object cachedSource = restartComposer.f();
            // The interaction source is created once for this slot and reused on every later pass.
            if (cachedSource == S.k_2.a_2.a) {
                cachedSource = new A.n_2();
                restartComposer.B(cachedSource);
            }
            A.m_2 interactionSource = (A.m_2) cachedSource;
            restartComposer.T(false);
            // onClick is attached here together with the remembered interaction source and the
            // value read from androidx.compose.foundation.e_2.a_5.
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.b_2.b(modifier, interactionSource,
                    (W_2) restartComposer.q(androidx.compose.foundation.e_2.a_5), false,
                    D.g_2.q(2132017911, new Object[]{annotatedText}, restartComposer), new J0.i_2(0), onClick, 4);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = e0.a_2.a_3.k;
            B.Q_2 rowPolicy = B.O_2.a(B.b_2.a, verticalAlignment, restartComposer, 48);
            int compositeKey = restartComposer.P;
            C0_2 localMap = restartComposer.P();
            androidx.compose.ui.Modifier materialized = e0.e_2.c(restartComposer, clickableModifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            restartComposer.r();
            if (restartComposer.O) {
                restartComposer.K(nodeConstructor);
            } else {
                restartComposer.z();
            }
            H0_2.j(restartComposer, D0.g_2.a_2.e, rowPolicy);
            H0_2.j(restartComposer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKey = D0.g_2.a_2.f;
            if (restartComposer.O || !Zb.n_2.a(restartComposer.f(), compositeKey)) {
                g2.v_2.a(compositeKey, restartComposer, compositeKey, setCompositeKey);
            }
            H0_2.j(restartComposer, D0.g_2.a_2.c_4, materialized);
            W0.b_2 density = (W0.b_2) restartComposer.q(k0_2.f_4);
            float imageSize = EdgePadding;
            density.V0(imageSize);
            scene.getImage();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The image gets a square size of EdgePadding and 16 units of start padding; mask 14
            // leaves the other padding sides at their defaults.
            x4.s_2.a(scene.getImage(), null,
                    androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 16, 0.0F,
                    0.0F, 0.0F, 14), imageSize), null, restartComposer, 432, 4088);
            String itemTitle = scene.getTitle();
            restartComposer.J(1166427962);
            // Text appears only when the title is non-null, so a scene with only a description
            // shows no text even though the click modifier received it.
            if (itemTitle != null) {
                androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 8, 12);
                androidx.compose.ui.text.TextStyle textStyle = ((c2_2) restartComposer.q(d2_2.a_5)).n;
                U1_2.c(annotatedText, textModifier, ((DorlafenColors) restartComposer.q(ThemeLocalsKt.LocalColors)).contentColor,
                        0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, restartComposer, 48);
            }
            restartComposer.T(false);
            restartComposer.T(true);
        }
        // Same restart step as in ShowSceneSheet: every argument and the original changed value
        // are stored for a repeat call.
        I0_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new SceneItemRestart(scene, onClick, modifier, changed);
        }
    }
}
