/*
 * Composable functions that present playback track options. PlaybackOptionsSheet remembers a flow
 * built from the mapper's track groups and player updates, waits until a TrackSelectionOptions
 * value is available, then shows it in a side sheet or a dialog chosen by DisplayMode.
 * AudioTrackSection and TrackRow lay the options out in a lazy column whose content comes from
 * OptionListContent, and optionsSection adds one titled block of rows to a lazy list, each row
 * announcing and forwarding its choice through AnnounceAction. Each composable keeps a dirty
 * bitmask, three bits per parameter above bit 0, to decide whether it may skip.
 */
package app.audio;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.accessibility.AccessibilityKt;
import app.zalnoza.OptionListContent;
import app.player.controls.DisplayMode;
import app.sheet.DorlafenDialogKt;
import app.sheet.DorlafenSideSheetKt;
import app.sheet.TextComponentsKt;
import app.stats.ClickModifiersKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import flow.CombinedFlow;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.WindowInsets;
import layout.InsetsPadding;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import lazy.LazyLists;


import androidx.compose.ui.Modifier;

import res.Strings;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EffectsKt;
import runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.Shape;

import java.util.List;

public final class AudioPickerKt {
    /**
     * function0 becomes the first argument of the side sheet or dialog, function1 reaches the
     * content lambdas, and sheetState is used only by the side sheet.
     */
    public static final void PlaybackOptionsSheet(PlaybackOptionsMapper playbackOptionsMapper, Modifier modifier, Shape sheetState, Function0 function0, Function1 function1, DisplayMode displayMode, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(playbackOptionsMapper, "playbackOptionsMapper");
        ComposerImpl composerImpl = composer.startRestartGroup(-2100130038);
        // When the caller left a parameter's slot at zero, the composer is asked and records the
        // changed or unchanged pattern for that slot: 4 or 2 for slot 0, 32 or 16 for slot 1, 256
        // or 128 for slot 2, and so on.
        int dirty = (i & 6) == 0 ? (composerImpl.changedInstance(playbackOptionsMapper) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(sheetState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composerImpl.changed(displayMode) ? 131072 : 65536;
        }
        // 74898 is the unchanged pattern for all six slots (2+16+128+1024+8192+65536), and 74899
        // adds bit 0. The body is skipped only when every parameter is known unchanged, bit 0 is
        // clear and the composer allows skipping.
        if ((74899 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The defaults group is opened and closed even though no parameter has a default,
            // which keeps the group structure consistent.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1976449806);
            // The flow is rebuilt only when the mapper changes, so later recompositions reuse the
            // same flow object instead of creating a new one each time.
            boolean changed = composerImpl.changed(playbackOptionsMapper);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.Empty) {
                remembered = new ObserveOptionsFlow(new CombinedFlow(playbackOptionsMapper.player.trackSource.getTrackGroups(), playbackOptionsMapper.player.updates, PairConstructorReference.INSTANCE), playbackOptionsMapper);
                composerImpl.updateRememberedValue(remembered);
            }
            Flow flow = (Flow) remembered;
            composerImpl.end(false);
            PlaybackOptionsMapper.TrackSelectionOptions value = (PlaybackOptionsMapper.TrackSelectionOptions) W1.b_2.a(flow, null, composerImpl, 48).getValue();
            if (value == null) {
                // Nothing to show until the first options arrive.
                ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
                // endRestartGroup can return null, so the restart block is set only when a scope
                // exists; the early return means this path ends the restart group exactly once,
                // like the normal path.
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.block = new PlaybackSheetRecomposer(playbackOptionsMapper, modifier, sheetState, function0, function1, displayMode, i);
                    return;
                }
                return;
            }
            // The display mode picks between the side sheet and the dialog presentation.
            int ordinal = displayMode.ordinal();
            // Ordinal 0 selects the side sheet and 1 the dialog; any other ordinal throws.
            if (ordinal == 0) {
                composerImpl.startReplaceGroup(1140640296);
                // ((dirty >> 9) & 14) moves function0's bits from slot 3 down to slot 0, (dirty &
                // 112) keeps modifier in slot 1, ((dirty << 3) & 7168) lifts sheetState from slot
                // 2 to slot 3, and 24576 sets fixed flags for the content lambda in slot 4.
                DorlafenSideSheetKt.DorlafenSideSheet(function0, modifier, false, sheetState, ComposableLambdas.rememberComposableLambda(-803365460, new DorlafenSideSheetContent(value, function1), composerImpl), composerImpl, ((dirty >> 9) & 14) | 24576 | (dirty & 112) | ((dirty << 3) & 7168), 4);
                composerImpl.end(false);
            } else {
                if (ordinal != 1) {
                    // The replace group is opened and closed before throwing, so the group
                    // structure stays balanced.
                    composerImpl.startReplaceGroup(1976456053);
                    composerImpl.end(false);
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(1141110411);
                // function0 moves to slot 0 as above, modifier stays in slot 1, and 384 sets fixed
                // flags for the content lambda in slot 2.
                DorlafenDialogKt.DorlafenDialog(function0, modifier, ComposableLambdas.rememberComposableLambda(-785853274, new DorlafenBottomSheetContent(value, function1), composerImpl), composerImpl, (dirty & 112) | (((dirty >> 9) & 14) | 384));
                composerImpl.end(false);
            }
        }
        // Reached after a skip or after either presentation; the block holds every argument so
        // this function can be rerun with them.
        ScopeUpdateScope scopeUpdateScope2 = composerImpl.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.block = new PlaybackSheetRecomposerCopy(playbackOptionsMapper, modifier, sheetState, function0, function1, displayMode, i);
        }
    }

    /**
     * Shows the options padded by paddingSource and, through a launched effect, reacts to whether
     * any options exist at all.
     */
    public static final void AudioTrackSection(final WindowInsets paddingSource, final PlaybackOptionsMapper.TrackSelectionOptions trackSelectionOptions, Function0 function0, Function1 function1, Composer composer, final int i) {
        int dirty;
        boolean noOptions;
        ComposerImpl composerImpl = composer.startRestartGroup(-599537719);
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(paddingSource) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 in the caller's flags switches the check from equals-based changed to
            // identity-based changedInstance.
            dirty |= ((i & 64) == 0 ? composerImpl.changed(trackSelectionOptions) : composerImpl.changedInstance(trackSelectionOptions)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        // 1170 is the unchanged pattern for the four slots (2+16+128+1024). The body runs unless
        // all four are unchanged, bit 0 is clear and skipping is allowed.
        if ((1171 & dirty) != 1170 || !composerImpl.getSkipping()) {
            // noOptions is true only when the text, audio and dgs lists are all empty; one
            // non-empty list makes it false.
            if (trackSelectionOptions.textOptions.isEmpty() && trackSelectionOptions.audioOptions.isEmpty() && trackSelectionOptions.dgsOptions.isEmpty()) {
                noOptions = true;
            } else {
                noOptions = false;
            }
            Modifier sectionModifier = androidx.compose.foundation.layout.d_2.e(InsetsPadding.windowInsetsPadding(Modifier.Companion, paddingSource), 0.0F, 16, 1);
            composerImpl.startReplaceGroup(-1470563931);
            // The handler is rebuilt when function1 (slot 3, bit 2048) or function0 (slot 2, bit
            // 256) is reported changed.
            boolean handlerInvalid = ((dirty & 7168) == 2048) | ((dirty & 896) == 256);
            Object remembered = composerImpl.rememberedValue();
            if (handlerInvalid || remembered == Composer.Companion.Empty) {
                remembered = new SelectionHandler(function0, function1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            composerImpl.end(false);
            // (dirty >> 3) & 14 moves the options' bits from slot 1 to slot 0, the first parameter
            // of TrackRow.
            TrackRow(trackSelectionOptions, onSelect, sectionModifier, composerImpl, (dirty >> 3) & 14);
            composerImpl.startReplaceGroup(-1470560221);
            // The effect object is recreated when noOptions flips or function0 changes; the
            // LaunchedEffect below is keyed on noOptions, so it restarts when that value changes,
            // for example from true to false when the first options arrive.
            boolean effectInvalid = composerImpl.changed(noOptions) | ((dirty & 896) == 256);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectInvalid || rememberedEffect == Composer.Companion.Empty) {
                rememberedEffect = new SelectionSheetContinuation(noOptions, function0, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            composerImpl.end(false);
            EffectsKt.LaunchedEffect(composerImpl, (Function2) rememberedEffect, Boolean.valueOf(noOptions));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new BottomSheetRecomposer(paddingSource, trackSelectionOptions, function0, function1, i);
        }
    }

    /**
     * Renders the options as a lazy column whose content is an OptionListContent built from the
     * options and function1.
     */
    public static final void TrackRow(final PlaybackOptionsMapper.TrackSelectionOptions trackSelectionOptions, final Function1 function1, Modifier modifier, Composer composer, final int i) {
        int dirty;
        ComposerImpl composerImpl = composer.startRestartGroup(-621895970);
        // Bit 8 selects identity comparison for the options, as bit 64 does in AudioTrackSection.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(trackSelectionOptions) : composerImpl.changedInstance(trackSelectionOptions)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 146 is the unchanged pattern for three slots (2+16+128), so skipping needs all three
        // unchanged and bit 0 clear.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceGroup(1907060864);
            // The list content is rebuilt when the options are reported changed (slot 0 equal to
            // 4), when bit 8 is set and the instance differs, or when function1 changed (slot 1
            // equal to 32).
            boolean invalid = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(trackSelectionOptions))) | ((dirty & 112) == 32);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.Empty) {
                remembered = new OptionListContent(trackSelectionOptions, 1, function1);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.end(false);
            // (dirty >> 6) & 14 carries the modifier's bits from slot 2 down to slot 0 of the
            // call's flags.
            LazyLists.lazyColumn((dirty >> 6) & 14, 254, null, null, null, composerImpl, (Function1) remembered, null, modifier, null, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new OptionsRecomposer(trackSelectionOptions, function1, modifier, i);
        }
    }

    /**
     * i is a string resource id: it supplies the section title and is also passed as titleRes to
     * every row's AnnounceAction.
     */
    public static final void optionsSection(LazyListScope lazyListScope, final int i, final ImmutableList<? extends TrackOption> options, final Function1<? super TrackOption, Unit> function1) {
        // Section title.
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(526990924, true, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = S.k_2.w(obj2);
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The title is skipped only when the flags equal 16 under mask 17, meaning
                // unchanged with bit 0 clear, and the composer allows skipping.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponentsKt.TextSection(Strings.stringResource(i, composer), null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }));
        // The item count is read once here, so the block always has exactly options.size() rows as
        // of this call.
        int size = options.size();
        // All items share the default (null) content type.
        final class ItemContentType extends Lambda implements Function1 {
            public ItemContentType() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int index = ((Number) obj).intValue();
                ((List) options).get(index);
                return null;
            }
        }
        ItemContentType contentType = new ItemContentType();
        lazyListScope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                int dirty;
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = S.k_2.w(obj3);
                int changedFlags = ((Number) obj4).intValue();
                // Slot 0 records whether the item scope changed and slot 1 whether the index
                // changed; 146 under mask 147 means both unchanged.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The option is looked up by index on each composition, so the row always
                    // shows the list's current entry at that position.
                    TrackOption trackOption = (TrackOption) ((List) options).get(index);
                    composer.startReplaceGroup(-1298788058);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    AccessibilityManager accessibilityManager = AccessibilityKt.rememberAccessibilityManager(composer);
                    String trackLabel = TrackLabelKt.trackLabel(trackOption, composer);
                    Modifier itemModifier = Modifier.Companion;
                    boolean selected = trackOption.isSelected();
                    composer.startReplaceGroup(-2120096951);
                    // The AnnounceAction is rebuilt when any value it captures changes: context,
                    // title id, label, accessibility manager, callback or the option itself.
                    boolean invalid = composer.changedInstance(context) | composer.changed(i) | composer.changed(trackLabel) | composer.changedInstance(accessibilityManager) | composer.changed(function1) | composer.changedInstance(trackOption);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.Empty) {
                        remembered = new AnnounceAction(context, i, trackLabel, accessibilityManager, function1, trackOption);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The row is clickable with its selected state, and a click runs the
                    // remembered AnnounceAction.
                    Modifier clickableModifier = ClickModifiersKt.clickableWithLabel(itemModifier, selected, (Function0) remembered);
                    // Selection is read from the option again here, with the same value passed to
                    // clickableWithLabel above.
                    TextComponentsKt.LabeledTextSection(TrackLabelKt.trackLabel(trackOption, composer), trackOption.isSelected(), clickableModifier, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }));
    }
}
