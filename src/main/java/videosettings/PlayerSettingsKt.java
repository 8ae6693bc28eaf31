/*
 * Composable functions for a video settings side sheet with three pages: a first menu that shows
 * the current quality and speed, a quality list and a playback-speed list. SettingsDialog
 * remembers the current page, the chosen quality and the chosen speed as snapshot state and passes
 * them to DorlafenSideSheet inside a composable lambda. SettingsPage picks the page with a switch
 * on SettingsScreen and forwards the page-change, quality and speed callbacks. Every function
 * follows the same composer protocol: it folds per-argument change flags into an int, skips its
 * body when every argument is unchanged, opens and closes groups and nodes in matched pairs, and
 * registers a re-invocation when its restart group ends. Each page remembers one z_2 object,
 * attaches it to its column or to its selected row, and hands it to a Unit-keyed LaunchedEffect.
 */
package videosettings;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ModifierKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;

import androidx.compose.ui.draw.AlphaKt;
import uinode.ComposeNodeFactories;
import uinode.ComposeNodeFactory;
import uinode.ComposerSetters;
import uinode.NodeSetBlock;

import app.accessibility.AccessibilityKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Iterator;

import material.IconButtonKt;
import material.IconKt;
import material.MaterialText;
import androidx.compose.material3.Typography;
import material.TypographyLocal;

import app.home.compose.FactoryAction;

import runtime.Composer;
import runtime.ComposerImpl;
import S.C0_2;
import runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import animation.AnimationModifiers;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sheet.DorlafenSideSheetKt;
import app.sheet.TextComponentsKt;

import ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.stats.ClickModifiersKt;

import updater.NodeUpdater;

import j0.z_2;

import app.canvas.E0_2;
import app.canvas.U_2;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

import kotlin.enums.EnumEntries;

import icons.ArrowForwardIcons;

import strings.StringResources;

import vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.VectorKt;

import insets.InsetsKt;

import app.theme.ThemeLocalsKt;

import composables.ComposableLambdas;

import java.util.ArrayList;

/**
 * Holds only static composables and no fields. All state lives in the composer slots that each
 * function remembers into.
 */
public final class PlayerSettingsKt {

    /**
     * Draws the first page: a column with a tappable quality row (fixed label, current quality
     * label, arrow icon) followed by PlaybackSpeedMenuRow. Tapping the quality row reaches
     * function0, and function02 is handed to the speed row. The int i carries the caller's
     * per-argument change flags in 3-bit slots that start at bit 1.
     */
    public static final void MainSettingsMenu(
            final VideoQuality quality,
            final PlaybackSpeed speed,
            final Function0 function0,
            final Function0 function02,
            final Modifier modifier,
            Composer composer,
            final int i) {
        int i2;
        // The restart group key must stay unique and stable. Every start call below must be
        // matched by an end call before endRestartGroup, or the composer's slot bookkeeping goes
        // out of step.
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-1300722843);
        // Slot 0 (bits 1–3) belongs to quality. If the caller left it at zero, changed() fills in
        // 4 for a new value or 2 for an equal one; for example, i = 0 with a new quality gives i4
        // = 4.
        int i4 = i | ((i & 6) == 0 ? (composerImplStartRestartGroup.changed(quality) ? 4 : 2) | i : i);
        // The same pattern repeats, shifted three bits per argument: speed 16/32, function0
        // 128/256, function02 1024/2048, modifier 8192/16384. changedInstance compares the lambdas
        // by identity.
        if ((i & 48) == 0) {
            i4 |= composerImplStartRestartGroup.changed(speed) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composerImplStartRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the 'unchanged' bit of each slot. With all five arguments
        // unchanged, i4 is 2+16+128+1024+8192 = 9362, so the body is skipped when the composer
        // allows it. A new speed puts 32 in place of 16, the masked value drops to 9346, and the
        // body runs.
        if ((i4 & 9363) != 9362 || !composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.startReplaceableGroup(49826495);
            // The z_2 object is remembered once in this group, so the same instance is attached to
            // the column and given to the effect on every recomposition.
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object composerEmptyKey = Composer.Companion.Empty;
            if (objRememberedValue == composerEmptyKey) {
                objRememberedValue = new z_2();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final z_2 focusRequester = (z_2) objRememberedValue;
            composerImplStartRestartGroup.endGroup(false);
            // The caller's modifier is the base of the chain, so it shapes the whole column, and
            // the remembered focusRequester is added on top of it.
            Modifier modifierA = androidx.compose.ui.focus.c_2.a(d_2.f(modifier, 0.0f, 8, 0.0f, 0.0f, 13), focusRequester);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImplStartRestartGroup, 0);
            // The compound key hash and the local map are read before startNode because they
            // describe the position being entered. The setters below then push them into the node.
            int i6 = composerImplStartRestartGroup.compoundKeyHash;
            C0_2 compositionLocalMapCurrentCompositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierA);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.Companion.Constructor;
            composerImplStartRestartGroup.startNode();
            // On first composition a new node is created from the factory. On later passes the
            // existing node at this position is reused and only its properties are set again.
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(composeNodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // The measure policy, local map, key hash and modifier are set on both new and reused
            // nodes, so a changed modifier or local reaches an existing node.
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, columnMeasurePolicy);
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap);
            NodeSetBlock nodeSetBlock = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            // The composite key hash is written only for a new node or when the slot value differs
            // from i6, so an unchanged position costs no write.
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i6))) {
                NodeUpdater.updateCompositeKeyHash(i6, composerImplStartRestartGroup, i6, nodeSetBlock);
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier);
            composerImplStartRestartGroup.startReplaceableGroup(2002280999);
            // the theme colours are read here but not used
            composerImplStartRestartGroup.consume(ThemeLocalsKt.colorsLocal);
            composerImplStartRestartGroup.endGroup(false);
            // 896 masks function0's slot. A value of 256 means its flag says 'changed', so the
            // click handler below is rebuilt. A value of 128 keeps the remembered handler, which
            // was built from an identical instance.
            if ((i4 & 896) == 256) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            composerImplStartRestartGroup.startReplaceableGroup(2002314340);
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (i2 != 0 || objRememberedValue2 == composerEmptyKey) {
                int i7 = 0;
                // The remembered DelegatingAction is built from function0 and becomes the quality
                // row's click handler. Building it only when needed keeps the same handler object
                // across recompositions.
                objRememberedValue2 = new DelegatingAction(i7, function0);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 function03 = (Function0) objRememberedValue2;
            composerImplStartRestartGroup.endGroup(false);
            // This row starts from Modifier.Companion rather than the caller's modifier. The
            // caller's modifier therefore affects only the enclosing column, and the handler from
            // function03 applies to this row alone.
            Modifier modifierCClickableWithoutRipple = androidx.compose.foundation.b_2.b(Modifier.Companion, null, null, true, null, null, function03, 28);
            Modifier modifierD = d_2.d(SizeKt.fillMaxWidth(modifierCClickableWithoutRipple, 1.0f), 16, 8);
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, composerImplStartRestartGroup, 0);
            int i8 = composerImplStartRestartGroup.compoundKeyHash;
            C0_2 compositionLocalMapCurrentCompositionLocalMap2 = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierD);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(composeNodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, rowMeasurePolicy);
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap2);
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i8))) {
                NodeUpdater.updateCompositeKeyHash(i8, composerImplStartRestartGroup, i8, nodeSetBlock);
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier2);
            // The row reads left to right: a fixed label from a resource id, a spacer, the current
            // quality label, a fixed-width spacer and the arrow icon. The final 131070 sets bits
            // 1–16, flagging every optional Text argument after the text as defaulted.
            MaterialText.Text(StringResources.stringResource(2132017927, composerImplStartRestartGroup), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 0, 0, 131070);
            Modifier modifier2 = Modifier.Companion;
            SpacerKt.Spacer(composerImplStartRestartGroup, ModifierKt.weight(modifier2));
            // quality.label is a string resource id, not text. Reading the field on a null quality
            // throws NullPointerException here.
            MaterialText.Text(StringResources.stringResource(quality.label, composerImplStartRestartGroup), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 0, 0, 131070);
            SpacerKt.Spacer(composerImplStartRestartGroup, e_2.width(modifier2, 8));
            // the arrow icon is built once and cached
            ImageVector imageVector = ArrowForwardIcons.arrowForwardIcon;
            if (imageVector == null) {
                // The path is drawn in a 24 by 24 viewport. It starts at (12, 4), mixes absolute
                // and relative segments, and Close returns to the start, giving one filled
                // outline.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int i14 = VectorKt.DefaultFillType;
                E0_2 solidColor = new E0_2(U_2.b);
                // 32 is only the list's starting capacity; ten nodes are added.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNode.MoveTo(12.0f, 4.0f));
                arrayList.add(new PathNode.RelativeLineTo(-1.41f, 1.41f));
                arrayList.add(new PathNode.LineTo(16.17f, 11.0f));
                arrayList.add(new PathNode.HorizontalTo(4.0f));
                arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
                arrayList.add(new PathNode.RelativeHorizontalTo(12.17f));
                arrayList.add(new PathNode.RelativeLineTo(-5.58f, 5.59f));
                arrayList.add(new PathNode.LineTo(12.0f, 20.0f));
                arrayList.add(new PathNode.RelativeLineTo(8.0f, -8.0f));
                arrayList.add(PathNode.Close.INSTANCE);
                // All ten nodes become one path filled with solidColor. build() then produces the
                // ImageVector that is stored in the static field.
                ImageVector.Builder.addPath(imageVectorBuilder, arrayList, solidColor);
                imageVector = imageVectorBuilder.build();
                ArrowForwardIcons.arrowForwardIcon = imageVector;
            }
            // The icon is always the cached instance, so its identity stays the same across
            // recompositions and across every caller that reads the same field.
            IconKt.Icon(imageVector, null, null, 0L, composerImplStartRestartGroup, 48, 12);
            // The first endGroup closes the row node and the second, after the speed row, closes the
            // column node. They must mirror the two startNode calls above.
            composerImplStartRestartGroup.endGroup(true);
            // the speed row under the quality row opens the speed page
            PlaybackSpeedMenuRowKt.PlaybackSpeedMenuRow(speed, function02, composerImplStartRestartGroup, 0);
            composerImplStartRestartGroup.endGroup(true);
            Unit unit = Unit.INSTANCE;
            // The effect body is remembered once and built from the same focusRequester as the
            // column. Because it is keyed on Unit, LaunchedEffect starts it when this menu enters
            // composition, does not restart it on recomposition, and cancels it when the menu
            // leaves.
            composerImplStartRestartGroup.startReplaceableGroup(49883491);
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == composerEmptyKey) {
                objRememberedValue3 = new InitialStateEffect(focusRequester, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function2 function2 = (Function2) objRememberedValue3;
            composerImplStartRestartGroup.endGroup(false);
            EffectsKt.LaunchedEffect(composerImplStartRestartGroup, function2, unit);
        } else {
            // When the body is skipped, the composer still has to move past this function's slots
            // so that the surrounding groups stay aligned.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read something that can invalidate
        // it. The stored VideoSettingsContent holds the same arguments and flags, so the composer
        // can rerun this function on its own.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new VideoSettingsContent(quality, speed, function0, function02, modifier, i);
        }
    }

    /**
     * Draws one full-width row per PlaybackSpeed constant, in enum order. The selected row is
     * marked by FlagIcon and carries the remembered focusRequester. Each row reaches function1
     * only through its click handler. Both non-null checks fail fast, with the given parameter
     * names, before any composer call.
     */
    public static final void PlaybackSpeedList(
            final PlaybackSpeed selectedPlaybackSpeed,
            final Function1 function1,
            final Modifier modifier,
            Composer composer,
            int i) {
        Intrinsics.checkNotNullParameter(selectedPlaybackSpeed, "selectedVideoPlaybackSpeed");
        Intrinsics.checkNotNullParameter(function1, "onVideoPlaybackSpeedChangedListener");
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1000561357);
        // There are only three slots here: selectedPlaybackSpeed 2/4, function1 16/32, modifier
        // 128/256.
        int i2 = i | ((i & 6) == 0 ? (composerImplStartRestartGroup.changed(selectedPlaybackSpeed) ? 4 : 2) | i : i);
        if ((i & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // 147 is 128+16+2 plus bit 0. With all three arguments unchanged the masked value is
        // exactly 146, which allows skipping.
        if ((i2 & 147) != 146 || !composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.startReplaceableGroup(-1147262368);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object composerEmptyKey = Composer.Companion.Empty;
            if (objRememberedValue == composerEmptyKey) {
                objRememberedValue = new z_2();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final z_2 focusRequester = (z_2) objRememberedValue;
            composerImplStartRestartGroup.endGroup(false);
            // Unlike the first menu, this list combines the caller's modifier with remembered
            // insets before the next modifier step, so the insets apply to the whole list.
            Modifier modifierP = InsetsKt.applyInsets(modifier, InsetsKt.rememberInsets(composerImplStartRestartGroup));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImplStartRestartGroup, 0);
            int i3 = composerImplStartRestartGroup.compoundKeyHash;
            C0_2 compositionLocalMapCurrentCompositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierF = d_2.f(modifierP, 0.0f, 8, 0.0f, 0.0f, 13);
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierF);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(ComposeNodeFactories.Companion.Constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, columnMeasurePolicy);
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap);
            NodeSetBlock nodeSetBlock = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i3))) {
                NodeUpdater.updateCompositeKeyHash(i3, composerImplStartRestartGroup, i3, nodeSetBlock);
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier);
            composerImplStartRestartGroup.startReplaceableGroup(-1025674486);
            // The replaceable group around the loop lets the number of rows differ between passes
            // without disturbing the slots after the loop.
            EnumEntries entries = PlaybackSpeed.getEntries();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                final PlaybackSpeed playbackSpeed = (PlaybackSpeed) it.next();
                // Enum constants are singletons, so an identity comparison picks the selected
                // entry. Because the parameter is checked non-null, exactly one row matches.
                boolean zAreEqual = playbackSpeed == selectedPlaybackSpeed;
                // The context, accessibility manager and label are fetched per row because each
                // row's click handler is built from them.
                Context context = (Context) composerImplStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                final AccessibilityManager accessibilityManagerAccessibilityManager = AccessibilityKt.rememberAccessibilityManager(composerImplStartRestartGroup);
                String strA = StringResources.stringResource(playbackSpeed.label, composerImplStartRestartGroup);
                Modifier.Companion companion = Modifier.Companion;
                // Only the selected row carries the focusRequester, so the requester handed to the
                // effect after the loop is tied to that row alone. The other rows use the bare
                // companion.
                Modifier modifierA = zAreEqual ? androidx.compose.ui.focus.c_2.a(companion, focusRequester) : companion;
                composerImplStartRestartGroup.startReplaceableGroup(646811605);
                // The handler is rebuilt when the context, label, accessibility manager or entry
                // changes, or when function1's slot (mask 112) reads 'changed' (32). With 16, the
                // remembered handler is kept.
                boolean zChangedInstance = ((i2 & 112) == 32) | (composerImplStartRestartGroup.changedInstance(context) | composerImplStartRestartGroup.changed(strA) | composerImplStartRestartGroup.changedInstance(accessibilityManagerAccessibilityManager)) | composerImplStartRestartGroup.changed(playbackSpeed);
                Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
                if (zChangedInstance || objRememberedValue2 == composerEmptyKey) {
                    // PlaybackSpeedAnnouncement receives the entry itself along with function1, so
                    // each row's handler is bound to its own PlaybackSpeed.
                    objRememberedValue2 = new PlaybackSpeedAnnouncement(context, strA, accessibilityManagerAccessibilityManager, function1, playbackSpeed);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                Function0 function0 = (Function0) objRememberedValue2;
                composerImplStartRestartGroup.endGroup(false);
                // On the selected row the modifier chain starts with the requester.
                // clickableWithLabel then receives the selection flag and the handler, and the row
                // takes the full width.
                Modifier modifierD = d_2.d(SizeKt.fillMaxWidth(ClickModifiersKt.clickableWithLabel(modifierA, zAreEqual, function0), 1.0f), 16, 8);
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Companion.CenterVertically, composerImplStartRestartGroup, 54);
                int i4 = composerImplStartRestartGroup.compoundKeyHash;
                C0_2 compositionLocalMapCurrentCompositionLocalMap2 = composerImplStartRestartGroup.currentCompositionLocalMap();
                Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierD);
                composerImplStartRestartGroup.startNode();
                if (composerImplStartRestartGroup.inserting) {
                    composerImplStartRestartGroup.createNode(ComposeNodeFactories.Companion.Constructor);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, rowMeasurePolicy);
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap2);
                NodeSetBlock nodeSetBlock2 = ComposeNodeFactories.Companion.SetCompositeKeyHash;
                if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i4))) {
                    NodeUpdater.updateCompositeKeyHash(i4, composerImplStartRestartGroup, i4, nodeSetBlock2);
                }
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier2);
                // 131068 differs from 131070 only in bit 1, which matches the modifier argument
                // being supplied here instead of defaulted.
                MaterialText.Text(strA, ModifierKt.weight(Modifier.Companion), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 0, 0, 131068);
                SpacerKt.Spacer(composerImplStartRestartGroup, ModifierKt.weight(Modifier.Companion));
                composerImplStartRestartGroup.startReplaceableGroup(-1343988188);
                // FlagIcon sits in its own replaceable group, so its appearing or disappearing
                // when the selection moves does not shift the slots of later siblings.
                if (zAreEqual) {
                    TextComponentsKt.FlagIcon(0, composerImplStartRestartGroup);
                }
                composerImplStartRestartGroup.endGroup(false);
                composerImplStartRestartGroup.endGroup(true);
            }
            // Closes the loop's replaceable group and then the column node, in reverse of their
            // opening order. Swapping the two calls would leave the group stack out of step.
            composerImplStartRestartGroup.endGroup(false);
            composerImplStartRestartGroup.endGroup(true);
            Unit unit = Unit.INSTANCE;
            composerImplStartRestartGroup.startReplaceableGroup(-1147203420);
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == composerEmptyKey) {
                // Keyed on Unit, this effect starts once when the list enters composition, after
                // the rows have been applied, and receives the same focusRequester that the
                // selected row holds. Choosing another speed does not restart it.
                objRememberedValue3 = new PlaybackSpeedStateEffect(focusRequester, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function2 function2 = (Function2) objRememberedValue3;
            composerImplStartRestartGroup.endGroup(false);
            EffectsKt.LaunchedEffect(composerImplStartRestartGroup, function2, unit);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // PlaybackSpeedScreen keeps the original arguments and flags so this function can be
            // rerun on its own.
            scopeUpdateScopeEndRestartGroup.block = new PlaybackSpeedScreen(selectedPlaybackSpeed, function1, modifier, i);
        }
    }

    /**
     * Has the same structure as PlaybackSpeedList, but for VideoQuality. Each row shows a label
     * above a half-transparent description, and quality is not checked for null. A null quality
     * matches no row, so no row carries the focusRequester.
     */
    public static final void QualityList(
            final VideoQuality quality,
            final Function1 function1,
            final Modifier modifier,
            Composer composer,
            int i) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-173428505);
        // Slots match PlaybackSpeedList: quality 2/4, function1 16/32, modifier 128/256.
        int i4 = i | ((i & 6) == 0 ? (composerImplStartRestartGroup.changed(quality) ? 4 : 2) | i : i);
        if ((i & 48) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composerImplStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // With all three arguments unchanged the masked value is 2+16+128 = 146, and the body is
        // skipped only when the masked value equals 146 and the composer is skipping.
        if ((i4 & 147) != 146 || !composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.startReplaceableGroup(-1821855891);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object composerEmptyKey = Composer.Companion.Empty;
            if (objRememberedValue == composerEmptyKey) {
                objRememberedValue = new z_2();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final z_2 focusRequester = (z_2) objRememberedValue;
            composerImplStartRestartGroup.endGroup(false);
            Modifier modifierP = InsetsKt.applyInsets(modifier, InsetsKt.rememberInsets(composerImplStartRestartGroup));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImplStartRestartGroup, 0);
            int i5 = composerImplStartRestartGroup.compoundKeyHash;
            C0_2 compositionLocalMapCurrentCompositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierF = d_2.f(modifierP, 0.0f, 8, 0.0f, 0.0f, 13);
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierF);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(ComposeNodeFactories.Companion.Constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, columnMeasurePolicy);
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap);
            NodeSetBlock nodeSetBlock = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i5))) {
                NodeUpdater.updateCompositeKeyHash(i5, composerImplStartRestartGroup, i5, nodeSetBlock);
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier);
            composerImplStartRestartGroup.startReplaceableGroup(-577508259);
            // Rows follow the declaration order of VideoQuality.
            EnumEntries entries = VideoQuality.getEntries();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                final VideoQuality videoQuality = (VideoQuality) it.next();
                // Identity comparison on enum constants, so at most one row matches.
                boolean zAreEqual = videoQuality == quality;
                Context context = (Context) composerImplStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                final AccessibilityManager accessibilityManagerAccessibilityManager = AccessibilityKt.rememberAccessibilityManager(composerImplStartRestartGroup);
                String strA = StringResources.stringResource(videoQuality.label, composerImplStartRestartGroup);
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifierA = zAreEqual ? androidx.compose.ui.focus.c_2.a(companion, focusRequester) : companion;
                composerImplStartRestartGroup.startReplaceableGroup(-1620756208);
                // The same five conditions as in the speed list decide when QualityAnnouncement is
                // rebuilt. The flag test (i4 & 112) == 32 takes the place of a direct comparison
                // of the listener.
                boolean zChangedInstance = composerImplStartRestartGroup.changedInstance(context) | composerImplStartRestartGroup.changed(strA) | composerImplStartRestartGroup.changedInstance(accessibilityManagerAccessibilityManager) | ((i4 & 112) == 32) | composerImplStartRestartGroup.changed(videoQuality);
                Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
                if (zChangedInstance || objRememberedValue2 == composerEmptyKey) {
                    objRememberedValue2 = new QualityAnnouncement(context, strA, accessibilityManagerAccessibilityManager, function1, videoQuality);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                Function0 function0 = (Function0) objRememberedValue2;
                composerImplStartRestartGroup.endGroup(false);
                // As in the speed list, only the selected row's modifier begins with the
                // requester.
                Modifier modifierD = d_2.d(SizeKt.fillMaxWidth(ClickModifiersKt.clickableWithLabel(modifierA, zAreEqual, function0), 1.0f), 16, 8);
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Companion.CenterVertically, composerImplStartRestartGroup, 54);
                int i6 = composerImplStartRestartGroup.compoundKeyHash;
                C0_2 compositionLocalMapCurrentCompositionLocalMap2 = composerImplStartRestartGroup.currentCompositionLocalMap();
                Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierD);
                composerImplStartRestartGroup.startNode();
                if (composerImplStartRestartGroup.inserting) {
                    composerImplStartRestartGroup.createNode(ComposeNodeFactories.Companion.Constructor);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, rowMeasurePolicy);
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap2);
                NodeSetBlock nodeSetBlock2 = ComposeNodeFactories.Companion.SetCompositeKeyHash;
                if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i6))) {
                    NodeUpdater.updateCompositeKeyHash(i6, composerImplStartRestartGroup, i6, nodeSetBlock2);
                }
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier2);
                // label and description of the quality, one below the other
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImplStartRestartGroup, 0);
                int i7 = composerImplStartRestartGroup.compoundKeyHash;
                C0_2 compositionLocalMapCurrentCompositionLocalMap3 = composerImplStartRestartGroup.currentCompositionLocalMap();
                // The inner column has no modifier of its own. It nests inside the SpaceBetween
                // row, so the label and description share one end and FlagIcon takes the other.
                Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, Modifier.Companion);
                composerImplStartRestartGroup.startNode();
                if (composerImplStartRestartGroup.inserting) {
                    composerImplStartRestartGroup.createNode(ComposeNodeFactories.Companion.Constructor);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, columnMeasurePolicy2);
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap3);
                if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i7))) {
                    NodeUpdater.updateCompositeKeyHash(i7, composerImplStartRestartGroup, i7, nodeSetBlock2);
                }
                ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier3);
                MaterialText.Text(StringResources.stringResource(videoQuality.label, composerImplStartRestartGroup), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImplStartRestartGroup, 0, 0, 131070);
                String strDescription = StringResources.stringResource(videoQuality.description, composerImplStartRestartGroup);
                // Reads the body-small style from the typography local, so the description follows
                // theme changes.
                TextStyle captionStyle = ((Typography) composerImplStartRestartGroup.consume(TypographyLocal.LocalTypography)).getBodySmall();
                // The 0.5f alpha dims the description. Flags 48 set both flag bits of the
                // modifier's slot. 65532 covers bits 2–15, leaving bits 0, 1 and 16 clear for the
                // text, modifier and style that are passed.
                MaterialText.Text(strDescription, AlphaKt.alpha(Modifier.Companion, 0.5f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImplStartRestartGroup, 48, 0, 65532);
                // Closes the inner column before FlagIcon, so the flag becomes the row's second
                // child.
                composerImplStartRestartGroup.endGroup(true);
                composerImplStartRestartGroup.startReplaceableGroup(1009946801);
                if (zAreEqual) {
                    TextComponentsKt.FlagIcon(0, composerImplStartRestartGroup);
                }
                composerImplStartRestartGroup.endGroup(false);
                composerImplStartRestartGroup.endGroup(true);
            }
            // Closes the loop group and then the outer column, mirroring the speed list.
            composerImplStartRestartGroup.endGroup(false);
            composerImplStartRestartGroup.endGroup(true);
            Unit unit = Unit.INSTANCE;
            composerImplStartRestartGroup.startReplaceableGroup(-1821792847);
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == composerEmptyKey) {
                // Started once per entry into composition, with the same requester that the
                // selected row holds.
                objRememberedValue3 = new QualityStateEffect(focusRequester, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function2 function2 = (Function2) objRememberedValue3;
            composerImplStartRestartGroup.endGroup(false);
            EffectsKt.LaunchedEffect(composerImplStartRestartGroup, function2, unit);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new QualityScreen(quality, function1, modifier, i);
        }
    }

    /**
     * Hosts the settings pages in DorlafenSideSheet. The page, quality and speed are remembered
     * state, seeded from the parameters on first composition only. Later values of
     * initialSelectedQuality or initialSelectedPlaybackSpeed therefore do not reset a choice
     * already made on the sheet.
     */
    public static final void SettingsDialog(final VideoQuality initialSelectedQuality, final PlaybackSpeed initialSelectedPlaybackSpeed, final Function1 function1, final Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(initialSelectedQuality, "initialSelectedQuality");
        Intrinsics.checkNotNullParameter(initialSelectedPlaybackSpeed, "initialSelectedPlaybackSpeed");
        Intrinsics.checkNotNullParameter(function1, "onDismissListener");
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-556055160);
        // Slots: quality 2/4, speed 16/32, function1 128/256, modifier 1024/2048. Mask 1171 and
        // target 1170 test them as in the other functions.
        int i2 = i | ((i & 6) == 0 ? (composerImplStartRestartGroup.changed(initialSelectedQuality) ? 4 : 2) | i : i);
        if ((i & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changed(initialSelectedPlaybackSpeed) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((i2 & 1171) != 1170 || !composerImplStartRestartGroup.getSkipping()) {
            // Every new dialog opens on SettingsScreen.Initial; the value only seeds the state.
            SettingsScreen playerSlot = SettingsScreen.Initial;
            composerImplStartRestartGroup.startReplaceableGroup(-722280402);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            // With structural equality, writing a value equal to the current one does not
            // invalidate readers.
            SnapshotMutationPolicy structuralEqualityPolicy = SnapshotStateKt.structuralEqualityPolicy();
            Object composerEmptyKey = Composer.Companion.Empty;
            if (objRememberedValue == composerEmptyKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(playerSlot, structuralEqualityPolicy);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // mutableState holds the page, mutableState2 the quality and mutableState3 the speed.
            // All three go to SettingsDialogContent, and the last two also go to the reporter.
            MutableState mutableState = (MutableState) objRememberedValue;
            composerImplStartRestartGroup.endGroup(false);
            int i3 = 0;
            composerImplStartRestartGroup.startReplaceableGroup(-722278339);
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == composerEmptyKey) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(initialSelectedQuality, structuralEqualityPolicy);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            composerImplStartRestartGroup.endGroup(false);
            composerImplStartRestartGroup.startReplaceableGroup(-722275453);
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == composerEmptyKey) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(initialSelectedPlaybackSpeed, structuralEqualityPolicy);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue3;
            composerImplStartRestartGroup.endGroup(false);
            composerImplStartRestartGroup.startReplaceableGroup(-722270978);
            // 896 masks function1's slot. A value of 256 means 'changed', so the reporter is
            // rebuilt from the new listener.
            if ((i2 & 896) == 256) {
                i3 = 1;
            }
            Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            if (i3 != 0 || objRememberedValue4 == composerEmptyKey) {
                // VideoSettingsResultReporter captures the state objects themselves, not their
                // current values, so it does not have to be rebuilt when a selection changes.
                objRememberedValue4 = new VideoSettingsResultReporter(function1, mutableState2, mutableState3);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            Function0 function0 = (Function0) objRememberedValue4;
            composerImplStartRestartGroup.endGroup(false);
            // Maps flags onto DorlafenSideSheet's slots. The modifier's bits move from slot 3
            // (1024–4096) down six bits to slot 1 (16–64), and 0x6000 sets both flag bits of slot
            // 4, the composable lambda. For example, an unchanged modifier's 1024 becomes 16.
            int i4 = 0x6000 | ((i2 >> 6) & 112);
            // Key 1860224178 keeps the composable lambda's identity stable. SettingsDialogContent
            // receives the three state objects, so page changes and selections flow through them
            // rather than through this function's parameters.
            DorlafenSideSheetKt.DorlafenSideSheet(function0, modifier, false, null, ComposableLambdas.composableLambda(1860224178, new SettingsDialogContent(mutableState, mutableState2, mutableState3), composerImplStartRestartGroup), composerImplStartRestartGroup, i4, 12);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
             // VideoSettingsSheetWrapper holds the original arguments and flags so this function
             // can be rerun on its own.
             scopeUpdateScopeEndRestartGroup.block = new VideoSettingsSheetWrapper(initialSelectedQuality, initialSelectedPlaybackSpeed, function1, modifier, i);
        }
    }

    /**
     * Renders one page as a column: a back button on every page but the first, a heading from the
     * page's label, then the quality list, the speed list or the main menu. function1 switches
     * pages, while function12 and function13 receive the quality and speed choices. All three are
     * only forwarded and are never invoked here.
     */
    public static final void SettingsPage(final SettingsScreen playerSlot, final VideoQuality videoQuality, final PlaybackSpeed playbackSpeed, final Function1<? super SettingsScreen, Unit> function1, final Function1<? super VideoQuality, Unit> function12, final Function1<? super PlaybackSpeed, Unit> function13, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(64433195);
        // Six slots: playerSlot 2/4, videoQuality 16/32, playbackSpeed 128/256, function1
        // 1024/2048, function12 8192/16384, function13 65536/131072.
        int i2 = i | ((i & 6) == 0 ? (composerImplStartRestartGroup.changed(playerSlot) ? 4 : 2) | i : i);
        if ((i & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changed(videoQuality) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplStartRestartGroup.changed(playbackSpeed) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(function13) ? 131072 : 65536;
        }
        // 74899 is the six 'unchanged' bits plus bit 0. Only a masked value of 74898, with a
        // skipping composer, skips the body.
        if ((i2 & 74899) != 74898 || !composerImplStartRestartGroup.getSkipping()) {
            // The column's modifier is built here rather than taken from a parameter, so callers
            // cannot size this page.
            Modifier modifierA = AnimationModifiers.animateContentSize(d_2.e(Modifier.Companion, 0.0f, 16, 1));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImplStartRestartGroup, 0);
            int i3 = composerImplStartRestartGroup.compoundKeyHash;
            C0_2 compositionLocalMapCurrentCompositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierA);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.Companion.Constructor;
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(composeNodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetMeasurePolicy, columnMeasurePolicy);
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetDensity, compositionLocalMapCurrentCompositionLocalMap);
            NodeSetBlock nodeSetBlock = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(i3))) {
                NodeUpdater.updateCompositeKeyHash(i3, composerImplStartRestartGroup, i3, nodeSetBlock);
            }
            ComposerSetters.set(composerImplStartRestartGroup, ComposeNodeFactories.Companion.SetModifier, modifierMaterializeModifier);
            composerImplStartRestartGroup.startReplaceableGroup(1697203143);
            // pages other than the first one get a back button
            if (playerSlot != SettingsScreen.Initial) {
                composerImplStartRestartGroup.startReplaceableGroup(1697204624);
                Object composerEmptyKey = Composer.Companion.Empty;
                // 7168 masks function1's slot, and 2048 is its 'changed' value, so
                // SettingsValueProvider is rebuilt only for a new page-change listener.
                boolean zChanged = (7168 & i2) == 2048;
                Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue == composerEmptyKey) {
                    objRememberedValue = new SettingsValueProvider(0, function1);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                composerImplStartRestartGroup.endGroup(false);
                // Flags 196656 = 48 + 196608 set both flag bits of the modifier's slot and of slot
                // 5, the icon argument.
                IconButtonKt.IconButton(
                        function0,
                        d_2.e(Modifier.Companion, 16, 0.0f, 2),
                        false,
                        null,
                        null,
                        PlayerSettingsSingletons.backIcon,
                        composerImplStartRestartGroup,
                        196656,
                        28
                );
            }
            // The group around the back button is closed on both branches, so a page can gain or
            // lose the button without shifting later slots.
            composerImplStartRestartGroup.endGroup(false);
            // The heading comes from the page's own label, so every page, the first included,
            // shows one.
            TextComponentsKt.TextSection(StringResources.stringResource(playerSlot.label, composerImplStartRestartGroup), null, composerImplStartRestartGroup, 0);
            // A switch on a null playerSlot throws NullPointerException. A constant outside the
            // three cases reaches default, which closes its empty group and throws.
            switch (playerSlot) {
                case Quality:
                    composerImplStartRestartGroup.startReplaceableGroup(1074638824);
                    // Flag remap for QualityList: videoQuality's slot (bits 4–6) shifts down 3
                    // into slot 0, function12's slot (bits 13–15) shifts down 9 into slot 1, and
                    // 384 sets both bits of slot 2 for the fresh modifier. For example, an
                    // unchanged quality's 16 becomes 2, and an unchanged function12's 8192 becomes
                    // 16.
                    QualityList(videoQuality, function12, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composerImplStartRestartGroup, (((i2 >> 3) & 14) | 384) | ((i2 >> 9) & 112));
                    composerImplStartRestartGroup.endGroup(false);
                    break;
                case PlaybackSpeed:
                    composerImplStartRestartGroup.startReplaceableGroup(1074935680);
                    // The same remap for PlaybackSpeedList: playbackSpeed (bits 7–9) shifts down 6
                    // into slot 0, and function13 (bits 16–18) shifts down 12 into slot 1. For
                    // example, 65536 becomes 16.
                    PlaybackSpeedList(playbackSpeed, function13, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composerImplStartRestartGroup, (((i2 >> 6) & 14) | 384) | ((i2 >> 12) & 112));
                    composerImplStartRestartGroup.endGroup(false);
                    break;
                case Initial:
                    composerImplStartRestartGroup.startReplaceableGroup(1074179063);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierB = SizeKt.fillMaxWidth(companion, 1.0f);
                    composerImplStartRestartGroup.startReplaceableGroup(1697227408);
                    Object composerEmptyKey2 = Composer.Companion.Empty;
                    // Both menu callbacks are rebuilt from function1 only when its slot reads
                    // 2048. The first becomes MainSettingsMenu's quality-row callback, and the
                    // second is handed on to its speed row.
                    boolean zChanged2 = (7168 & i2) == 2048;
                    Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == composerEmptyKey2) {
                        int i4 = 0;
                        objRememberedValue2 = new VideoSettingsValueProvider(i4, function1);
                        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function0 = (Function0) objRememberedValue2;
                    composerImplStartRestartGroup.endGroup(false);
                    composerImplStartRestartGroup.startReplaceableGroup(1697230422);
                    boolean zChanged3 = (7168 & i2) == 2048;
                    Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == composerEmptyKey2) {
                        objRememberedValue3 = new FactoryAction(3, function1);
                        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 function02 = (Function0) objRememberedValue3;
                    composerImplStartRestartGroup.endGroup(false);
                    // Remap for MainSettingsMenu: videoQuality shifts down 3 into slot 0,
                    // playbackSpeed (bits 7–9) shifts down 3 into slot 1, and 24576 sets both bits
                    // of slot 4 for modifierB. The two fresh callbacks get zero slots, so
                    // MainSettingsMenu compares them itself.
                    MainSettingsMenu(videoQuality, playbackSpeed, function0, function02, modifierB, composerImplStartRestartGroup, (((i2 >> 3) & 14) | 24576) | ((i2 >> 3) & 112));
                    composerImplStartRestartGroup.endGroup(false);
                    break;
                default:
                    // The empty group keeps this branch's start and end calls paired before the
                    // exception leaves the function.
                    composerImplStartRestartGroup.startReplaceableGroup(1697218385);
                    composerImplStartRestartGroup.endGroup(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the column node after whichever page was drawn.
            composerImplStartRestartGroup.endGroup(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // VideoSettingsPlaybackScreen holds all six arguments and the flags so this page can
            // be rerun on its own.
            scopeUpdateScopeEndRestartGroup.block = new VideoSettingsPlaybackScreen(playerSlot, videoQuality, playbackSpeed, function1, function12, function13, i);
        }
    }
}
