/*
 * Composes a scene highlight side sheet and its parts. HighlightSheet remembers a WrappedAction
 * around onDismiss and gives SideSheet a remembered content lambda holding the highlights, list
 * type and click callbacks. SceneList picks an optional message by list type and swaps in
 * remembered no-op callbacks for defaulted ones. It then shows a LazyColumn, padded by the bottom
 * navigation-bar inset, whose content lambda is rebuilt only when its inputs change. LabeledRow
 * emits a clickable full-width header row with an icon and a label. Each function computes change
 * bits, skips when nothing changed, and registers a restart lambda that calls it again with the
 * same arguments.
 */
package app.scene.ui;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import collections.ImmutableList;

import common.WrappedAction;

import composition.KeyHashUpdater;

import content.Scene;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.Colors;
import graphics.Shapes;

import image.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import lambdas.ComposableLambdas;

import layout.AndroidWindowInsets;
import layout.Arrangement;
import layout.InsetsHolder;
import layout.InsetsPaddingKt;
import layout.LimitInsets;
import layout.RowKt;
import layout.RowMeasurePolicy;

import lazy.LazyDslKt;

import material.TextKt;
import material.TextStyles;
import material.TextStylesKt;

import model.SceneListType;

import node.ComposeUiNode;
import node.ComposeUiNode$Companion$KeyHashSetter;
import node.LayoutNode$Factory;
import node.Updater;

import painter.PainterResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;

import semantics.SemanticsModifierKt;

import sheet.SideSheetKt;

import strings.StringResources;

import text.TextStyle;

import theme.AppColors;

import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class HighlightComposablesKt {
    /**
     * Each parameter has a change slot: text uses slot 0 (4 changed, 2 same), onClick slot 1 (32
     * or 16), and the modifier slot is fixed at 0x180. Bit 0x01 of changed forces recomposition.
     */
    public static final void LabeledRow(int changed, Composer composer, Function0 onClick, Modifier modifier, String text) {
        ComposerImpl restartComposer = composer.startRestartGroup(1225603197);
        // The modifier parameter is always treated as defaulted (0x180).
        int dirty = changed | (restartComposer.changed(text) ? 4 : 2) | (restartComposer.changedInstance(onClick) ? 32 : 16)
                | 0x180;
        Modifier usedModifier;
        // Worked skip: with text and onClick unchanged, dirty = 2 | 16 | 0x180 = 0x192, and 0x192
        // & 0x93 = 0x92 = 146, so the body is skipped when the composer allows it. Any changed
        // argument, or the force bit, breaks the match.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On a skip the caller's modifier is kept for the restart lambda; a full composition
            // passes Modifier.Companion there instead.
            usedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The outer-to-inner order fillMaxWidth, clickable, background, then padding of 16 and
            // 18 makes the click target and header colour cover the padded area, while the content
            // sits inside it.
            Modifier background = BackgroundKt.background(ClickableKt.clickable$default(7, onClick,
                    SizeKt.fillMaxWidth(companion, 1.0F), null), AppColors.headerBackground, Shapes.Rectangle);
            float spacing = 16;
            Modifier padded = PaddingKt.padding(background, spacing, 18);
            // Remembered with no keys, so one semantics lambda instance serves this call site and
            // the semantics modifier stays equal across recompositions.
            restartComposer.startReplaceGroup(375573661);
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
                remembered = new HeaderSemanticsLambda(0);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 properties = (Function1) remembered;
            restartComposer.end(false);
            // Passing true merges the children's semantics, so the icon and label are exposed as
            // one node.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(padded, true, properties);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.CenterVertically;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, restartComposer, 48);
            int keyHash = restartComposer.compoundKeyHash;
            CompositionLocalMap localMap = restartComposer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNode$Factory factory = ComposeUiNode.Companion.Constructor;
            // Inline Row node emission: a layout node is created only while inserting, otherwise
            // the existing one is reused. Its measure policy, composition locals, key hash and
            // modifier are then written in that order.
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            Updater.set(restartComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
            ComposeUiNode$Companion$KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(restartComposer, ComposeUiNode.Companion.SetModifier, materialized);
            // The icon is 16 square, matching the row's horizontal padding. The default mask 11
            // leaves start, top and bottom at their defaults, so only an end padding of 8
            // separates the icon from the label.
            ImageKt.Image(PainterResources.painterResource(2131231744, 0, restartComposer),
                    SizeKt.size(PaddingKt.padding$default(companion, 0.0F, 0.0F, 8,
                    0.0F, 11), spacing), null, null, 0.0F, null, restartComposer, 432, 120);
            TextStyle style = ((TextStyles) restartComposer.consume(TextStylesKt.LocalTextStyles)).label;
            // dirty & 0xe forwards the text argument's change bits, so Text can skip when the
            // label is unchanged.
            TextKt.Text(text, null, Colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, style, restartComposer,
                    dirty & 0xe | 0x180, 0, 65530);
            restartComposer.end(true);
            usedModifier = companion;
        }
        // endRestartGroup returns null when the group needs no restart; otherwise the lambda
        // re-runs LabeledRow with the original changed flags and arguments.
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new SceneSheetLambda(changed, onClick, usedModifier, text);
        }
    }

    public static final void HighlightSheet(ImmutableList highlights, SceneListType listType, Modifier modifier,
            Function0 onDismiss, Function1 onSceneClick, Function0 onHeaderClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(highlights, "highlights");
        ComposerImpl restartComposer = composer.startRestartGroup(1596674040);
        // Slots are highlights 0, listType 1, modifier 2, onSceneClick 4 and onHeaderClick 5. Slot
        // 3 (onDismiss) is not compared here, so its bits come only from changed.
        int dirty = changed | (restartComposer.changedInstance(highlights) ? 4 : 2)
                | (restartComposer.changed(listType) ? 32 : 16) | (restartComposer.changed(modifier) ? 256 : 128)
                | (restartComposer.changedInstance(onSceneClick) ? 16384 : 8192)
                | (restartComposer.changedInstance(onHeaderClick) ? 131072 : 65536);
        // Worked skip: unchanged arguments give 2 + 16 + 128 + 8192 + 65536 = 73874. The total
        // reaches 74898, and the body skips, only when changed also carries 0x400 for onDismiss.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The dismiss wrapper is remembered keyed on onDismiss, so a later different onDismiss
            // replaces it.
            restartComposer.startReplaceGroup(-450823031);
            boolean dismissChanged = restartComposer.changedInstance(onDismiss);
            Object remembered = restartComposer.rememberedValue();
            if (dismissChanged || remembered == Composer.Companion.Empty) {
                remembered = new WrappedAction(4, onDismiss);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 dismissAction = (Function0) remembered;
            restartComposer.end(false);
            // dirty >> 3 & 0x70 moves the modifier's bits from slot 2 (0x380) into slot 1, the
            // modifier's position in SideSheet. 0x6000 flags the fifth argument, the remembered
            // content lambda.
            SideSheetKt.SideSheet(dismissAction, modifier, false, null, ComposableLambdas.rememberLambda(-1934994418,
                    new HighlightBottomSheetContent(highlights, listType, onSceneClick, onHeaderClick), restartComposer),
                    restartComposer, dirty >> 3 & 0x70 | 0x6000, 12);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new SceneSheetContentLambda(highlights, listType, modifier, onDismiss, onSceneClick, onHeaderClick,
                    changed);
        }
    }

    public static final void SceneList(ImmutableList<? extends Scene> scenes, SceneListType listType,
            Function1<? super Scene, Unit> onSceneClick, Function0<Unit> onHeaderClick, Composer composer, int changed,
            int defaults) {
        ComposerImpl restartComposer = composer.startRestartGroup(922966409);
        int dirty;
        // Bits for scenes and listType are computed only when the caller left that slot empty;
        // otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(scenes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(listType) ? 32 : 16;
        }
        // Bit 4 of defaults marks onSceneClick as omitted and bit 8 marks onHeaderClick. An
        // omitted callback gets the fixed slot value 0x180 or 0xc00 and is not compared.
        int sceneClickDefault = defaults & 4;
        int dirtyWithSceneClick;
        Function1 sceneClick;
        if (sceneClickDefault != 0) {
            dirtyWithSceneClick = dirty | 0x180;
            sceneClick = onSceneClick;
        } else {
            sceneClick = onSceneClick;
            dirtyWithSceneClick = dirty | (restartComposer.changedInstance(onSceneClick) ? 256 : 128);
        }
        int headerClickDefault = defaults & 8;
        int dirtyAll;
        Function0 headerClick;
        if (headerClickDefault != 0) {
            dirtyAll = dirtyWithSceneClick | 0xc00;
            headerClick = onHeaderClick;
        } else {
            headerClick = onHeaderClick;
            dirtyAll = dirtyWithSceneClick | (restartComposer.changedInstance(onHeaderClick) ? 2048 : 1024);
        }
        // All given arguments unchanged gives 2 + 16 + 128 + 1024 = 1170 = 0x492, which survives
        // the 0x493 mask only when the force bit is clear. A defaulted slot (0x180 or 0xc00) masks
        // to the same 0x80 or 0x400.
        if ((dirtyAll & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.Empty;
            // Fall back to remembered no-op callbacks for defaulted parameters.
            if (sceneClickDefault != 0) {
                restartComposer.startReplaceGroup(-1348063158);
                Object remembered = restartComposer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultSceneClickLambda(0);
                    restartComposer.updateRememberedValue(remembered);
                }
                sceneClick = (Function1) remembered;
                restartComposer.end(false);
            }
            if (headerClickDefault != 0) {
                restartComposer.startReplaceGroup(-1348061302);
                Object remembered = restartComposer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultHeaderClickLambda(0);
                    restartComposer.updateRememberedValue(remembered);
                }
                headerClick = (Function0) remembered;
                restartComposer.end(false);
            }
            // The message shown for the list depends on the list type; the first type has none.
            restartComposer.startReplaceGroup(1871748313);
            // Each branch opens its own replace group, so a change of listType swaps slot-table
            // content instead of misaligning it. An ordinal above 4 throws
            // NoWhenBranchMatchedException.
            int ordinal = listType.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                restartComposer.startReplaceGroup(-753387603);
                                restartComposer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            restartComposer.startReplaceGroup(-753374000);
                            message = StringResources.stringResource(2132017907, restartComposer);
                            restartComposer.end(false);
                        } else {
                            restartComposer.startReplaceGroup(-753377361);
                            message = StringResources.stringResource(2132017908, restartComposer);
                            restartComposer.end(false);
                        }
                    } else {
                        restartComposer.startReplaceGroup(-753380720);
                        message = StringResources.stringResource(2132017905, restartComposer);
                        restartComposer.end(false);
                    }
                } else {
                    restartComposer.startReplaceGroup(-753384337);
                    message = StringResources.stringResource(2132017906, restartComposer);
                    restartComposer.end(false);
                }
            } else {
                restartComposer.startReplaceGroup(-1880140059);
                restartComposer.end(false);
                message = null;
            }
            restartComposer.end(false);
            WeakHashMap<View, InsetsHolder> viewMap = InsetsHolder.viewMap;
            AndroidWindowInsets navigationBars = InsetsHolder.Companion.current(restartComposer).navigationBars;
            // Only the bottom side (32) of the insets is applied as padding.
            LimitInsets bottomInsets = new LimitInsets(navigationBars, 32);
            // Mask 1 keeps the horizontal padding at its default and adds 16 vertically, inside
            // the bottom navigation-bar inset.
            Modifier listModifier = PaddingKt.padding$default(
                    InsetsPaddingKt.insetsPadding(Modifier.Companion, bottomInsets), 0.0F, 16, 1);
            restartComposer.startReplaceGroup(-1348051590);
            // The item lambda is rebuilt when scenes or message change, or when a callback slot
            // reads exactly changed (2048 or 256). For example, a defaulted header click holds
            // 0xc00, and 0xc00 & 0x1c00 = 0xc00, not 2048, so it never forces a rebuild.
            boolean invalid = restartComposer.changedInstance(scenes) | restartComposer.changed(message)
                    | ((dirtyAll & 0x1c00) == 2048) | ((dirtyAll & 0x380) == 256);
            Object content = restartComposer.rememberedValue();
            if (invalid || content == empty) {
                content = new LazyListLambda(scenes, message, headerClick, sceneClick);
                restartComposer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            restartComposer.end(false);
            LazyDslKt.LazyColumn(0, 254, null, null, null, restartComposer, listContent, null, listModifier, null, false);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed and defaults, so on restart the
            // defaulted callbacks are replaced by the remembered no-ops again.
            scope.block = new SheetContentLambda(scenes, listType, sceneClick, headerClick, changed, defaults);
        }
    }
}
