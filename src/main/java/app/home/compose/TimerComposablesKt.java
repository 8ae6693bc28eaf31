/*
 * Composable functions that build duration-setting UI. TimerSheet picks a side sheet or a dialog
 * from displayMode. TimerList lays out a lazy column whose content is a remembered
 * ListContentBuilder, while DurationRow and TimerActions draw a labelled checkbox row and a pair
 * of OverlayTextButton buttons. Each function opens a restart group and folds its arguments'
 * change state into a dirty set with three bits per parameter. It skips when that set reports
 * nothing changed, and on exit it stores a restart block that holds its original arguments. Rows
 * are emitted as layout nodes step by step: create or reuse the node, then set the measure policy,
 * locals, key hash and modifier.
 */
package app.home.compose;

import app.player.controls.DisplayMode;
import app.profile.db.ClearLastWatchedQuery;
import app.sheet.DorlafenDialogKt;
import app.sheet.DorlafenSideSheetKt;
import app.theme.DorlafenBaseColors;
import app.theme.DorlafenColors;
import app.theme.DorlafenTypography;
import app.theme.ThemeLocalsKt;
import kotlin.jvm.internal.Intrinsics;
import common.NodeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import androidx.compose.ui.graphics.Shape;
import lambdas.ComposableLambdas;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import layout.AndroidWindowInsets;
import layout.Arrangement;
import layout.InsetsPadding;
import layout.LimitInsets;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import layout.Rows;
import layout.Spacers;
import layout.WindowInsetsHolder;
import lazy.LazyLists;
import material.ButtonDefaults;
import material.Buttons;
import material.Checkboxes;
import material.Texts;
import androidx.compose.material3.Typography;
import material.TypographyLocals;
import node.ComposeUiNode;
import node.ComposeUiNode.Setters.CompositeKeyHashSetter;
import node.LayoutNode;
import node.Updater;
import res.Strings;
import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import runtime.RecomposeScope;
import runtime.StructuralEqualityPolicy;
import semantics.Role;
import semantics.SemanticsModifiers;
import androidx.compose.ui.text.TextStyle;
import time.Duration;
import kotlin.time.DurationUnit;
import toggle.ToggleableElement;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierUtils;
import ui.overlay.OverlayButtonColors;
import util.Snapshots;

import android.view.View;

import java.util.WeakHashMap;

public final class TimerComposablesKt {
    /**
     * Lays out a centred, full-width row that holds two OverlayTextButton calls separated by an
     * 8-unit spacer, both sharing overlayButtonColors.
     */
    public static final void TimerActions(Function0<Unit> onPauseClicked, Function0<Unit> onClearClicked, OverlayButtonColors overlayButtonColors, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(968789422);
        // Each parameter has a three-bit slot: onPauseClicked uses 2 or 4, onClearClicked 16 or
        // 32, and overlayButtonColors 128 or 256, where the higher value means the argument
        // differs from the last composition. The caller's bits in changed are ORed in as given.
        int dirty = (composerImpl.changedInstance(onPauseClicked) ? 4 : 2) | changed | (composerImpl.changedInstance(onClearClicked) ? 32 : 16) | (composerImpl.changed(overlayButtonColors) ? 256 : 128);
        // With all three unchanged the set is 2|16|128 = 146. Mask 147 also tests bit 0, so a set
        // low bit prevents skipping.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.e_2.b(modifier, 1.0F), 16, 0.0F, 2);
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.Center, Alignment.Companion.CenterVertically, composerImpl, 54);
            int keyHash = composerImpl.compoundKeyHash;
            S.C0_2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNode.NodeConstructor constructor = ComposeUiNode.Setters.Constructor;
            // The node must exist, created when inserting and reused otherwise, before the Updater
            // calls below write into it; end(true) closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Setters.SetMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, ComposeUiNode.Setters.SetResolvedCompositionLocals, localMap);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Setters.SetCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs
            // from the current one.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                NodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Setters.SetModifier, materialized);
            // Shifting left by 3 moves onPauseClicked's bits from slot 0 into slot 1, where
            // OverlayTextButton takes onClick, and mask 896 keeps the colours in slot 2. The label
            // slot is left at 0, so the button compares the string itself.
            OverlayTextButton(Strings.stringResource(2132017871, composerImpl), onPauseClicked, overlayButtonColors, composerImpl, dirty << 3 & 112 | dirty & 896);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.e_2.width(modifier, 8));
            // onClearClicked already sits in slot 1, so mask 1008 (112 + 896) passes its bits and
            // the colours' bits through unchanged.
            OverlayTextButton(Strings.stringResource(2132017914, composerImpl), onClearClicked, overlayButtonColors, composerImpl, dirty & 1008);
            composerImpl.end(true);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original changed value, not the computed dirty
            // set.
            scope.block = new ProgressRangeLambda(onPauseClicked, onClearClicked, overlayButtonColors, changed);
        }
    }

    /**
     * Shows a full-width toggleable row with a checkbox and a text label built from a formatted
     * duration. Taps on the row go through the toggleable modifier, whose callback is a remembered
     * NegatedBooleanLambda.
     */
    public static final void DurationRow(long duration, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(488804032);
        int dirty = changed | (composerImpl.changed(duration) ? 4 : 2) | (composerImpl.changed(checked) ? 32 : 16) | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128);
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-1483977851);
            // The hour field is printed only when hours is positive, so shorter durations print as
            // mm:ss.
            long hours = Duration.toLong(duration, DurationUnit.HOURS);
            int minutes = Duration.getMinutesComponent(duration);
            int seconds = Duration.getSecondsComponent(duration);
            Duration.getNanosecondsComponent(duration);
            composerImpl.startReplaceGroup(-1483976094);
            StringBuilder builder = new StringBuilder();
            // For hours 1, minutes 5 and seconds 7 the builder yields 1:05:07. For hours 0,
            // minutes 3 and seconds 0 it yields 03:00.
            if (hours > 0L) {
                builder.append(hours + ":");
            }
            if (minutes < 10) {
                builder.append("0");
            }
            builder.append(minutes + ":");
            if (seconds < 10) {
                builder.append("0");
            }
            StringBuilder withSeconds = builder.append(seconds);
            String suffix;
            // The suffix resource depends on whether the hour field was printed. Each choice sits
            // in its own replace group, so switching between them keeps the composer's slots
            // apart.
            if (hours > 0L) {
                composerImpl.startReplaceGroup(263324577);
                suffix = Strings.stringResource(2132017915, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(263421855);
                suffix = Strings.stringResource(2132017917, composerImpl);
                composerImpl.end(false);
            }
            String formatted = withSeconds.append(suffix).toString();
            Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
            // These two ends close the groups opened before formatting, innermost first.
            composerImpl.end(false);
            composerImpl.end(false);
            // The formatted text is substituted into a further string resource to make the row
            // label.
            String label = Strings.formattedStringResource(2132017919, new Object[]{formatted}, composerImpl);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.e_2.b(modifier, 1.0F);
            Role role = new Role(1);
            composerImpl.startReplaceGroup(-1483954617);
            // The callback is rebuilt when checked (32 in slot 1) or onCheckedChange (256 in slot
            // 2) is reported different, or on first composition when nothing is remembered yet.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.Empty) {
                remembered = new NegatedBooleanLambda(onCheckedChange, checked);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composerImpl.end(false);
            // The whole row owns the toggle, and the checkbox below gets no click handler of its
            // own.
            Modifier toggleable = ModifierUtils.combine(fullWidth, new ToggleableElement(checked, role, onValueChange));
            float spacing = 8;
            Modifier padded = androidx.compose.foundation.layout.d_2.d(toggleable, 16, spacing);
            androidx.compose.ui.Alignment.Vertical alignment = Alignment.Companion.CenterVertically;
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.Start, alignment, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            S.C0_2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            LayoutNode.NodeConstructor constructor = ComposeUiNode.Setters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Setters.SetMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, ComposeUiNode.Setters.SetResolvedCompositionLocals, localMap);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Setters.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                NodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Setters.SetModifier, materialized);
            // Shifting right by 3 moves checked's bits from slot 1 into slot 0, the checkbox's
            // first parameter, and 48 fills slot 1 for the null handler argument.
            Checkboxes.checkbox(checked, null, false, null, composerImpl, ((dirty >> 3) & 14) | 48);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.e_2.width(modifier, spacing));
            TextStyle style = DorlafenTypography.bodyMedium.real;
            // The label colour is the theme's controlsColor read through colorsLocal, and the
            // style is bodyMedium.
            Texts.text(label, null, ((DorlafenColors) composerImpl.consume(ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 65530);
            composerImpl.end(true);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressLambda(duration, checked, onCheckedChange, changed);
        }
    }

    /**
     * Shows duration content inside a side sheet when displayMode's ordinal is 0, or inside a
     * dialog when it is 1. Both paths build their content from duration and onDurationChanged.
     */
    public static final void TimerSheet(long duration, Modifier modifier, Shape shape, Function0 onDismiss, Function1 onDurationChanged, DisplayMode displayMode, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1017079075);
        int dirty;
        // Each parameter is compared only when the caller left its slot at zero, which means its
        // change state is unknown; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(duration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(shape) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onDurationChanged) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(displayMode) ? 131072 : 65536;
        }
        // 74898 is the unchanged bit of each of the six slots (2+16+128+1024+8192+65536). Mask
        // 74899 adds bit 0, so skipping needs all six unchanged and no forced flag.
        if ((74899 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The defaults section evaluates nothing. skipToGroupEnd runs only when bit 0 of
            // changed is set and the defaults are still valid.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int ordinal = displayMode.ordinal();
            // Any ordinal other than 0 or 1 opens and closes an empty group, then throws
            // NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composerImpl.startReplaceGroup(-964293455);
                    composerImpl.end(false);
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(172137946);
                // For the dialog, (dirty >> 9) & 14 moves onDismiss from slot 3 into slot 0, mask
                // 112 keeps modifier in slot 1, and 384 fills slot 2 for the content lambda, which
                // is remembered under its own key.
                DorlafenDialogKt.DorlafenDialog(onDismiss, modifier, ComposableLambdas.rememberComposableLambda(-131964153, new TimerBottomSheetContent(duration, onDurationChanged), composerImpl), composerImpl, (dirty & 112) | ((dirty >> 9) & 14 | 384));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(171719849);
                // For the side sheet, onDismiss moves to slot 0, modifier stays in slot 1, shape
                // shifts from slot 2 to slot 3 by << 3 with mask 7168, and 24576 fills slot 4 for
                // the content lambda.
                DorlafenSideSheetKt.DorlafenSideSheet(onDismiss, modifier, false, shape, ComposableLambdas.rememberComposableLambda(935600833, new DorlafenSideSheetContent(duration, onDurationChanged), composerImpl), composerImpl,
                        ((dirty >> 9) & 14) | 24576 | (dirty & 112) | ((dirty << 3) & 7168), 4);
                composerImpl.end(false);
            }
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new HighlightSheetContent(duration, modifier, shape, onDismiss, onDurationChanged, displayMode, changed);
        }
    }

    /**
     * Shows a lazy column padded by the bottom navigation-bar inset. Its content holds the
     * duration, a remembered expanded flag, both actions and fixed button colours.
     */
    public static final void TimerList(long duration, Function0<Unit> onClearClicked, Function1<? super Duration, Unit> onDurationChanged, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(1626657756);
        int dirty = changed | (composerImpl.changed(duration) ? 4 : 2);
        // Bit 2 of defaults means onClearClicked was not supplied, and bit 4 means
        // onDurationChanged was not. Such slots are filled with 48 or 384, and the argument is
        // replaced below by a remembered fallback.
        int clearDefault = defaults & 2;
        int dirtyWithClear;
        Function0 clearAction;
        if (clearDefault != 0) {
            dirtyWithClear = dirty | 48;
            clearAction = onClearClicked;
        } else {
            clearAction = onClearClicked;
            dirtyWithClear = dirty | (composerImpl.changedInstance(onClearClicked) ? 32 : 16);
        }
        int durationDefault = defaults & 4;
        int dirtyAll;
        Function1 durationAction;
        if (durationDefault != 0) {
            dirtyAll = dirtyWithClear | 384;
            durationAction = onDurationChanged;
        } else {
            durationAction = onDurationChanged;
            dirtyAll = dirtyWithClear | (composerImpl.changedInstance(onDurationChanged) ? 256 : 128);
        }
        if ((dirtyAll & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Each fallback is created once for its slot and reused afterwards, and it is used
            // only when the matching defaults bit is set.
            Object empty = Composer.Companion.Empty;
            if (clearDefault != 0) {
                composerImpl.startReplaceGroup(1660533437);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ConstantAction(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                clearAction = (Function0) remembered;
                composerImpl.end(false);
            }
            if (durationDefault != 0) {
                composerImpl.startReplaceGroup(1660535165);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ParamFormatter(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                durationAction = (Function1) remembered;
                composerImpl.end(false);
            }
            // Only a null check is made on the theme colours. The button colours below come from
            // fixed DorlafenBaseColors values.
            Intrinsics.checkNotNullParameter((DorlafenColors) composerImpl.consume(ThemeLocalsKt.colorsLocal), "<this>");
            long textColorDefault = DorlafenBaseColors.buttonContent;
            // The default and hovered text colours are the same buttonContent value.
            OverlayButtonColors overlayButtonColors = new OverlayButtonColors(DorlafenBaseColors.buttonBackground, DorlafenBaseColors.buttonBackgroundHovered, textColorDefault, textColorDefault, DorlafenBaseColors.buttonBorderHovered, DorlafenBaseColors.buttonContentDisabled);
            composerImpl.startReplaceGroup(1660539037);
            // The expanded flag starts false and outlives recompositions because the MutableState
            // itself is remembered. Structural equality means that writing an equal value does not
            // invalidate readers.
            Object stateValue = composerImpl.rememberedValue();
            if (stateValue == empty) {
                stateValue = Snapshots.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState expandedState = (MutableState) stateValue;
            composerImpl.end(false);
            boolean expanded = (Boolean) expandedState.component1();
            Function1 setExpanded = expandedState.component2();
            WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.viewMap;
            AndroidWindowInsets navigationBars = WindowInsetsHolder.Companion.current(composerImpl).navigationBars;
            // 32 keeps only the bottom side of the insets
            LimitInsets bottomInsets = new LimitInsets(navigationBars, 32);
            Modifier listModifier = androidx.compose.foundation.layout.d_2.e(InsetsPadding.windowInsetsPadding(Modifier.Companion, bottomInsets), 0.0F, 16, 1);
            composerImpl.startReplaceGroup(1660547289);
            // The builder is recreated when duration ((dirtyAll & 14) == 4), clearAction,
            // durationAction, the expanded value or its setter, or the colour object is reported
            // changed; otherwise the remembered builder is reused.
            boolean invalid = (dirtyAll & 14) == 4 | composerImpl.changed(expanded) | composerImpl.changed(setExpanded) | (dirtyAll & 112) == 32 | (dirtyAll & 896) == 256
                    | composerImpl.changedInstance(overlayButtonColors);
            Object content = composerImpl.rememberedValue();
            Function0 rememberedClear;
            if (!invalid && content != empty) {
                rememberedClear = clearAction;
            } else {
                ListContentBuilder builder = new ListContentBuilder(duration, expanded, setExpanded, rememberedClear = clearAction, durationAction, overlayButtonColors);
                composerImpl.updateRememberedValue(builder);
                content = builder;
            }
            Function1 listContent = (Function1) content;
            composerImpl.end(false);
            LazyLists.lazyColumn(0, 254, null, null, null, composerImpl, listContent, null, listModifier, null, false);
            // clearAction now holds the action actually used, which may be the fallback, and this
            // is what the restart block captures.
            clearAction = rememberedClear;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemContent(duration, clearAction, durationAction, changed, defaults);
        }
    }

    /**
     * Draws a button with a transparent container and disabled colour and content coloured by
     * foregroundDefault, showing label in the labelLarge style.
     */
    public static final void OverlayTextButton(final String label, Function0<Unit> onClick, OverlayButtonColors overlayButtonColors, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1605588156);
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        // onClick is compared only when the caller left slot 1 at zero, while label and colours
        // are always compared.
        int dirtyAll = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) | (composerImpl.changed(overlayButtonColors) ? 256 : 128);
        if ((dirtyAll & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(2029556197);
            Object remembered = composerImpl.rememberedValue();
            // The semantics lambda takes no inputs, so it is created on first composition and
            // reused after that.
            if (remembered == Composer.Companion.Empty) {
                remembered = new ClearLastWatchedQuery(1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 semanticsProperties = (Function1) remembered;
            composerImpl.end(false);
            Modifier buttonModifier = SemanticsModifiers.semantics(Modifier.Companion, true, semanticsProperties);
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            long transparent = Color.Transparent;
            // (dirtyAll >> 3) & 14 moves onClick's bits from slot 1 into slot 0, the button's
            // first parameter.
            Buttons.button(onClick, buttonModifier, false, null, ButtonDefaults.buttonColors(transparent, overlayButtonColors.foregroundDefault, transparent, composerImpl, 4), null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-1072875180, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer innerComposer = S.k_2.w(composerArg);
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // The text is skipped when the flags masked by 17 equal 16 and the composer
                    // allows skipping.
                    if ((intValue & 17) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        TextStyle labelLarge = ((Typography) innerComposer.consume(TypographyLocals.LocalTypography)).getLabelLarge();
                        Texts.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelLarge, innerComposer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, ((dirtyAll >> 3) & 14) | 805306368, 492);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelLambda(label, onClick, overlayButtonColors, changed);
        }
    }
}
