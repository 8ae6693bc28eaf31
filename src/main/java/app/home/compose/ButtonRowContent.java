/*
 * Builds the player controls around a progress slider by calling the Compose runtime's group,
 * remember and node APIs directly. TimelineSlider is the entry point: it reads TimelineData from
 * its provider, holds a dragged position in remembered state, and emits an optional title, a row
 * with ProgressSlider and a TimelinePanel either before or after that row. TimelinePanel hands its
 * values to SettingsSection, which lays out the time label from TimeStateContent, buttons that
 * appear and disappear with boolean flags, AnimatedPanel and a trailing TextButton that forwards
 * to ActionRow. TimeStateContent picks its label by PlaybackPosition subtype and uses
 * LiveOffsetRow for a seekable live stream behind the live edge. Every method that opens a restart
 * group reads a change mask with three bits per parameter and stores a block of its own arguments
 * on the restart scope.
 */
package app.home.compose;

import app.callbacks.LazyProvider;
import app.compose.anim.AnimationDefaults;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.compose.foundation.layout.Arrangement;
import app.compose.foundation.layout.BoxMeasurePolicies;
import app.compose.foundation.layout.BoxMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import app.compose.foundation.layout.RowModifiers;
import layout.Spacers;
import app.compose.foundation.layout.SpacingAlignments;
import app.compose.graphics.ColorConstants;
import app.compose.graphics.FocusShapes;
import app.compose.graphics.Shapes;
import app.compose.material.IconButtonView;
import app.compose.material.IconView;
import app.compose.nodes.AlphaModifiers;
import app.compose.nodes.ComposeNodeFactories;
import uinode.ComposeNodeFactory;
import uinode.ComposerSetters;
import uinode.NodeSetBlock;
import app.compose.nodes.NodeUpdater;
import uinode.SetDensityBlock;
import uinode.SetMeasurePolicyBlock;
import composables.ComposableLambdas;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import util.Snapshots;
import runtime.StructuralEqualityPolicy;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.style.ButtonColorsDefaults;
import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.compose.util.ComposeUiGlue;
import app.compose.util.CompositionLocals;
import app.compose.util.DensityValue;
import app.compose.util.Duration;
import kotlin.time.DurationUnit;
import app.content.ContentUtils;
import app.download.DownloadSetup;
import interaction.LifecycleScopeKt;
import interaction.ModifierHolder;
import app.playback3.FeatureFlagConfiguration;
import app.playback3.FeatureFlags;
import player.config.JsonConfigFunction;
import player.config.PlayerFunction;
import app.player.controls.DisplayTitle;
import app.player.controls.DisplayTitleTextKt;
import app.player.controls.PlayerControlsSharedKt;
import app.player.labels.DisplayTitleFunction;
import app.player.labels.LabelSemantics;
import app.player3.PlaybackPosition;
import app.player.controls.ClearSemantics;
import app.profile.db.ZdfchenModeQuery;
import app.stats.BorderModifiers;
import androidx.compose.foundation.Indication;
import app.theme.DorlafenColors;
import app.theme.ThemeLocalsKt;
import timeline.ui.TimelineData;
import ui.cutout.DisplayCutoutModifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.ui4.StringResources;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composable functions and no fields, so all state lives in the Composer slots
 * each method reads and writes through the Composer argument.
 */
public final class ButtonRowContent {
    /**
     * Emits one row with a progress indicator, an icon tinted with the theme's controlsColor and
     * the title text, 8 apart and centered vertically. index is the change mask: title uses bits
     * 1–3, onClick bits 4–6 and modifier bits 7–9. onClick is wrapped and attached to the
     * indicator's modifier, and all three children fade with one interaction alpha.
     */
    public static final void LiveOffsetRow(int index, Composer composer, Function0 onClick, Modifier modifier, String title) {
        ComposerImpl impl = composer.startRestartGroup(-174313288);
        int dirty;
        // A slot is probed only when the caller left it zero; otherwise the caller's flags are
        // kept. Within a slot 2 means unchanged and 4 means changed, shifted to the slot's place,
        // so title uses 2/4, onClick 16/32 and modifier 128/256.
        if ((index & 6) == 0) {
            dirty = (impl.changedInstance(title) ? 4 : 2) | index;
        } else {
            dirty = index;
        }
        if ((index & 48) == 0) {
            dirty |= impl.changed(onClick) ? 32 : 16;
        }
        if ((index & 384) == 0) {
            dirty |= impl.changedInstance(modifier) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each of the three slots; matching 146 means every
        // argument reported unchanged with bit 0 clear, and only then, if the composer allows
        // skipping, is the body reused.
        if ((dirty & 147) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = Arrangement.Start;
            // Arrangement.RowSpacing with 8 puts 8 between neighbouring children; CenterVertically
            // aligns the indicator, icon and text on one line.
            RowMeasurePolicy horizontal = RowKt.rowMeasurePolicy(new Arrangement.RowSpacing(8, true, SpacingAlignments.HORIZONTAL), Alignments.Companion.CenterVertically, impl, 54);
            // The compound key hash and composition-local map are read before startNode because
            // both are written into the node right after it is created or reused.
            int key = impl.compoundKeyHash;
            S.C0_2 contextRef = impl.currentCompositionLocalMap();
            Modifier resolved = ComposeUiGlue.materialize(impl, modifier);
            ComposeNodeFactories.Companion.getClass();
            ComposeNodeFactory createBlock = ComposeNodeFactories.Companion.constructorFactory;
            // Closed by the endReplaceableGroup(true) at the end of this branch; on first
            // composition the node comes from the factory, on later passes the existing node is
            // reused.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(createBlock);
            } else {
                impl.useNode();
            }
            // Measure policy, local map and modifier are pushed on every pass through the body;
            // ComposerSetters.set takes the setter block and the new value.
            ComposerSetters.set(impl, ComposeNodeFactories.Companion.setMeasurePolicy, horizontal);
            ComposerSetters.set(impl, ComposeNodeFactories.Companion.setDensity, contextRef);
            NodeSetBlock setBlock = ComposeNodeFactories.Companion.setUpdateBlock;
            // updateNode runs only for a new node or when the remembered value differs from the
            // current compound key hash, so an unchanged key causes no write.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(key))) {
                NodeUpdater.updateNode(key, impl, key, setBlock);
            }
            ComposerSetters.set(impl, ComposeNodeFactories.Companion.setModifier, resolved);
            // The pair holds the ModifierHolder used as the interaction source for the indicator
            // and the alpha later applied to every child of the row.
            Pair animation = alpha.InteractionAlphaKt.rememberInteractionAlpha("liveOffsetProgressAlphaAnim", impl, 6);
            ModifierHolder animVar = (ModifierHolder) animation.getFirst();
            float alpha = ((Number) animation.getSecond()).floatValue();
            // observeActive turns the holder into a boolean State; its value is what withBorder
            // receives together with Shapes.DEFAULT.
            State state6 = LifecycleScopeKt.observeActive(animVar, impl, 0);
            // The semantics label string is resolved here; the block built from it below is
            // rebuilt only when this string instance changes.
            String asset = StringResources.stringResource(2132017877, impl);
            boolean boolValue7 = (Boolean) state6.getValue();
            androidx.compose.ui.graphics.Shape default1 = Shapes.DEFAULT;
            Modifier modifier1 = Modifier.Companion;
            Modifier opacity = BorderModifiers.withBorder(modifier1, boolValue7, default1);
            Modifier contentAlignment = androidx.compose.foundation.layout.e_2.c(opacity, 24);
            Indication localWindow8 = (Indication) impl.consume(androidx.compose.foundation.e_2.a_5);
            impl.startReplaceableGroup(1178955798);
            // (dirty & 112) == 32 holds only when onClick's slot reports changed, so the wrapper
            // around onClick is rebuilt then, or when nothing has been remembered yet.
            boolean boolValue3 = (dirty & 112) == 32;
            Object rememberValue15 = impl.rememberedValue();
            Object object6 = Composer.Companion.ComposerEmptyKey;
            if (boolValue3 || rememberValue15 == object6) {
                rememberValue15 = new ContentNegotiationFunction(0, onClick);
                impl.updateRememberedValue(rememberValue15);
            }
            Function0 function05 = (Function0) rememberValue15;
            impl.endReplaceableGroup(false);
            Modifier f = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.b_2.b(contentAlignment, animVar, localWindow8, false, null, null, function05, 28), 2, 0.0F, 0.0F, 0.0F, 14);
            // The same alpha goes to the indicator, the icon and the title text, so the three fade
            // together.
            Modifier flags = AlphaModifiers.applyAlpha(f, alpha);
            impl.startReplaceableGroup(1178959919);
            boolean boolValue4 = impl.changedInstance(asset);
            Object rememberValue16 = impl.rememberedValue();
            if (boolValue4 || rememberValue16 == object6) {
                rememberValue16 = new LabelSemantics(2, asset);
                impl.updateRememberedValue(rememberValue16);
            }
            Function1 onceAfter1 = (Function1) rememberValue16;
            impl.endReplaceableGroup(false);
            // The indicator is drawn with true as its second argument, while the live branches of
            // TimeStateContent pass false.
            PlayerControlsSharedKt.VideoProgress(SemanticsModifierKt.semantics(flags, false, onceAfter1), true, impl, 48, 0);
            Modifier materialized = androidx.compose.foundation.layout.e_2.i(modifier1, 1, 12);
            Modifier bSign = AlphaModifiers.applyAlpha(materialized, alpha);
            // controlsColor is read from the theme's colorsLocal during composition, so this row
            // reads a new theme color whenever it recomposes.
            long sign = ((DorlafenColors) impl.consume(ThemeLocalsKt.colorsLocal)).controlsColor;
            IconView.icon(ColorConstants.painter(sign), null, bSign, ColorConstants.TINT, impl, 3120, 0);
            Modifier baseMenu = AlphaModifiers.applyAlpha(modifier1, alpha);
            // dirty & 14 passes title's own slot as ShowMessage's first slot, keeping the
            // unchanged or changed result already computed.
            PlayerControlsSharedKt.ShowMessage(title, baseMenu, impl, dirty & 14, 12);
            impl.endReplaceableGroup(true);
        }
        // When the scope returns non-null, the block built from the same four arguments is stored
        // so this row can be composed again on its own.
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderWithFlags(index, onClick, modifier, title);
        }
    }

    /**
     * Forwards to ActionRow after turning the drawable id i into a Painter through
     * ButtonColorsDefaults.colors. i2 is the change mask and i3 the default mask: bit 4 defaults
     * modifier to Modifier.Companion and bit 6 defaults j to the theme's controlsColor. Whenever
     * defaults are computed, f is set to 44.
     */
    public static final void TextButton(Function0 onClick, int i, String str, String str2, Modifier modifier, float f, long j, Composer composer, int i2, int i3) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl startRestartGroup = composer.startRestartGroup(290680773);
        int i4 = i3 & 16;
        // The first three slots are probed regardless of i2 and then ORed with it; a changed
        // onClick with unchanged i and str gives 4 | 16 | 128 = 148 before i2's bits join.
        int i5 = (startRestartGroup.changed(onClick) ? 4 : 2) | i2 | (startRestartGroup.changed(i) ? 32 : 16) | (startRestartGroup.changedInstance(str) ? 256 : 128);
        if ((i2 & 3072) == 0) {
            i5 |= startRestartGroup.changedInstance(str2) ? 2048 : 1024;
        }
        // A defaulted modifier gets 24576, both bits of its slot, so it counts as unchanged in the
        // skip test instead of being probed.
        if (i4 != 0) {
            i5 |= 24576;
        } else {
            i5 |= startRestartGroup.changedInstance(modifier) ? 16384 : 8192;
        }
        // f's slot is set to both bits (196608) without a probe, so f never counts as changed
        // here.
        int i6 = i5 | 196608;
        if ((i2 & 1572864) == 0) {
            // j is probed only when the caller did not default it; a defaulted j is marked
            // unchanged (524288) until the theme value is read below.
            i6 |= ((i3 & 64) == 0 && startRestartGroup.changed(j)) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the low bit of each of the seven slots; matching 599186 means all
        // seven are unchanged, and only with skipping allowed as well is the body skipped.
        if ((599187 & i6) != 599186 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Defaults are computed when bit 0 of i2 is clear or the composer reports them
            // invalid; otherwise the defaults group is skipped and the values from the call are
            // kept.
            if ((i2 & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (i4 != 0) {
                    modifier = Modifier.Companion;
                }
                // On this path f becomes 44 whatever was passed; only the branch that skips the
                // defaults group keeps the caller's f.
                f = 44;
                if ((i3 & 64) != 0) {
                    j = ((DorlafenColors) startRestartGroup.consume(ThemeLocalsKt.colorsLocal)).controlsColor;
                    // -3670017 is the complement of 7 << 19, so j's slot is reset to zero after
                    // the theme color is read, leaving ActionRow to probe j itself.
                    i6 &= -3670017;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i3 & 64) != 0) {
                    i6 &= -3670017;
                }
            }
            startRestartGroup.endDefaults();
            // (i6 >> 3) & 14 moves i's slot from bits 4–6 to slot 0 for colors. The mask 4194190
            // keeps bits 1–21 except bits 4–6 and drops bit 0, so ActionRow probes its colors slot
            // itself.
            ActionRow(onClick, ButtonColorsDefaults.colors(i, (i6 >> 3) & 14, startRestartGroup), str, str2, modifier, f, j, startRestartGroup, i6 & 4194190);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the resolved modifier, f and j together with the original
            // i2 and i3.
            endRestartGroup.block = new ButtonRowWrapper(onClick, i, str, str2, modifier, f, j, i2, i3);
        }
    }

    /**
     * Wraps SettingsSection in a replaceable group, so it has neither a skip test nor a restart
     * block of its own. From timelineData only hasHighlightsFeed is read, which becomes
     * SettingsSection's z7; this method's z7 becomes SettingsSection's z9 and its z8 stays z8.
     */
    public static final void TimelinePanel(TimelineData timelineData, PlaybackPosition playbackPosition, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, ModifierHolder modifierHolder, boolean z8, float f, float f2, Composer composer, int i, int i2) {
        composer.startReplaceableGroup(-309920013);
        // Bit 4 of i2 replaces f2 with 0. TimelineSlider passes i2 = 4 and f2 = 0 when the panel
        // comes before the slider row, and i2 = 0 and f2 = 16 when it comes after, giving 0 and
        // 16.
        float bottomPadding = (i2 & 4) != 0 ? 0 : f2;
        Modifier f3 = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e_2.b(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
        // 905969664 is 100663296 + 805306368, both bits of the z8 and f slots, so SettingsSection
        // treats those two as unchanged and probes the others.
        SettingsSection(playbackPosition, z, z2, z3, z4, z5, z6, timelineData.hasHighlightsFeed, z8, f, z7, f3, modifierHolder, composer, 905969664);
        composer.endReplaceableGroup();
    }

    /**
     * Emits an icon button whose content lambda is built from f, colors, text and j. The button's
     * modifier runs through e_2.c, the interaction alpha, withBorder driven by the active state,
     * and a semantics block made from testTag and onClick. Slots: onClick 1–3, colors 4–6, text
     * 7–9, testTag 10–12, modifier 13–15, f 16–18 and j 19–21.
     */
    public static final void ActionRow(Function0 onClick, Painter colors, String text, String testTag, Modifier modifier, float f, long j, Composer composer, int i) {
        String str = text;
        ComposerImpl startRestartGroup = composer.startRestartGroup(-981260127);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(onClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(colors) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(text) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(testTag) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(modifier) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= startRestartGroup.changed(f) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= startRestartGroup.changed(j) ? 1048576 : 524288;
        }
        if ((599187 & i2) != 599186 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // There are no defaults to compute; when bit 0 of i is set and defaults are valid, the
            // empty defaults group is skipped.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            // A null text is replaced by the empty string as the key for rememberInteractionAlpha,
            // so that call never gets null.
            Pair animateFloat = alpha.InteractionAlphaKt.rememberInteractionAlpha(text == null ? "" : str, startRestartGroup, 0);
            ModifierHolder modifierHolder = (ModifierHolder) animateFloat.getFirst();
            float floatValue = ((Number) animateFloat.getSecond()).floatValue();
            State collectAsState = LifecycleScopeKt.observeActive(modifierHolder, startRestartGroup, 0);
            Modifier materialized = androidx.compose.foundation.layout.e_2.c(modifier, 24);
            Modifier flags = AlphaModifiers.applyAlpha(materialized, floatValue);
            Modifier withBorder = BorderModifiers.withBorder(flags, (Boolean) collectAsState.getValue(), FocusShapes.DEFAULT);
            startRestartGroup.startReplaceableGroup(0x7FFD_8F6E); // a Compose group key, not a resource id
            int i3 = i2 & 14;
            // The semantics callback is rebuilt when testTag's slot reports changed (2048 in bits
            // 10–12) or onClick's does (4 in slot 0), or when nothing is remembered yet.
            boolean boolValue = ((i2 & 7168) == 2048) | (i3 == 4);
            Object rememberValue = startRestartGroup.rememberedValue();
            if (boolValue || rememberValue == Composer.Companion.ComposerEmptyKey) {
                rememberValue = new ActionRowCallback(testTag, 0, onClick);
                startRestartGroup.updateRememberedValue(rememberValue);
            }
            Function1 function1 = (Function1) rememberValue;
            startRestartGroup.endReplaceableGroup(false);
            // onClick reaches iconButton directly as well as inside the semantics block; i3 |
            // 196608 passes onClick's slot and sets both bits of the sixth slot, where the content
            // lambda sits.
            IconButtonView.iconButton(onClick, SemanticsModifierKt.semantics(withBorder, false, function1), false, null, modifierHolder, ComposableLambdas.composableLambda(-722144092, new ActionRowContent(f, colors, text, j), startRestartGroup), startRestartGroup, i3 | 196608, 12);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextRender(onClick, colors, text, testTag, modifier, f, j, i);
        }
    }

    /**
     * Passes z to a_2.c with AnimationDefaults enter and exit values and a content lambda that
     * receives an AnimatedVisibilityScope and draws one TextButton. z uses slot bits 1–3 and
     * modifierHolder bits 4–6.
     */
    public static final void AnimatedPanel(boolean z, ModifierHolder modifierHolder, Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-515413229);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(modifierHolder) ? 32 : 16;
        }
        // 19 is bit 0 plus the low bit of both slots; 18 means both are unchanged.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            androidx.compose.animation.a_2.c(z, null, AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, ComposableLambdas.composableLambda(-1049560261, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    AnimatedVisibilityScope it = (AnimatedVisibilityScope) obj;
                    Composer composer2 = S.k_2.w(obj2);
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(it, "$this$AnimatedVisibility");
                    composer2.startReplaceableGroup(-767811421);
                    ModifierHolder modifierHolder2 = modifierHolder;
                    // The click callback built around modifierHolder is remembered and rebuilt
                    // only when a different holder instance arrives.
                    boolean changedInstance = composer2.changedInstance(modifierHolder2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.ComposerEmptyKey) {
                        rememberedValue = new DownloadSetup(1, modifierHolder2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.endReplaceableGroup();
                    // Default mask 112 sets bits 4, 5 and 6, so TextButton replaces the null
                    // modifier with Modifier.Companion and the 0L color with the theme's
                    // controlsColor, and sets f to 44; the passed 0.0f and 0L are not used.
                    ButtonRowContent.TextButton(function0, 2131231743, StringResources.stringResource(2132017888, composer2), StringResources.stringResource(2132017873, composer2), null, 0.0f, 0L, composer2, 0, 112);
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, (i2 & 14) | 200064, 18);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedPanelWrapper(z, modifierHolder, i);
        }
    }

    /**
     * Lays out one row: the time label, a spacer with RowModifiers.weighted, six visibility calls
     * each driven by one boolean, AnimatedPanel driven by z7, and a trailing TextButton whose text
     * and icon depend on z. i masks the first ten parameters; z9, modifier and modifierHolder have
     * no caller mask.
     */
    public static final void SettingsSection(final PlaybackPosition playbackPosition, final boolean z, final boolean z2, final boolean z3, final boolean z4, final boolean z5, final boolean z6, final boolean z7, final boolean z8, final float f, final boolean z9, final Modifier modifier, final ModifierHolder modifierHolder, Composer composer, final int i) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1802362050);
        int i2 = (i & 6) == 0 ? (startRestartGroup.changed(playbackPosition) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(z3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(z4) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= startRestartGroup.changed(z5) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= startRestartGroup.changed(z6) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= startRestartGroup.changed(z7) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= startRestartGroup.changed(z8) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= startRestartGroup.changed(f) ? 536870912 : 268435456;
        }
        // Without a caller mask, z9 (bits 1–3), modifier (4–6) and modifierHolder (7–9) are always
        // probed into i3.
        int i3 = (startRestartGroup.changed(z9) ? 4 : 2) | (startRestartGroup.changedInstance(modifier) ? 32 : 16) | (startRestartGroup.changedInstance(modifierHolder) ? 256 : 128);
        // 306783379 is bit 0 plus the low bit of all ten slots in i; the row is skipped only when
        // both masks match their unchanged patterns and the composer allows skipping.
        if ((i2 & 306783379) != 306783378 || (i3 & 147) != 146 || !startRestartGroup.getSkipping()) {
            // Shifting i3 right by 3 puts modifierHolder's slot into bits 4–6, where AnimatedPanel
            // expects its second slot.
            int i4 = i3 >> 3;
            RowMeasurePolicy materialize = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.Companion.CenterVertically, startRestartGroup, 48);
            int i5 = startRestartGroup.compoundKeyHash;
            S.C0_2 currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialize2 = ComposeUiGlue.materialize(startRestartGroup, modifier);
            ComposeNodeFactories.Companion.getClass();
            ComposeNodeFactory createBlock = ComposeNodeFactories.Companion.constructorFactory;
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(createBlock);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, ComposeNodeFactories.Companion.setMeasurePolicy, materialize);
            ComposerSetters.set(startRestartGroup, ComposeNodeFactories.Companion.setDensity, currentCompositionLocalMap);
            NodeSetBlock setBlock = ComposeNodeFactories.Companion.setUpdateBlock;
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i5))) {
                NodeUpdater.updateNode(i5, startRestartGroup, i5, setBlock);
            }
            ComposerSetters.set(startRestartGroup, ComposeNodeFactories.Companion.setModifier, materialize2);
            Modifier modifier2 = Modifier.Companion;
            // f is the first float here and, minus 14, the third float of the trailing button's
            // modifier, so both move with the same f.
            Modifier f2 = androidx.compose.foundation.layout.d_2.f(modifier2, f, 0.0F, 0.0F, 0.0F, 14);
            startRestartGroup.startReplaceableGroup(-224330746);
            int holderFlags = i3 & 896;
            // holderFlags == 256 means modifierHolder's slot reports changed; both remembered
            // callbacks that capture the holder are rebuilt on that signal.
            boolean z10 = holderFlags == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object object = Composer.Companion.ComposerEmptyKey;
            if (z10 || rememberedValue == object) {
                rememberedValue = new LazyProvider(3, modifierHolder);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            startRestartGroup.endReplaceableGroup(false);
            // i2 & 14 keeps playbackPosition's slot, and (i2 >> 15) & 7168 moves z8's slot from
            // bits 25–27 to bits 10–12, the slot for z. With TimelinePanel's both-bits value,
            // 100663296 >> 15 is 3072, so z is not probed there.
            TimeStateContent(playbackPosition, function0, f2, z8, startRestartGroup, ((i2 >> 15) & 7168) | (i2 & 14));
            Spacers.spacer(startRestartGroup, RowModifiers.weighted(modifier2));
            // Each visibility call gets its boolean's slot moved into bits 4–6: z9 by << 3 from
            // i3, z4 by >> 9, z2 by >> 3, z5 by >> 12, z6 by >> 15 and z3 by >> 6. The items
            // appear in the row in this call order.
            androidx.compose.animation.a_2.b(z9, null, AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, ComposableLambdas.composableLambda(1728075906, new ActionButtonContent((events.ModifierHolder) modifierHolder), startRestartGroup), startRestartGroup, 1600518 | ((i3 << 3) & 112), 18);
            androidx.compose.animation.a_2.b(z4, null, AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, ComposableLambdas.composableLambda(-729278165, new ShareButtonContent((events.ModifierHolder) modifierHolder), startRestartGroup), startRestartGroup, 1600518 | ((i2 >> 9) & 112), 18);
            androidx.compose.animation.a_2.b(z2, null, AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, ComposableLambdas.composableLambda(141543434, new RetryButtonContent((events.ModifierHolder) modifierHolder), startRestartGroup), startRestartGroup, 1600518 | ((i2 >> 3) & 112), 18);
            // (i2 >> 21) & 14 moves z7's slot from bits 22–24 to bits 1–3, and i4 & 112 supplies
            // modifierHolder's slot, matching AnimatedPanel's two slots.
            AnimatedPanel(z7, modifierHolder, startRestartGroup, ((i2 >> 21) & 14) | (i4 & 112));
            androidx.compose.animation.a_2.b(z5, null, AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, ComposableLambdas.composableLambda(1012365033, new SelectItemContent((events.ModifierHolder) modifierHolder, playbackPosition), startRestartGroup), startRestartGroup, 1600518 | ((i2 >> 12) & 112), 18);
            androidx.compose.animation.a_2.b(z6, null, AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, ComposableLambdas.composableLambda(1883186632, new MenuButtonContent((events.ModifierHolder) modifierHolder), startRestartGroup), startRestartGroup, 1600518 | ((i2 >> 15) & 112), 18);
            androidx.compose.animation.a_2.b(z3, null, AnimationDefaults.enter(null, 3), AnimationDefaults.exit(null, 3), null, ComposableLambdas.composableLambda(-1540959065, new ListButtonContent((events.ModifierHolder) modifierHolder), startRestartGroup), startRestartGroup, 1600518 | ((i2 >> 6) & 112), 18);
            startRestartGroup.startReplaceableGroup(-224228882);
            ((FeatureFlagConfiguration) startRestartGroup.consume(FeatureFlags.featureFlags)).getClass();
            // z chooses one of two string resources for the trailing button's text and one of two
            // drawable resources for its icon.
            final int i6 = z ? 2132017885 : 2132017886;
            final int i7 = z ? 2131231741 : 2131231742;
            // With the f values TimelineSlider passes, 16 and 32, this third float is 2 and 18.
            Modifier f3 = androidx.compose.foundation.layout.d_2.f(modifier2, 0.0F, 0.0F, f - 14, 0.0F, 11);
            final String stringResource = StringResources.stringResource(i6, startRestartGroup);
            long j = ColorConstants.TINT;
            startRestartGroup.startReplaceableGroup(-224207320);
            boolean z11 = holderFlags == 256;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (z11 || rememberedValue2 == object) {
                rememberedValue2 = new DisplayTitleFunction(1, modifierHolder);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final Function0 function02 = (Function0) rememberedValue2;
            startRestartGroup.endReplaceableGroup(false);
            // Default mask 32 defaults only f, so f3 and TINT are used as given and f becomes 44.
            // 1575936 is 1572864 + 3072, both bits of the j and str2 slots, so the fixed color and
            // the null testTag are never probed.
            TextButton(function02, i7, stringResource, null, f3, 0.0f, j, startRestartGroup, 1575936, 32);
            // Closes the group opened before the feature-flag read; the call after it closes the
            // row node.
            startRestartGroup.endReplaceableGroup(false);
            startRestartGroup.endReplaceableGroup(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new SettingsSectionWrapper(playbackPosition, z, z2, z3, z4, z5, z6, z7, z8, f, z9, modifier, modifierHolder, i);
        }
    }

    /**
     * Chooses the time display by the runtime type of playbackPosition: live types first, then a
     * seekable live position, then a VOD position, then any other legacy position. A null or
     * unmatched value reaches the last branch and throws NoWhenBranchMatchedException. Slots:
     * playbackPosition 1–3, function0 4–6, modifier 7–9, z 10–12; function0 is used only by
     * LiveOffsetRow, z only by the VOD and legacy labels.
     */
    public static final void TimeStateContent(final PlaybackPosition playbackPosition, final Function0 function0, final Modifier modifier, final boolean z, Composer composer, final int i) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(1984653155);
        int i2 = (i & 6) == 0 ? (startRestartGroup.changed(playbackPosition) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(z) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of the four slots; 1170 means all four unchanged.
        if ((i2 & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // This value is the alpha for the live indicators and the legacy label; the VOD label
            // and the offset row do not get it.
            float floatValue = ((Number) startRestartGroup.consume(ThemeLocalsKt.defaultLocal)).floatValue();
            Object object = Composer.Companion.ComposerEmptyKey;
            // Tested before the LegacyPosition branch, so a LegacyLivePosition takes this path
            // even where it would also match that later test.
            if ((playbackPosition instanceof PlaybackPosition.LegacyPosition.LegacyLivePosition) || (playbackPosition instanceof PlaybackPosition.LivePosition)) {
                // Each branch opens a replaceable group with its own key, so moving to another
                // position type drops this branch's remembered values instead of reading them as
                // another branch's.
                startRestartGroup.startReplaceableGroup(-1566188710);
                Modifier flags = AlphaModifiers.applyAlpha(modifier, floatValue);
                startRestartGroup.startReplaceableGroup(503671095);
                // These remember calls have no key, so ClearSemantics.INSTANCE and the
                // PlayerFunction block are stored once for the group and then reused.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == object) {
                    rememberedValue = ClearSemantics.INSTANCE;
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                startRestartGroup.endReplaceableGroup(false);
                Modifier b0 = SemanticsModifierKt.clearAndSetSemantics(flags, function1);
                startRestartGroup.startReplaceableGroup(503674217);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (rememberedValue2 == object) {
                    rememberedValue2 = new PlayerFunction(2);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                Function1 function12 = (Function1) rememberedValue2;
                startRestartGroup.endReplaceableGroup(false);
                Modifier onceAfter1 = SemanticsModifierKt.semantics(b0, false, function12);
                PlayerControlsSharedKt.VideoProgress(onceAfter1, false, startRestartGroup, 0, 2);
                startRestartGroup.endReplaceableGroup(false);
            } else if (playbackPosition instanceof PlaybackPosition.PositionInfo.LiveSeekablePosition) {
                startRestartGroup.startReplaceableGroup(-1565793026);
                PlaybackPosition.PositionInfo.LiveSeekablePosition seekablePosition = (PlaybackPosition.PositionInfo.LiveSeekablePosition) playbackPosition;
                // A liveOffset of 4000 ms compares below 10 s and shows the live indicator;
                // exactly 10 s gives a comparison of 0 and, like 25000 ms, goes to LiveOffsetRow.
                long liveOffset = StringResources.convertDuration(seekablePosition.liveOffset, DurationUnit.MILLISECONDS);
                // Within ten seconds of the live edge the plain live indicator is shown.
                if (Duration.compare(liveOffset, StringResources.durationOf(10, DurationUnit.SECONDS)) < 0) {
                    startRestartGroup.startReplaceableGroup(-1565698290);
                    Modifier flags2 = AlphaModifiers.applyAlpha(modifier, floatValue);
                    startRestartGroup.startReplaceableGroup(503687391);
                    Object rememberedValue3 = startRestartGroup.rememberedValue();
                    if (rememberedValue3 == object) {
                        rememberedValue3 = new JsonConfigFunction(1);
                        startRestartGroup.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    startRestartGroup.endReplaceableGroup(false);
                    Modifier b02 = SemanticsModifierKt.clearAndSetSemantics(flags2, function13);
                    startRestartGroup.startReplaceableGroup(503690897);
                    Object rememberedValue4 = startRestartGroup.rememberedValue();
                    if (rememberedValue4 == object) {
                        rememberedValue4 = new ZdfchenModeQuery(1);
                        startRestartGroup.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    startRestartGroup.endReplaceableGroup(false);
                    Modifier onceAfter12 = SemanticsModifierKt.semantics(b02, false, function14);
                    PlayerControlsSharedKt.VideoProgress(onceAfter12, false, startRestartGroup, 0, 2);
                    startRestartGroup.endReplaceableGroup(false);
                } else {
                    startRestartGroup.startReplaceableGroup(-1565311875);
                    long convertDuration = StringResources.convertDuration(seekablePosition.maxPosition, DurationUnit.MILLISECONDS);
                    startRestartGroup.startReplaceableGroup(503699846);
                    Object rememberedValue5 = startRestartGroup.rememberedValue();
                    if (rememberedValue5 == object) {
                        rememberedValue5 = new player.config.ContentNegotiationFunction(2);
                        startRestartGroup.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function15 = (Function1) rememberedValue5;
                    startRestartGroup.endReplaceableGroup(false);
                    // Unlike the live branches, this adds a semantics block without clearing the
                    // existing semantics, and no alpha from defaultLocal is applied.
                    Modifier onceAfter13 = SemanticsModifierKt.semantics(modifier, false, function15);
                    // The label is built from the offset in whole milliseconds and from maxPos in
                    // milliseconds, both as durations.
                    String formatClockDuration = ContentUtils.formatClockDuration(StringResources.convertDuration(Duration.getInWholeMilliseconds(liveOffset), DurationUnit.MILLISECONDS), convertDuration);
                    // i2 & 112 hands function0's slot over as it is, since LiveOffsetRow reads
                    // onClick from the same bits 4–6; its title and modifier slots arrive as zero
                    // and are probed there.
                    LiveOffsetRow(i2 & 112, startRestartGroup, function0, onceAfter13, formatClockDuration);
                    startRestartGroup.endReplaceableGroup(false);
                }
                startRestartGroup.endReplaceableGroup(false);
            } else if (playbackPosition instanceof PlaybackPosition.PositionInfo.VodPosition) {
                startRestartGroup.startReplaceableGroup(-1564848270);
                PlaybackPosition.PositionInfo.VodPosition vodPosition = (PlaybackPosition.PositionInfo.VodPosition) playbackPosition;
                startRestartGroup.startReplaceableGroup(503713487);
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                if (rememberedValue6 == object) {
                    rememberedValue6 = new JsonConfigFunction(1);
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }
                Function1 function16 = (Function1) rememberedValue6;
                startRestartGroup.endReplaceableGroup(false);
                Modifier onceAfter14 = SemanticsModifierKt.clearAndSetSemantics(modifier, function16);
                // (i2 >> 3) & 896 moves z's slot from bits 10–12 to bits 7–9, the third slot,
                // where VodTimeLabel receives z.
                PlayerControlsSharedKt.VodTimeLabel(vodPosition, onceAfter14, z, startRestartGroup, (i2 >> 3) & 896);
                startRestartGroup.endReplaceableGroup(false);
            } else if (playbackPosition instanceof PlaybackPosition.LegacyPosition) {
                startRestartGroup.startReplaceableGroup(-1564580027);
                // Only a LegacyVodPosition with a non-null expectedMaxPosMs gets a time range;
                // other legacy subtypes, or a null expected maximum, fall back to one fixed string
                // resource.
                boolean z2 = playbackPosition instanceof PlaybackPosition.LegacyPosition.LegacyVodPosition;
                PlaybackPosition.LegacyPosition.LegacyVodPosition legacyVodPosition = z2 ? (PlaybackPosition.LegacyPosition.LegacyVodPosition) playbackPosition : null;
                Duration costOrNull = null;
                if (legacyVodPosition != null) {
                    Long expectedMaxPosMs = legacyVodPosition.expectedMaxPosMs;
                    if (expectedMaxPosMs != null) {
                        costOrNull = new Duration(StringResources.convertDuration(expectedMaxPosMs, DurationUnit.MILLISECONDS));
                    }
                }
                String stringResource;
                if (costOrNull != null) {
                    startRestartGroup.startReplaceableGroup(-1564415448);
                    // legacyVodPosition is non-null here because costOrNull is set only inside
                    // that check; startPosMs and the expected maximum form the range, with z
                    // passed along.
                    stringResource = PlayerControlsSharedKt.formatTimeRange(StringResources.convertDuration(legacyVodPosition.startPosMs, DurationUnit.MILLISECONDS), costOrNull.raw, z, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup(false);
                } else {
                    startRestartGroup.startReplaceableGroup(-1564249009);
                    stringResource = StringResources.stringResource(2132017902, startRestartGroup);
                    startRestartGroup.endReplaceableGroup(false);
                }
                Modifier flags3 = AlphaModifiers.applyAlpha(modifier, floatValue);
                startRestartGroup.startReplaceableGroup(503737303);
                Object rememberedValue7 = startRestartGroup.rememberedValue();
                if (rememberedValue7 == object) {
                    rememberedValue7 = new JsonConfigFunction(1);
                    startRestartGroup.updateRememberedValue(rememberedValue7);
                }
                Function1 function17 = (Function1) rememberedValue7;
                startRestartGroup.endReplaceableGroup(false);
                PlayerControlsSharedKt.ShowMessage(stringResource, SemanticsModifierKt.clearAndSetSemantics(flags3, function17), startRestartGroup, 0, 12);
                startRestartGroup.endReplaceableGroup(false);
            } else {
                startRestartGroup.startReplaceableGroup(503666032);
                startRestartGroup.endReplaceableGroup(false);
                // Reached by null, since instanceof is false for null, and by any PlaybackPosition
                // subtype not tested above; an empty group is opened and closed before the throw.
                throw new NoWhenBranchMatchedException();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TimeStateContentWrapper(playbackPosition, function0, modifier, z, i);
        }
    }

    /**
     * Reads TimelineData from timelineDataProvider, keeps a nullable Float in remembered state
     * that SeekHandler and SeekCallback share, and emits an outer node, an optional
     * DisplayTitleSection, then an inner node holding TimelinePanel and a row with ProgressSlider.
     * z7 puts TimelinePanel before that row, with its z8 false, f 16 and bottom 0, or after it,
     * with z8 true, f 32 and bottom 16. i masks the first ten parameters, i2 the last four.
     */
    public static final void TimelineSlider(final DisplayTitle displayTitle, final Function0 timelineDataProvider, final boolean z, final boolean z2, final boolean z3, final boolean z4, final boolean z5, final Function1 onSeekToPosition, final boolean z6, final Modifier modifier, final boolean z7, final boolean z8, final ModifierHolder modifierHolder, final ModifierHolder modifierHolder2, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(timelineDataProvider, "timelineDataProvider");
        Intrinsics.checkNotNullParameter(onSeekToPosition, "onSeekToPosition");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-703906473);
        // Bit 3 of i selects how displayTitle is compared: changedInstance when clear, changed
        // when set.
        int i3 = (i & 6) == 0 ? (((i & 8) == 0 ? startRestartGroup.changedInstance(displayTitle) : startRestartGroup.changed(displayTitle)) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(timelineDataProvider) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changed(z3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= startRestartGroup.changed(z4) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= startRestartGroup.changed(z5) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= startRestartGroup.changed(onSeekToPosition) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= startRestartGroup.changed(z6) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= startRestartGroup.changedInstance(modifier) ? 536870912 : 268435456;
        }
        int i4 = i3;
        int i5 = (i2 & 6) == 0 ? (startRestartGroup.changed(z7) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i5 |= startRestartGroup.changed(z8) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i5 |= startRestartGroup.changedInstance(modifierHolder) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i5 |= startRestartGroup.changedInstance(modifierHolder2) ? 2048 : 1024;
        }
        // 306783379 over i4 and 1171 over i5 test bit 0 and the low bit of every slot; any changed
        // argument, or a composer that may not skip, runs the body.
        if ((306783379 & i4) != 306783378 || (i5 & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            // The provider is invoked on every run of the body and its result is not remembered,
            // so each pass reads the current TimelineData; maskedProgress is the position shown
            // unless the override below replaces it.
            TimelineData timelineData = (TimelineData) timelineDataProvider.invoke();
            PlaybackPosition playbackPosition = timelineData.maskedProgress;
            startRestartGroup.startReplaceableGroup(592894206);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object emptyKey = Composer.Companion.ComposerEmptyKey;
            if (rememberedValue == emptyKey) {
                // Starts as null, meaning no override; the remember call has no key, so the same
                // state object lasts as long as this group and is the one SeekHandler and
                // SeekCallback capture.
                rememberedValue = Snapshots.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableLiveData = (MutableState) rememberedValue;
            startRestartGroup.endReplaceableGroup(false);
            Float f = (Float) mutableLiveData.getValue();
            startRestartGroup.startReplaceableGroup(592896740);
            // Recomputed when the override Float or the maskedProgress instance changes. An
            // override of 12345.9 on a PositionInfo gives withCurrentPosition(12345) after the
            // long cast; a null override or a position that is not PositionInfo is used as is.
            boolean changedInstance = startRestartGroup.changedInstance(f) | startRestartGroup.changedInstance(playbackPosition);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue2 == emptyKey) {
                Float f2 = (Float) mutableLiveData.getValue();
                PlaybackPosition playbackPosition3 = playbackPosition;
                if (f2 != null) {
                    float floatValue = f2.floatValue();
                    if (playbackPosition3 instanceof PlaybackPosition.PositionInfo) {
                        playbackPosition3 = ((PlaybackPosition.PositionInfo) playbackPosition3).withCurrentPosition((long) floatValue);
                    }
                }
                startRestartGroup.updateRememberedValue(playbackPosition3);
                rememberedValue2 = playbackPosition3;
            }
            PlaybackPosition playbackPosition4 = (PlaybackPosition) rememberedValue2;
            startRestartGroup.endReplaceableGroup(false);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
            androidx.compose.ui.Alignment.Horizontal start = Alignments.Companion.Start;
            // The outer node uses a Top and Start policy and carries the caller's modifier.
            BoxMeasurePolicy materialize = BoxMeasurePolicies.boxMeasure(top, start, startRestartGroup, 0);
            int i6 = startRestartGroup.compoundKeyHash;
            S.C0_2 currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialize2 = ComposeUiGlue.materialize(startRestartGroup, modifier);
            ComposeNodeFactories.Companion.getClass();
            // The inner node and the slider row reuse this factory and these setter blocks, each
            // pushing its own policy, local map and modifier.
            ComposeNodeFactory createBlock = ComposeNodeFactories.Companion.constructorFactory;
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(createBlock);
            } else {
                startRestartGroup.useNode();
            }
            SetMeasurePolicyBlock setMeasurePolicy = ComposeNodeFactories.Companion.setMeasurePolicy;
            ComposerSetters.set(startRestartGroup, setMeasurePolicy, materialize);
            SetDensityBlock setDensity = ComposeNodeFactories.Companion.setDensity;
            ComposerSetters.set(startRestartGroup, setDensity, currentCompositionLocalMap);
            NodeSetBlock setBlock = ComposeNodeFactories.Companion.setUpdateBlock;
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i6))) {
                NodeUpdater.updateNode(i6, startRestartGroup, i6, setBlock);
            }
            NodeSetBlock setModifier = ComposeNodeFactories.Companion.setModifier;
            ComposerSetters.set(startRestartGroup, setModifier, materialize2);
            startRestartGroup.startReplaceableGroup(-1949215863);
            DisplayCutoutModifier cutoutPadding = DisplayCutoutModifier.instance;
            Modifier modifier2 = Modifier.Companion;
            // With no displayTitle the title section is left out; when present it receives
            // displayTitle's slot through i4 & 14.
            if (displayTitle != null) {
                Modifier titleModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.e(modifier2, 32, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16, 7);
                Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                DisplayTitleTextKt.DisplayTitleSection(displayTitle, ComposeUiGlue.composed(titleModifier, cutoutPadding), null, null, null, startRestartGroup, i4 & 14);
            }
            startRestartGroup.endReplaceableGroup(false);
            Modifier fillWidth = androidx.compose.foundation.layout.e_2.b(modifier2, 1.0F);
            Intrinsics.checkNotNullParameter(fillWidth, "<this>");
            // The title modifier and the inner node's modifier are both composed with the same
            // DisplayCutoutModifier instance.
            Modifier onceAfter1 = ComposeUiGlue.composed(fillWidth, cutoutPadding);
            BoxMeasurePolicy materialize3 = BoxMeasurePolicies.boxMeasure(top, start, startRestartGroup, 0);
            int i7 = startRestartGroup.compoundKeyHash;
            S.C0_2 currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
            Modifier materialize4 = ComposeUiGlue.materialize(startRestartGroup, onceAfter1);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(createBlock);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, setMeasurePolicy, materialize3);
            ComposerSetters.set(startRestartGroup, setDensity, currentCompositionLocalMap2);
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i7))) {
                NodeUpdater.updateNode(i7, startRestartGroup, i7, setBlock);
            }
            ComposerSetters.set(startRestartGroup, setModifier, materialize4);
            startRestartGroup.startReplaceableGroup(1076727086);
            // Before the slider row, TimelinePanel gets z8 as its z, then z4, z5, z, z2, z3 and z6
            // for its z2 to z7, its own z8 false, f 16 and default mask 4, which makes its bottom
            // value 0.
            if (z7) {
                TimelinePanel(timelineData, playbackPosition4, z8, z4, z5, z, z2, z3, z6, modifierHolder, false, 16, 0.0f, startRestartGroup, 54, 4);
            }
            startRestartGroup.endReplaceableGroup(false);
            // The row's modifier depends on z7: g_2.a() when true, otherwise the d_2.e and d_2.f
            // chain with 24 and 14.
            Modifier f3 = z7 ? androidx.compose.foundation.g_2.a() : androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.e(modifier2, 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 14, 7);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.Companion.CenterVertically;
            RowMeasurePolicy materialize5 = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, startRestartGroup, 48);
            int i8 = startRestartGroup.compoundKeyHash;
            S.C0_2 currentCompositionLocalMap3 = startRestartGroup.currentCompositionLocalMap();
            Modifier materialize6 = ComposeUiGlue.materialize(startRestartGroup, f3);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(createBlock);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, setMeasurePolicy, materialize5);
            ComposerSetters.set(startRestartGroup, setDensity, currentCompositionLocalMap3);
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i8))) {
                NodeUpdater.updateNode(i8, startRestartGroup, i8, setBlock);
            }
            ComposerSetters.set(startRestartGroup, setModifier, materialize6);
            // This density value keys the remembered focus callback, so the callback is rebuilt
            // only when the value changes.
            int a2 = ((DensityValue) startRestartGroup.consume(CompositionLocals.localDensity)).getValue();
            Modifier f4 = RowModifiers.weighted(modifier2);
            startRestartGroup.startReplaceableGroup(-455052416);
            boolean changed = startRestartGroup.changed(a2);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue3 == emptyKey) {
                rememberedValue3 = new FocusChangeFunction(a2);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            startRestartGroup.endReplaceableGroup(false);
            Modifier onceAfter12 = androidx.compose.ui.focus.b_2.a(f4, (Yb.l_2) function12);
            startRestartGroup.startReplaceableGroup(-455043989);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == emptyKey) {
                // Built once around the override state; with no key it stays the same object for
                // the lifetime of this group.
                rememberedValue4 = new SeekHandler(0, mutableLiveData);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Function1 function13 = (Function1) rememberedValue4;
            startRestartGroup.endReplaceableGroup(false);
            startRestartGroup.startReplaceableGroup(-455041591);
            // 29360128 is 7 << 22, onSeekToPosition's slot; equality with 8388608 (1 << 23) means
            // that slot reports changed, and only then, or with nothing remembered, is
            // SeekCallback rebuilt around the new callback.
            boolean changed2 = (i4 & 29360128) == 8388608;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue5 == emptyKey) {
                rememberedValue5 = new SeekCallback(mutableLiveData, onSeekToPosition);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            Function0 function03 = (Function0) rememberedValue5;
            startRestartGroup.endReplaceableGroup(false);
            // i4 & 112 keeps timelineDataProvider's slot in bits 4–6; 384 sets both bits of the
            // third slot for the remembered SeekHandler; (i5 << 9) & 7168 moves z7 to bits 10–12;
            // (i5 << 3) & 57344 moves modifierHolder2 to bits 13–15. The position and modifier
            // slots are left zero.
            PlayerControlsSharedKt.ProgressSlider(playbackPosition4, timelineDataProvider, function13, z7, modifierHolder2, onceAfter12, function03, false, 0.0f, startRestartGroup, (i4 & 112) | 384 | ((i5 << 9) & 7168) | ((i5 << 3) & 57344));
            // Closes the slider row node; the next group holds the panel for the case where z7 is
            // false.
            startRestartGroup.endReplaceableGroup(true);
            startRestartGroup.startReplaceableGroup(1076773349);
            if (!z7) {
                // After the slider row, the panel gets its own z8 true, f 32 and bottom 16,
                // because default mask 0 keeps f2.
                TimelinePanel(timelineData, playbackPosition4, z8, z4, z5, z, z2, z3, z6, modifierHolder, true, 32, 16, startRestartGroup, 438, 0);
            }
            startRestartGroup.endReplaceableGroup(false);
            // These two calls close the inner node and then the outer node, the reverse of the
            // order they were opened.
            startRestartGroup.endReplaceableGroup(true);
            startRestartGroup.endReplaceableGroup(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all fourteen parameters together with both masks.
            endRestartGroup.block = new LargeRender(displayTitle, timelineDataProvider, z, z2, z3, z4, z5, onSeekToPosition, z6, modifier, z7, z8, modifierHolder, modifierHolder2, i, i2);
        }
    }
}
