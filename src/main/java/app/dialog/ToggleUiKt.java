/*
 * Compose UI pieces for consent toggles: rows that pair a label with a switch or a status string,
 * a themed switch, a selectable row with an animated check icon, and a divider. ToggleRow and
 * ToggleLabelRow hand their checked state and callback to ToggleSwitch, shifting their own
 * changed-flag slots into its parameter positions. Each function opens a restart group and skips
 * its body when the flags show every input unchanged and the composer is skipping. Afterwards it
 * stores a lambda that calls it again. Sizes and text styles depend on the device type from
 * ConsentScreen.deviceTypeLocal, and colors come from ThemeColorsKt.LocalSliderPart.
 */
package app.dialog;

import androidx.compose.foundation.layout.Arrangement;
import layout.ModifierKt;
import layout.RowKt;
import layout.RowMeasurePolicy;

import materializer.PlayerInstanceManager;

import strings.StringResources;

import uinode.AlphaModifier;
import uinode.ComposeNodeFactories;
import uinode.ComposeNodeFactory;
import uinode.ComposerSetters;
import uinode.NodeSetBlock;
import uinode.SetDensityBlock;
import uinode.SetMeasurePolicyBlock;

import colormath.ColorConverter;

import recompose.RecomposeScopeUtil;

import shapes.ShapesKt;

import painters.PainterResources;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import material.DividerKt;
import material.IconKt;
import material.LocalEnabledKt;
import material.MaterialText;
import material.SliderPart;
import material.SwitchColors;
import material.ThemeColorsKt;
import androidx.compose.material3.Typography;
import material.TypographyLocal;

import tokens.ColorRole;
import tokens.ToggleDimens;

import runtime.ComposeHelperKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import runtime.ParamAccessor;
import runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.b_2;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.SwitchKt;

import interaction.InteractionSourceImpl;
import interaction.LifecycleScopeKt;
import interaction.ModifierHolder;

import composable.ComposableLambda;
import composable.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.consent.ui.ConsentToggleLambda;

import updater.NodeUpdater;

import app.consent3.ConsentColors;
import app.consent3.ConsentScreen;
import app.consent3.DeviceTypeMapping;

import app.device.DeviceType;
import device.DeviceTypeUtil;

import app.canvas.Color2;
import graphics.ShapeDefaults;

import androidx.compose.foundation.Indication;

import semantics.NoOpLambda;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class ToggleUiKt {
    /**
     * Draws a divider on Modifier.Companion and hands that same Companion to its restart block
     * after a full composition.
     */
    public static final void ToggleSpacer(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(1071442059);
        // ORing 6 fills the first slot with the static code, so skipping depends only on bits 0
        // and 3 of changed. For example, changed 0 gives (0|6)&11 = 2 and may skip, while changed
        // 1 gives 7&11 = 3 and composes.
        if (((changed | 6) & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            DividerKt.divider(companion, 0.0f, 0L, c, 6, 6);
            modifier = companion;
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block receives the modifier as last used together with the caller's original
        // flags.
        endRestartGroup.block = new ToggleSpacerLambda(modifier, changed);
    }

    /**
     * Composes a full-width row with the text at the start and, at the end, either a ToggleSwitch
     * or a status string plus an optional trailing icon. Pressing recolors text, background and
     * icon. While the body runs, the interaction source used is the one remembered in this
     * composition, not the parameter.
     */
    public static final void ToggleRow(String text, boolean checked, boolean locked, Function1<? super Boolean, Unit> onCheckedChange,
                                       Modifier modifier, Function0<Unit> onClick, ModifierHolder interactionSource,
                                       Composer composer, int changed, int defaults) {
        // Boxed zero handed to each materialized modifier lambda below as its flag argument.
        Integer num = 0;
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl restartGroup = composer.startRestartGroup(1752109838);
        // Each parameter owns three bits above bit 0. For text, 4 records a value that differs
        // from the last composition and 2 records the same value. Text is always compared, while
        // checked, locked, modifier and onClick are compared only when the caller left their slot
        // at 0.
        int dirty = changed | (restartGroup.changed(text) ? 4 : 2);
        if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(checked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartGroup.changed(locked) ? 256 : 128;
        }
        dirty |= restartGroup.changedInstance(onCheckedChange) ? 2048 : 1024;
        // Bit 4 of defaults means modifier was left at its default. Its slot is then marked static
        // (24576 = 3 << 13), and Modifier.Companion replaces it once the body runs.
        int modifierDefault = defaults & 16;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            currentModifier = modifier;
        } else if ((changed & 57344) == 0) {
            currentModifier = modifier;
            dirty |= restartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 458752) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        // Marks the interactionSource slot, bits 19-21, as static, since the value actually used
        // is remembered below.
        dirty |= 1572864;
        ModifierHolder currentInteractionSource;
        // 599186 is the 'same' code in all seven slots: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288. The mask keeps bit 0 and the lowest and highest bit of each slot, so a changed,
        // unstable or forced argument sends control into the else branch.
        if ((dirty & 2995931) == 599186 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            currentInteractionSource = interactionSource;
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            restartGroup.startReplaceableGroup(-492369756);
            // The source is created only on the first composition, while the slot still holds
            // Composer.Companion.Empty. Later compositions get the same instance back, so press
            // state survives recomposition.
            Object rememberedValue = restartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new InteractionSourceImpl();
                restartGroup.updateRememberedValue(rememberedValue);
            }
            restartGroup.endReplaceableGroup(false);
            currentInteractionSource = (ModifierHolder) rememberedValue;
            CompositionLocal deviceTypeLocal = ConsentScreen.deviceTypeLocal;
            boolean isTablet = DeviceTypeUtil.isTablet(deviceTypeLocal, restartGroup);
            // The pressed flag read here drives the content color, the phone background, the
            // indication choice and the icon tint below.
            boolean isPressed = (Boolean) LifecycleScopeKt.collectIsPressed(currentInteractionSource, restartGroup, 6).getValue();
            long contentColor;
            // Each branch opens a group with its own key, and one shared call closes it. Toggling
            // between pressed and unpressed therefore swaps groups instead of reusing the other
            // branch's slots.
            if (isPressed) {
                restartGroup.startReplaceableGroup(-570599592);
                contentColor = ((SliderPart) restartGroup.consume(ThemeColorsKt.LocalSliderPart)).onPrimary;
            } else {
                restartGroup.startReplaceableGroup(-570599551);
                contentColor = ((SliderPart) restartGroup.consume(ThemeColorsKt.LocalSliderPart)).onSurface;
            }
            restartGroup.endReplaceableGroup(false);
            restartGroup.startReplaceableGroup(-570599518);
            // Tablets only get a minimum height; phones get a padded, rounded background.
            Modifier styleModifier;
            if (isTablet) {
                styleModifier = e_2.heightIn(companion, 50, 0.0f, 13);
            } else {
                styleModifier = d_2.d(a_2.b(companion,
                        isPressed ? ((SliderPart) restartGroup.consume(ThemeColorsKt.LocalSliderPart)).primary : ConsentColors.whiteTranslucent,
                        ShapesKt.rounded(2)), 24, 10);
            }
            restartGroup.endReplaceableGroup(false);
            restartGroup.startReplaceableGroup(-570599135);
            Modifier clickModifier;
            if (onClick != null) {
                // The indication is dropped only on non-tablets while pressed; in every other case
                // the LocalIndication value is passed.
                clickModifier = b_2.b(companion, currentInteractionSource,
                        !isTablet && isPressed ? null : (Indication) restartGroup.consume(IndicationKt.getLocalIndication()), false, null,
                        new NoOpLambda(0), onClick, 12);
            } else {
                // Without a click handler the row is still focusable, through the same remembered
                // interaction source.
                clickModifier = FocusableKt.focusable(companion, true, currentInteractionSource);
            }
            restartGroup.endReplaceableGroup(false);
            // Chain order: the caller's modifier, then the click or focus modifier, then
            // full-width sizing, then the tablet or phone style from above.
            Modifier rowModifier = SizeKt.fillMaxWidth(currentModifier.then(clickModifier), 1.0f).then(styleModifier);
            Arrangement.Horizontal vertical = Arrangement.INSTANCE.getStart();
            restartGroup.startReplaceableGroup(693286680);
            Alignment.Vertical horizontal = Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centred vertically.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(vertical, horizontal, restartGroup, 54);
            restartGroup.startReplaceableGroup(-1323940314);
            int keyHash = restartGroup.compoundKeyHash;
            CompositionContext localScope = restartGroup.currentCompositionLocalScope();
            ComposeNodeFactories.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeFactories.Companion.Constructor;
            ComposableLambda materialized = PlayerInstanceManager.materializerOf(rowModifier);
            // A layout node is created only while inserting. On recomposition the existing node is
            // reused, and only the setters below run.
            restartGroup.startNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            SetMeasurePolicyBlock setMeasurePolicy = ComposeNodeFactories.Companion.SetMeasurePolicy;
            ComposerSetters.set(restartGroup, setMeasurePolicy, measurePolicy);
            SetDensityBlock setDensity = ComposeNodeFactories.Companion.SetDensity;
            ComposerSetters.set(restartGroup, setDensity, localScope);
            NodeSetBlock setCompositeKeyHash = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            // The composite key hash is written when the node is new or when the remembered value
            // differs from the current hash. An unchanged hash triggers no update.
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeUpdater.update(keyHash, restartGroup, keyHash, setCompositeKeyHash);
            }
            materialized.invoke(new ParamAccessor<>(restartGroup), restartGroup, num);
            restartGroup.startReplaceableGroup(2058660585);
            // Weight lets the title take the remaining width, which pushes the trailing row to the
            // end.
            Modifier textModifier = ModifierKt.weight(companion);
            DeviceType deviceType = (DeviceType) restartGroup.consume(deviceTypeLocal);
            int[] switchMapping = DeviceTypeMapping.$EnumSwitchMapping$0;
            TextStyle textStyle;
            // The device type's ordinal is looked up in the mapping table. Entry 1 selects
            // titleMedium, and every other entry selects titleLarge.
            switch (switchMapping[deviceType.ordinal()]) {
                case 1:
                    restartGroup.startReplaceableGroup(1177588688);
                    textStyle = ((Typography) restartGroup.consume(TypographyLocal.LocalTypography)).getTitleMedium();
                    restartGroup.endReplaceableGroup(false);
                    break;
                default:
                    restartGroup.startReplaceableGroup(1177588745);
                    textStyle = ((Typography) restartGroup.consume(TypographyLocal.LocalTypography)).getTitleLarge();
                    restartGroup.endReplaceableGroup(false);
                    break;
            }
            // dirty & 14 forwards only the text slot, since text is also MaterialText's first
            // argument.
            MaterialText.text(text, textModifier, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, restartGroup, dirty & 14, 0, 65528);
            // The trailing content is fully opaque on tablets and drawn at alpha 0.6 on other
            // devices.
            Modifier alphaModifier = AlphaModifier.alpha(companion, isTablet ? 1.0f : 0.6f);
            restartGroup.startReplaceableGroup(693286680);
            RowMeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontal, restartGroup, 48);
            restartGroup.startReplaceableGroup(-1323940314);
            int innerKeyHash = restartGroup.compoundKeyHash;
            CompositionContext innerScope = restartGroup.currentCompositionLocalScope();
            ComposableLambda innerMaterialized = PlayerInstanceManager.materializerOf(alphaModifier);
            restartGroup.startNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            ComposerSetters.set(restartGroup, setMeasurePolicy, innerPolicy);
            ComposerSetters.set(restartGroup, setDensity, innerScope);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                NodeUpdater.update(innerKeyHash, restartGroup, innerKeyHash, setCompositeKeyHash);
            }
            innerMaterialized.invoke(new ParamAccessor<>(restartGroup), restartGroup, num);
            restartGroup.startReplaceableGroup(2058660585);
            // Tablets show an interactive switch unless the toggle is locked; otherwise a status label is shown.
            if (!locked && isTablet) {
                restartGroup.startReplaceableGroup(1337700217);
                // (dirty >> 3) & 910 moves checked from slot 1 (bits 4-6) to slot 0 and
                // onCheckedChange from slot 3 (bits 10-12) to slot 2. 910 is 14 + 896, the masks
                // of those two destination slots.
                ToggleSwitch(checked, null, onCheckedChange, restartGroup, (dirty >> 3) & 910);
                restartGroup.endReplaceableGroup(false);
            } else {
                restartGroup.startReplaceableGroup(1337699768);
                // Locked takes precedence: a locked row shows the same string whatever checked is,
                // and only unlocked rows pick between the two checked-state strings.
                String label = StringResources.string(locked ? 2132017929 : checked ? 2132017933 : 2132017932, restartGroup);
                TextStyle labelStyle;
                // The device type is read again for the status string. Mapping entry 1 gives
                // bodySmall, and all other entries give titleMedium.
                switch (switchMapping[((DeviceType) restartGroup.consume(deviceTypeLocal)).ordinal()]) {
                    case 1:
                        restartGroup.startReplaceableGroup(1039255456);
                        labelStyle = ((Typography) restartGroup.consume(TypographyLocal.LocalTypography)).getBodySmall();
                        restartGroup.endReplaceableGroup(false);
                        break;
                    default:
                        restartGroup.startReplaceableGroup(1039255511);
                        labelStyle = ((Typography) restartGroup.consume(TypographyLocal.LocalTypography)).getTitleMedium();
                        restartGroup.endReplaceableGroup(false);
                        break;
                }
                MaterialText.text(label, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, restartGroup, 0, 0, 65530);
                restartGroup.endReplaceableGroup(false);
            }
            restartGroup.startReplaceableGroup(154426510);
            // The trailing icon is drawn only when a click handler exists, tinted with the same
            // content color as the text.
            if (onClick != null) {
                IconKt.icon(PainterResources.painter(2131231757, 0, restartGroup), null,
                        d_2.f(new VerticalAlignElement(Alignment.Companion.getCenterVertically()), 16, 0.0f, 0.0f, 0.0f, 14), contentColor, restartGroup, 56, 0);
            }
            // These nine calls unwind, innermost first, the icon group, then the inner row's
            // content, node, key and row groups, then the same four for the outer row. Each true
            // call falls where a node was started.
            restartGroup.endReplaceableGroup(false);
            restartGroup.endReplaceableGroup(false);
            restartGroup.endReplaceableGroup(true);
            restartGroup.endReplaceableGroup(false);
            restartGroup.endReplaceableGroup(false);
            restartGroup.endReplaceableGroup(false);
            restartGroup.endReplaceableGroup(true);
            restartGroup.endReplaceableGroup(false);
            restartGroup.endReplaceableGroup(false);
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Final copies let the local class below capture the modifier and interaction source the
        // body actually used.
        Modifier finalModifier = currentModifier;
        ModifierHolder finalInteractionSource = currentInteractionSource;
        // Re-runs this composable with the same arguments when its scope recomposes.
        final class ToggleRowRestart extends Lambda implements Function2 {
            public ToggleRowRestart() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer restartComposer = S.k_2.w(obj);
                ((Number) obj2).intValue();
                // Bit 0 is set on the caller's flags before updateChangedFlags, and defaults is
                // passed back unchanged.
                int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(changed | 1);
                int restartDefaults = defaults;
                ToggleUiKt.ToggleRow(text, checked, locked, onCheckedChange, finalModifier, onClick, finalInteractionSource,
                        restartComposer, updateChangedFlags, restartDefaults);
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.block = new ToggleRowRestart();
    }

    /**
     * Composes a full-width row holding a weighted title and, at the end, either the locked string
     * or a switch inside a LocalEnabled provider. Unlike ToggleRow it has no click handling, no
     * remembered interaction source and no press colors.
     */
    public static final void ToggleLabelRow(String text, boolean locked, boolean checked, ConsentToggleLambda toggleLambda, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl c = composer.startRestartGroup(-470054382);
        // Every slot is compared here regardless of the caller's bits, and the modifier slot is
        // fixed as static (24576). The skip value 9362 is 'same' in all five slots: 2 + 16 + 128 +
        // 1024 + 8192.
        int dirty = changed | (c.changed(text) ? 4 : 2) | (c.changed(locked) ? 32 : 16) | (c.changed(checked) ? 256 : 128)
                | (c.changedInstance(toggleLambda) ? 2048 : 1024) | 24576;
        Modifier currentModifier;
        if ((dirty & 46811) == 9362 && c.getSkipping()) {
            c.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = e_2.heightIn(SizeKt.fillMaxWidth(companion, 1.0f), 40, 0.0f, 13);
            Arrangement.Horizontal vertical = Arrangement.INSTANCE.getStart();
            c.startReplaceableGroup(693286680);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(vertical, Alignment.Companion.getCenterVertically(), c, 54);
            c.startReplaceableGroup(-1323940314);
            int keyHash = c.compoundKeyHash;
            CompositionContext localScope = c.currentCompositionLocalScope();
            ComposeNodeFactories.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeFactories.Companion.Constructor;
            ComposableLambda materialized = PlayerInstanceManager.materializerOf(rowModifier);
            c.startNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerSetters.set(c, ComposeNodeFactories.Companion.SetMeasurePolicy, measurePolicy);
            ComposerSetters.set(c, ComposeNodeFactories.Companion.SetDensity, localScope);
            NodeSetBlock setCompositeKeyHash = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeUpdater.update(keyHash, c, keyHash, setCompositeKeyHash);
            }
            materialized.invoke(new ParamAccessor<>(c), c, 0);
            c.startReplaceableGroup(2058660585);
            // dirty & 14 forwards the text slot, and weight keeps the trailing string or switch at
            // the end of the row.
            TextComposables.TitleText(text, ModifierKt.weight(d_2.f(companion, 0.0f, 0.0f, 4, 0.0f, 11)), 0L, c, dirty & 14);
            // A locked row never shows the switch, whatever the checked value; only the string
            // resource is shown.
            if (locked) {
                c.startReplaceableGroup(-448560030);
                MaterialText.text(StringResources.string(2132017929, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) c.consume(TypographyLocal.LocalTypography)).getBodySmall(), c, 0, 0, 65534);
                c.endReplaceableGroup(false);
            } else {
                // ToggleSwitchLambda receives the whole dirty value and extracts the checked and
                // callback slots itself.
                c.startReplaceableGroup(-448559845);
                // LocalEnabled is the minimum touch size enforcement: off, the switch keeps its own size.
                ComposeHelperKt.provide(LocalEnabledKt.LocalEnabled.provides(Boolean.FALSE),
                        ComposableLambdaKt.composableLambda(c, 138800346, new ToggleSwitchLambda(checked, toggleLambda, dirty)), c, 56);
                c.endReplaceableGroup(false);
            }
            c.endReplaceableGroup(false);
            c.endReplaceableGroup(true);
            c.endReplaceableGroup(false);
            c.endReplaceableGroup(false);
            currentModifier = companion;
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Arguments go back to the restart block positionally, together with the caller's original
        // flags.
        endRestartGroup.block = new ToggleLabelLambda(text, locked, checked, toggleLambda, currentModifier, changed);
    }

    /**
     * Draws a Material 3 Switch with a sixteen-color set built from the current theme on each full
     * composition. The switch is always enabled.
     */
    public static final void ToggleSwitch(boolean checked, Modifier modifier, Function1 onCheckedChange, Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(374768164);
        // The checked slot is compared only if the caller left it at 0, and 48 marks the modifier
        // slot static. Skipping needs 146 = 2 + 16 + 128, the 'same' code in all three slots, with
        // bit 0 clear.
        int dirty = ((changed & 14) == 0 ? (c.changed(checked) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 896) == 0) {
            dirty |= c.changedInstance(onCheckedChange) ? 256 : 128;
        }
        Modifier currentModifier;
        if ((dirty & 731) == 146 && c.getSkipping()) {
            c.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            CompositionLocal colorsLocal = ThemeColorsKt.LocalSliderPart;
            // Enabled colors come straight from LocalSliderPart, except the two icon colors, which
            // come from colorFor roles.
            long checkedTrack = ((SliderPart) c.consume(colorsLocal)).secondary;
            long checkedThumb = ((SliderPart) c.consume(colorsLocal)).onSecondary;
            long uncheckedTrack = ((SliderPart) c.consume(colorsLocal)).surfaceVariant;
            long uncheckedThumb = ((SliderPart) c.consume(colorsLocal)).onSurfaceVariant;
            long uncheckedBorder = ((SliderPart) c.consume(colorsLocal)).outline;
            long transparent = Color2.Transparent;
            float size = ToggleDimens.size;
            long checkedIcon = ThemeColorsKt.colorFor(ColorRole.OnPrimaryContainer, c);
            ColorRole highest = ColorRole.SurfaceContainerHighest;
            long uncheckedIcon = ThemeColorsKt.colorFor(highest, c);
            // Disabled colors are blended over the surface color.
            long disabledCheckedThumb = ColorConverter.compositeOver(Color2.withAlpha(1.0f, ThemeColorsKt.colorFor(ColorRole.Surface, c)),
                    ((SliderPart) c.consume(colorsLocal)).surface);
            ColorRole onSurface = ColorRole.OnSurface;
            // Each disabled color sets an alpha on a role color and then composites it over the
            // surface. At alpha 0.12 the result is a faint OnSurface tint. The disabled checked
            // thumb uses alpha 1.0, so it comes out as the opaque Surface role color itself.
            long disabledCheckedTrack = ColorConverter.compositeOver(Color2.withAlpha(0.12f, ThemeColorsKt.colorFor(onSurface, c)),
                    ((SliderPart) c.consume(colorsLocal)).surface);
            long disabledCheckedIcon = ColorConverter.compositeOver(Color2.withAlpha(0.38f, ThemeColorsKt.colorFor(onSurface, c)),
                    ((SliderPart) c.consume(colorsLocal)).surface);
            long disabledUncheckedThumb = ColorConverter.compositeOver(Color2.withAlpha(0.38f, ThemeColorsKt.colorFor(onSurface, c)),
                    ((SliderPart) c.consume(colorsLocal)).surface);
            long disabledUncheckedTrack = ColorConverter.compositeOver(Color2.withAlpha(0.12f, ThemeColorsKt.colorFor(highest, c)),
                    ((SliderPart) c.consume(colorsLocal)).surface);
            long disabledUncheckedBorder = ColorConverter.compositeOver(Color2.withAlpha(0.12f, ThemeColorsKt.colorFor(onSurface, c)),
                    ((SliderPart) c.consume(colorsLocal)).surface);
            long disabledUncheckedIcon = ColorConverter.compositeOver(Color2.withAlpha(0.38f, ThemeColorsKt.colorFor(highest, c)),
                    ((SliderPart) c.consume(colorsLocal)).surface);
            // Arguments follow thumb, track, border slot, icon for the checked state, then the
            // same four for unchecked, disabled checked and disabled unchecked. Both checked
            // border slots get Transparent.
            SwitchColors switchColors = new SwitchColors(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb,
                    uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                    disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            // The modifier slot moves from slot 1 up to slot 2 via << 3, while checked stays in
            // slot 0. Default mask 72 = 8 + 64 marks positions 3 and 6, the two null arguments.
            currentModifier = Modifier.Companion;
            // Enabled, so a handheld user can switch a consent (a disabled switch left no way to
            // customise); the flag remap moves the callback bits into the Switch parameter slot.
            SwitchKt.Switch(checked, onCheckedChange, currentModifier, null, true, switchColors.real, null, c,
                    dirty & 14 | ((dirty >> 3) & 112) | ((dirty << 3) & 896), 72);
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block stores the caller's original flags, not dirty, and the Companion
        // modifier used above.
        endRestartGroup.block = new ToggleSwitchColorsLambda(checked, currentModifier, onCheckedChange, changed);
    }

    /**
     * Composes a full-width row with a headline and a trailing icon that animates in while
     * selected is true. Pressing switches the background to primary and recolors text and icon.
     * Without a click handler the row is only focusable.
     */
    public static final void SelectableToggleRow(String text, boolean selected, Modifier modifier, Function0<Unit> onClick, ModifierHolder interactionSource, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl c = composer.startRestartGroup(-1979262435);
        int dirty = changed | (c.changed(text) ? 4 : 2);
        if ((changed & 112) == 0) {
            dirty |= c.changed(selected) ? 32 : 16;
        }
        // Bit 3 of defaults means onClick was defaulted. Its slot is then marked static (3072 = 3
        // << 10), and the handler becomes null in the body.
        int clickDefault = defaults & 8;
        Function0<Unit> currentClick;
        if (clickDefault != 0) {
            dirty |= 3072;
            currentClick = onClick;
        } else {
            currentClick = onClick;
            dirty |= c.changedInstance(onClick) ? 2048 : 1024;
        }
        // 24576 marks the interactionSource slot static. The modifier slot is never compared here,
        // so skipping against 9362 needs the caller to have set it to same or static.
        dirty |= 24576;
        ModifierHolder currentInteractionSource;
        if ((dirty & 46811) == 9362 && c.getSkipping()) {
            c.skipToGroupEnd();
            currentInteractionSource = interactionSource;
        } else {
            if (clickDefault != 0) {
                currentClick = null;
            }
            c.startReplaceableGroup(-492369756);
            Object rememberedValue = c.rememberedValue();
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new InteractionSourceImpl();
                c.updateRememberedValue(rememberedValue);
            }
            c.endReplaceableGroup(false);
            currentInteractionSource = (ModifierHolder) rememberedValue;
            boolean isPressed = (Boolean) LifecycleScopeKt.collectIsPressed(currentInteractionSource, c, 6).getValue();
            c.startReplaceableGroup(-1330719417);
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickModifier;
            if (currentClick != null) {
                // Unlike ToggleRow, the indication is removed whenever the row is pressed, on
                // every device type.
                clickModifier = b_2.b(companion, currentInteractionSource,
                        !isPressed ? (Indication) c.consume(IndicationKt.getLocalIndication()) : null, false, null, new NoOpLambda(0),
                        currentClick, 12);
            } else {
                clickModifier = FocusableKt.focusable(companion, true, currentInteractionSource);
            }
            c.endReplaceableGroup(false);
            long contentColor;
            if (isPressed) {
                c.startReplaceableGroup(-1330719022);
                contentColor = ((SliderPart) c.consume(ThemeColorsKt.LocalSliderPart)).onPrimary;
            } else {
                c.startReplaceableGroup(-1330718981);
                contentColor = ((SliderPart) c.consume(ThemeColorsKt.LocalSliderPart)).onSurface;
            }
            c.endReplaceableGroup(false);
            // Here the caller's modifier is the base. It is widened to full width with a minimum
            // height, and then the click or focus modifier is appended.
            Modifier sizedModifier = e_2.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 48, 0.0f, 13).then(clickModifier);
            c.startReplaceableGroup(-1330718785);
            // Pressed rows are filled with the theme primary color and others with
            // ConsentColors.whiteTranslucent, on a rectangle shape.
            long background = isPressed ? ((SliderPart) c.consume(ThemeColorsKt.LocalSliderPart)).primary : ConsentColors.whiteTranslucent;
            c.endReplaceableGroup(false);
            Modifier rowModifier = d_2.e(a_2.b(sizedModifier, background, ShapeDefaults.rectangle), 12, 0.0f, 2);
            Arrangement.Horizontal vertical = Arrangement.INSTANCE.getStart();
            c.startReplaceableGroup(693286680);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(vertical, Alignment.Companion.getCenterVertically(), c, 54);
            c.startReplaceableGroup(-1323940314);
            int keyHash = c.compoundKeyHash;
            CompositionContext localScope = c.currentCompositionLocalScope();
            ComposeNodeFactories.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeFactories.Companion.Constructor;
            ComposableLambda materialized = PlayerInstanceManager.materializerOf(rowModifier);
            c.startNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerSetters.set(c, ComposeNodeFactories.Companion.SetMeasurePolicy, measurePolicy);
            ComposerSetters.set(c, ComposeNodeFactories.Companion.SetDensity, localScope);
            NodeSetBlock setCompositeKeyHash = ComposeNodeFactories.Companion.SetCompositeKeyHash;
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeUpdater.update(keyHash, c, keyHash, setCompositeKeyHash);
            }
            materialized.invoke(new ParamAccessor<>(c), c, 0);
            c.startReplaceableGroup(2058660585);
            // (dirty & 14) | 48 forwards the text slot and marks MaterialText's second argument,
            // the d_2.e modifier, as static.
            MaterialText.text(text, d_2.e(companion, 0.0f, 6, 1), contentColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) c.consume(TypographyLocal.LocalTypography)).getHeadlineMedium(), c, (dirty & 14) | 48, 0, 65528);
            // Trailing icon shown while the row is selected.
            final class TrailingIconContent extends Lambda implements Function3 {
                public TrailingIconContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                    Composer iconComposer = S.k_2.w(obj2);
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    Painter painter = PainterResources.painter(2131231759, 0, iconComposer);
                    long tint;
                    // isPressed is captured from the enclosing composition, so the tint is
                    // onPrimary while pressed and primary otherwise.
                    if (isPressed) {
                        iconComposer.startReplaceableGroup(1786258198);
                        tint = ((SliderPart) iconComposer.consume(ThemeColorsKt.LocalSliderPart)).onPrimary;
                    } else {
                        iconComposer.startReplaceableGroup(1786258239);
                        tint = ((SliderPart) iconComposer.consume(ThemeColorsKt.LocalSliderPart)).primary;
                    }
                    iconComposer.endReplaceableGroup();
                    IconKt.icon(painter, null, null, tint, iconComposer, 56, 4);
                    return Unit.INSTANCE;
                }
            }
            // Visibility follows selected; its slot bits are shifted down from dirty.
            AnimatedVisibilityKt.AnimatedVisibility(selected, null, null, null, null,
                    ComposableLambdaKt.composableLambda(c, -411387807, new TrailingIconContent()), c, 196608 | ((dirty >> 3) & 14), 30);
            // The AnimatedVisibility call passes 196608 = 3 << 16, static for its sixth argument
            // (the content lambda), and default mask 30 for the four null arguments. These calls
            // then close the row content, node, key and row groups in reverse order.
            c.endReplaceableGroup(false);
            c.endReplaceableGroup(true);
            c.endReplaceableGroup(false);
            c.endReplaceableGroup(false);
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // finalClick is null when onClick was defaulted, so a rerun passes null along with the
        // same defaults bit.
        Function0<Unit> finalClick = currentClick;
        ModifierHolder finalInteractionSource = currentInteractionSource;
        // Re-runs this composable with the same arguments when its scope recomposes.
        final class SelectableToggleRowRestart extends Lambda implements Function2 {
            public SelectableToggleRowRestart() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer restartComposer = S.k_2.w(obj);
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(changed | 1);
                int restartDefaults = defaults;
                // The modifier goes back as received, since the body used it directly rather than
                // replacing it.
                ToggleUiKt.SelectableToggleRow(text, selected, modifier, finalClick, finalInteractionSource, restartComposer,
                        updateChangedFlags, restartDefaults);
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.block = new SelectableToggleRowRestart();
    }
}
