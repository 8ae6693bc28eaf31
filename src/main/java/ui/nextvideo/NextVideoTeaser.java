/*
 * Composes the clickable next-video teaser row: a container in the theme's teaser background
 * holding the preview from NextVideoTeaserKt, the title with its headline, and a close button.
 * teaserContent follows the Compose restart-group protocol. It folds parameter changes into a
 * dirty mask and skips the body when nothing changed. Otherwise it emits an outer node and an
 * inner row node. Finally it registers a TeaserContentLambda so the runtime can call it again with
 * the same arguments. A remembered interaction source ties the click handling to the pressed state
 * passed into the preview.
 */
package ui.nextvideo;

import interaction.InteractionSourceImpl;
import interaction.LifecycleScopeKt;
import interaction.ModifierHolder;

import layout.Arrangement;
import layouts.ModifierKt;
import layout.RowKt;
import layout.RowMeasurePolicy;

import androidx.compose.ui.layout.MeasurePolicy;

import strings.StringResources;

import uinode.ComposeNodeFactories;
import uinode.ComposeNodeFactory;
import uinode.ComposerSetters;
import uinode.NodeSetBlock;

import app.profile.db.ProfileRowReader;

import kotlin.Unit;

import material.IconButtonKt;
import material.RippleKt;

import runtime.ComposerImpl;
import runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.player.controls.DisplayTitle;
import app.player.controls.DisplayTitleTextKt;

import ui.nextvideo2.NextVideoTeaserKt;
import ui.nextvideo2.NextVideoTeaserConfig;

import kotlin.jvm.internal.Intrinsics;


import app.theme.DorlafenColors;
import app.theme.DorlafenTypography;
import app.theme.ThemeLocalsKt;

import modifiers.Alignment;
import androidx.compose.ui.Modifier;
import modifiers.ComposedModifierKt;

import updates.NodeUpdater;

import graphics.ShapeDefaults;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextVideoTeaser {

    /**
     * The Compose runtime supplies changed and defaultsFlags. Each argument owns a three-bit slot
     * in changed, starting at bit 1. Bit 5 of defaultsFlags (32, the sixth argument) means the
     * caller left out modifier.
     */
    public static final void teaserContent(NextVideoTeaserConfig nextVideoTeaserConfig, long position, boolean autoPlay, Function0<Unit> onTeaserClickListener, float widthFraction, Modifier modifier, Composer composer, int changed, int defaultsFlags) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(nextVideoTeaserConfig, "nextVideoTeaserConfig");
        Intrinsics.checkNotNullParameter(onTeaserClickListener, "onTeaserClickListener");
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1323113770);
        // Slot 0 (config) is always checked again: 4 means changed, 2 means unchanged. The
        // caller's own bits are then ORed on top.
        dirty = (composerImplStartRestartGroup.changed(nextVideoTeaserConfig) ? 4 : 2) | changed;
        // Each later slot is compared only when the caller left it undetermined. For example,
        // position uses bits 4 to 6, so masking with 48 tests whether the caller already set 16 or
        // 32.
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(position) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(autoPlay) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onTeaserClickListener) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImplStartRestartGroup.changed(widthFraction) ? 16384 : 8192;
        }
        // When modifier is defaulted, 196608 sets its slot (bits 16 and 17), so the slot can never
        // block skipping. The real default is put in place only once the body runs.
        if ((defaultsFlags & 32) != 0) {
            dirty |= 196608;
            modifier2 = modifier;
        } else if ((196608 & changed) == 0) {
            modifier2 = modifier;
            dirty |= composerImplStartRestartGroup.changed(modifier2) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // 74899 keeps bit 0 plus the low bit of each of the six slots. The body is skipped only
        // when the result is exactly 74898 and the composer agrees. That value means every
        // parameter reported unchanged and bit 0, the forced-recomposition bit, is clear.
        if ((dirty & 74899) != 74898 || !composerImplStartRestartGroup.isSkipping()) {
            Modifier companionModifier = Modifier.Companion;
            // The default Modifier is applied only after the skip test. modifier2 is also the
            // value the restart lambda receives later.
            if ((defaultsFlags & 32) != 0) {
                modifier2 = companionModifier;
            }
            composerImplStartRestartGroup.startReplaceGroup(-269247080);
            // The interaction source is created on first composition and returned from the slot
            // table on every recomposition after that. The click modifier and the pressed state
            // therefore watch the same object.
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object emptyKey = Composer.Companion.ComposerEmptyKey;
            if (objRememberedValue == emptyKey) {
                objRememberedValue = new InteractionSourceImpl();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            ModifierHolder modifierHolder = (ModifierHolder) objRememberedValue;
            composerImplStartRestartGroup.end(false);
            // Pressed state of that same source. Its current value is handed to the preview
            // further down.
            State<Boolean> stateCollectAsState = LifecycleScopeKt.collectIsPressed(modifierHolder, composerImplStartRestartGroup, 6);
            String semanticsLabel = StringResources.stringResource(2132017892, composerImplStartRestartGroup);
            // Combines the theme's teaser background colour, a rectangle shape, the remembered
            // source, a ripple, a string label and onTeaserClickListener into one modifier.
            Modifier clickableModifier = androidx.compose.foundation.b_2.b(androidx.compose.foundation.a_2.b(companionModifier, ((DorlafenColors) composerImplStartRestartGroup.consume(ThemeLocalsKt.colorsLocal)).nextVideoTeaserBackground, ShapeDefaults.rectangle), modifierHolder, RippleKt.ripple(7, 0.0f), false, StringResources.stringResource(2132017872, composerImplStartRestartGroup), null, onTeaserClickListener, 20);
            composerImplStartRestartGroup.startReplaceGroup(-269225950);
            // The semantics block is rebuilt whenever the label string changes, for example after
            // a locale switch. Otherwise the remembered one is reused.
            boolean labelChanged = composerImplStartRestartGroup.changed(semanticsLabel);
            Object rememberedSemantics = composerImplStartRestartGroup.rememberedValue();
            if (labelChanged || rememberedSemantics == emptyKey) {
                rememberedSemantics = new ProfileRowReader(1, semanticsLabel);
                composerImplStartRestartGroup.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsProperties = (Function1) rememberedSemantics;
            composerImplStartRestartGroup.end(false);
            // The caller's modifier comes first in the chain, so it applies outside the clickable,
            // labelled area.
            Modifier modifierThen = modifier2.then(SemanticsModifierKt.semantics(clickableModifier, false, semanticsProperties));
            // Outer box node
            MeasurePolicy boxMeasurePolicy = B.g_2.e(Alignment.Companion.topStart, false);
            int compoundHash = composerImplStartRestartGroup.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composerImplStartRestartGroup, modifierThen);
            ComposeNodeFactory constructor = ComposeNodeFactories.Companion.Constructor;
            // A node is created only while inserting; otherwise the existing node is reused. Each
            // startNode must later be matched by one of the end(true) calls.
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeSetBlock setMeasurePolicy = ComposeNodeFactories.Companion.SetMeasurePolicy;
            ComposerSetters.set(composerImplStartRestartGroup, setMeasurePolicy, boxMeasurePolicy);
            NodeSetBlock setCompositionLocalMap = ComposeNodeFactories.Companion.SetDensity;
            ComposerSetters.set(composerImplStartRestartGroup, setCompositionLocalMap, compositionLocalMap);
            NodeSetBlock setCompositeKeyHash = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            // The compound key hash is written only on insertion, or when the remembered value
            // differs from the current hash.
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(compoundHash))) {
                NodeUpdater.apply(compoundHash, composerImplStartRestartGroup, compoundHash, setCompositeKeyHash);
            }
            NodeSetBlock setModifier = ComposeNodeFactories.Companion.SetModifier;
            ComposerSetters.set(composerImplStartRestartGroup, setModifier, modifierMaterialize);
            // Inner node filling the box
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.e_2.c;
            // The inner node places its children in a row from the start edge, centred vertically.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.centerVertically, composerImplStartRestartGroup, 0);
            int compoundHash2 = composerImplStartRestartGroup.compoundKeyHash;
            CompositionLocalMap compositionLocalMap2 = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materialize(composerImplStartRestartGroup, fillElement);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, setMeasurePolicy, rowMeasurePolicy);
            ComposerSetters.set(composerImplStartRestartGroup, setCompositionLocalMap, compositionLocalMap2);
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(compoundHash2))) {
                NodeUpdater.apply(compoundHash2, composerImplStartRestartGroup, compoundHash2, setCompositeKeyHash);
            }
            ComposerSetters.set(composerImplStartRestartGroup, setModifier, modifierMaterialize2);
            // The flag arithmetic moves each caller slot to its new place, because the preview
            // takes autoPlay second and position third. dirty >> 3 & 0x70 moves autoPlay from bits
            // 7 to 9 into bits 4 to 6, and dirty << 3 & 0x380 moves position the other way. Config
            // and widthFraction keep their bits. The preview also receives a literal 32, the
            // current pressed value and a modifier built with 0.35.
            NextVideoTeaserKt.NextVideoTeaser(nextVideoTeaserConfig, autoPlay, position, 32, widthFraction, (Boolean) stateCollectAsState.getValue(), androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.b, 0.35f), composerImplStartRestartGroup, dirty & 0xe | 0x180c00 | dirty >> 3 & 0x70 | dirty << 3 & 0x380 | dirty & 0xe000);
            DisplayTitle displayTitle = new DisplayTitle(nextVideoTeaserConfig.title, nextVideoTeaserConfig.headline);
            // The same 4 is passed both to the title block's modifier call and as the spacing
            // argument of DisplayTitleWithHeadline.
            float spacing = 4;
            DisplayTitleTextKt.DisplayTitleWithHeadline(displayTitle, ModifierKt.wrapContent(androidx.compose.foundation.layout.d_2.c(companionModifier, spacing)), DorlafenTypography.teaserTitle.real, DorlafenTypography.teaserHeadline.real, spacing, composerImplStartRestartGroup, 24576);
            // The close button calls the config's cancel listener and shows the shared close icon
            // from TeaserComposables.
            IconButtonKt.IconButton((Function0) nextVideoTeaserConfig.nextVideoCanceledClickListener, null, false, null, null, TeaserComposables.closeIconSlot, composerImplStartRestartGroup, 196608, 30);
            // These two calls close the row node and then the outer node, in reverse order of
            // their startNode calls. Removing either one would leave the composer's groups
            // unbalanced.
            composerImplStartRestartGroup.end(true);
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // The lambda is attached only when endRestartGroup returns a scope. It captures modifier2
        // and the original defaultsFlags, so the default rule for modifier is applied again on
        // every replay.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new TeaserContentLambda(nextVideoTeaserConfig, position, autoPlay, onTeaserClickListener, widthFraction, modifier2, changed, defaultsFlags);
        }
    }
}
