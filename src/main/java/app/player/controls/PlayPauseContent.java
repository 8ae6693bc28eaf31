/*
 * Body of a constraint layout that places a center play/pause button and two side buttons
 * positioned against it. Each pass that is not skipped writes contentTracker and resets the scope.
 * It then creates three references and emits the center node by hand, with focus, click, highlight
 * and semantics modifiers, an icon chosen by isPlaying, and a spacer animated by isActive. The
 * start and end buttons follow as AnimatedVisibility blocks gated by showStartButton and
 * showEndButton and placed by LabelConstraints and ToggleLabelConstraints with a gap of 8. All
 * clicks become interactions emitted into the one interactionSource. Each remembered lambda is
 * keyed on the values it captures, so it is rebuilt only when those values change.
 */
package app.player.controls;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.MeasurePolicy;
import D0.H0_2;
import J0.Role;
import kotlin.Pair;
import kotlin.Unit;
import S.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import alpha.InteractionAlphaKt;
import c1.ConstrainedLayoutReference;
import c1.ConstraintLayoutScope;
import androidx.compose.ui.Modifier;
import highlight.HighlightKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class PlayPauseContent extends Lambda implements Function2 {
    public final MutableState contentTracker;
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final boolean isPlaying;
    /**
     * Attached only to the center button's modifier chain.
     */
    public final j0.z_2 focusRequester;
    public final MutableInteractionSource interactionSource;
    public final boolean isActive;
    /**
     * The side buttons sit spacing minus 8 away from the center button's anchors.
     */
    public final float spacing;
    public final boolean showStartButton;
    public final boolean showEndButton;
    public final float iconSize;
    public final float sideButtonSize;

    public PlayPauseContent(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, boolean isPlaying, j0.z_2 focusRequester, MutableInteractionSource interactionSource, boolean isActive, float spacing, boolean showStartButton, boolean showEndButton, float iconSize, float sideButtonSize) {
        super(2);
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.isPlaying = isPlaying;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.isActive = isActive;
        this.spacing = spacing;
        this.showStartButton = showStartButton;
        this.showEndButton = showEndButton;
        this.iconSize = iconSize;
        this.sideButtonSize = sideButtonSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        // The body is skipped when the low two bits of the flags equal 2 and the composer reports
        // skipping; for example, flags 6 give 6 & 3 = 2. A skipped pass does not write the tracker
        // or reset the scope.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The write happens first on every pass that is not skipped, before anything is
            // emitted.
            this.contentTracker.setValue(Unit.INSTANCE);
            // Reset the constraint scope before its children are emitted again.
            ConstraintLayoutScope constraintLayoutScope = this.scope;
            constraintLayoutScope.reset();
            composer.J(-1547959720);
            // The returned pair's first element is passed to the clickable, to A.i_2.e and to both
            // PaddedTitleBox calls. Its float alpha is passed only to PaddedTitleBox.
            Pair interactionAlpha = InteractionAlphaKt.rememberInteractionAlpha("playPauseAlphaAnim", composer, 6);
            A.m_2 pressSource = (A.m_2) interactionAlpha.getFirst();
            float alpha = ((Number) interactionAlpha.getSecond()).floatValue();
            androidx.compose.runtime.State highlighted = A.i_2.e(pressSource, composer, 0);
            ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintLayoutScope.b;
            // The references holder is created the first time it is needed and stored on the
            // scope, so later passes reuse it.
            if (references == null) {
                references = constraintLayoutScope.new ConstrainedLayoutReferences();
                constraintLayoutScope.b = references;
            }
            ConstraintLayoutScope ownerScope = references.this$0;
            // The three references are created in the same order on every pass, right after the
            // reset. Each variable therefore keeps its role from pass to pass, and reordering
            // these calls would swap them.
            ConstrainedLayoutReference startRef = ownerScope.createRef();
            ConstrainedLayoutReference playPauseRef = ownerScope.createRef();
            ConstrainedLayoutReference endRef = ownerScope.createRef();
            String stateLabel = D.g_2.p(2132017890, composer);
            boolean isPlaying = this.isPlaying;
            // The action label switches between two string resources on isPlaying, while
            // stateLabel always comes from one resource.
            String actionLabel = D.g_2.p(isPlaying ? 2132017893 : 2132017895, composer);
            composer.J(-465559626);
            Object centerConstraints = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (centerConstraints == empty) {
                centerConstraints = PlayPauseConstraints.INSTANCE;
                composer.updateRememberedValue(centerConstraints);
            }
            Function1 centerBlock = (Function1) centerConstraints;
            composer.A();
            Modifier focusModifier = androidx.compose.ui.focus.c_2.a(new ConstraintLayoutScope.ConstrainAsModifier(playPauseRef, centerBlock), focusRequester);
            Role role = new Role(0);
            composer.J(-465552196);
            // The non-short-circuit | makes both composer.changed and composer.I run on every
            // pass, even when the first already returned true.
            boolean playingChanged = composer.changed(isPlaying);
            MutableInteractionSource interactionSource = this.interactionSource;
            boolean clickChanged = playingChanged | composer.I(interactionSource);
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new PlayPauseClickAction(interactionSource, isPlaying);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.A();
            // The clickable wraps the modifier that already carries the constraint and focus.
            // Highlight is then applied with the highlighted state's current value read on this
            // pass.
            Modifier clickableModifier = HighlightKt.highlight(androidx.compose.foundation.b_2.b(focusModifier, pressSource, null, false, null, role, onClick, 12),
                    (Boolean) highlighted.getValue(), H.g_2.a);
            composer.J(-465532911);
            boolean isActive = this.isActive;
            // The block is keyed on isActive and both labels, so a change in any of them builds a
            // new PlayPauseSemantics.
            boolean semanticsChanged = composer.changed(isActive) | composer.I(stateLabel) | composer.I(actionLabel);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new PlayPauseSemantics(stateLabel, actionLabel, isActive);
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            composer.A();
            Modifier semanticsModifier = J0.n_2.b(clickableModifier, true, semanticsBlock);
            MeasurePolicy measurePolicy = B.g_2.e(e0.a_2.a_3.e, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = e0.e_2.c(composer, semanticsModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            // Without an applier, the pass calls F4.c_2.k() and stops before any node is started.
            if (composer.getApplier() == null) {
                F4.c_2.k();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting; on later passes the existing node is reused
            // and its properties are rewritten by the calls below.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            H0_2.j(composer, D0.g_2.a_2.e, measurePolicy);
            H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = D0.g_2.a_2.f;
            // The key hash is written when inserting or when it differs from the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                B.V_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            H0_2.j(composer, D0.g_2.a_2.c_4, materializedModifier);
            // The two branches pass different keys to composer.J and different icon resources;
            // both use iconSize, the shared press source and alpha.
            if (isPlaying) {
                composer.J(-2074256896);
                TitleLayoutKt.PaddedTitleBox(2131231747, this.iconSize, pressSource, alpha, null, composer, 0);
                composer.A();
            } else {
                composer.J(-2073971231);
                TitleLayoutKt.PaddedTitleBox(2131231750, this.iconSize, pressSource, alpha, null, composer, 0);
                composer.A();
            }
            EnterTransition spacerEnter = v.I_2.a(null, 3);
            ExitTransition spacerExit = v.I_2.b(null, 3);
            a0.a_2 spacerContent = a0.b_2.c(-616772167, new IconSpacerAnimation(this.iconSize), composer);
            // The spacer is emitted before endNode, so it belongs inside the center node, while
            // the side buttons below are siblings of it.
            androidx.compose.animation.a_2.c(this.isActive, null, spacerEnter, spacerExit, null, spacerContent, composer, 200064, 18);
            composer.endNode();
            // This fixed gap is subtracted from spacing in both side constraint blocks and is also
            // handed to both side buttons.
            float gap = 8;
            composer.J(-465490697);
            boolean startRefChanged = composer.I(playPauseRef);
            float spacing = this.spacing;
            // The start constraints are rebuilt when the center reference or spacing changes; gap
            // is constant, so it is not a key.
            boolean startChanged = startRefChanged | composer.changed(spacing);
            Object startConstraints = composer.rememberedValue();
            if (startChanged || startConstraints == empty) {
                startConstraints = new LabelConstraints(playPauseRef, spacing, gap);
                composer.updateRememberedValue(startConstraints);
            }
            Function1 startBlock = (Function1) startConstraints;
            composer.A();
            ConstraintLayoutScope.ConstrainAsModifier startModifier = new ConstraintLayoutScope.ConstrainAsModifier(startRef, startBlock);
            EnterTransition startEnter = v.I_2.a(null, 3);
            ExitTransition startExit = v.I_2.b(null, 3);
            float sideButtonSize = this.sideButtonSize;
            a0.a_2 startContent = a0.b_2.c(-259013709, new IconFadeAnimation(sideButtonSize, gap, interactionSource), composer);
            // The start button is visible only while showStartButton is true, and its click emits
            // StartActionInteraction through IconFadeAnimation.
            androidx.compose.animation.a_2.c(this.showStartButton, startModifier, startEnter, startExit, null, startContent, composer, 200064, 16);
            composer.J(-465466729);
            // composer.I runs on playPauseRef a second time here, separately from the start
            // block's own check.
            boolean endChanged = composer.I(playPauseRef) | composer.changed(spacing);
            Object endConstraints = composer.rememberedValue();
            if (endChanged || endConstraints == empty) {
                endConstraints = new ToggleLabelConstraints(playPauseRef, spacing, gap);
                composer.updateRememberedValue(endConstraints);
            }
            Function1 endBlock = (Function1) endConstraints;
            composer.A();
            ConstraintLayoutScope.ConstrainAsModifier endModifier = new ConstraintLayoutScope.ConstrainAsModifier(endRef, endBlock);
            EnterTransition endEnter = v.I_2.a(null, 3);
            ExitTransition endExit = v.I_2.b(null, 3);
            a0.a_2 endContent = a0.b_2.c(1060680682, new IconSlideAnimation(sideButtonSize, gap, interactionSource), composer);
            // The end button is visible only while showEndButton is true, and its click emits
            // EndActionInteraction through IconSlideAnimation.
            androidx.compose.animation.a_2.c(this.showEndButton, endModifier, endEnter, endExit, null, endContent, composer, 200064, 16);
            // This call pairs with composer.J(-1547959720) near the top of the body.
            composer.A();
        }
        return Unit.INSTANCE;
    }
}
