/*
 * Content block for an AnimatedVisibility scope that forwards thirteen of its fifteen captured
 * values into TimelineLayoutKt.TimelineBar, together with three fields read from the
 * TimelineUiState. The only value it builds is a ListenerAction around the listener. That action
 * is read from composer.f and replaced via composer.B when composer.I reports the listener changed
 * or the read value is S.k_2.a_2.a. The scope is only null-checked and is not passed on.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.player.controls.DisplayTitle;
import app.player.controls.GradientConfig;
import app.player.controls.InsetConfig;
import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import timeline.ui.ScenePresenter;
import scene.ScenePresenterListener;
import app.playback3.TimelineState;
import uistate.TimelineUiState;

public final class ModuleContent implements Function3 {
    /**
     * Only its compact, insets and gradient fields are read; the object itself never reaches
     * TimelineBar.
     */
    public final TimelineUiState state;
    public final TimelineState style;
    public final ScenePresenter model;
    public final boolean expanded;
    public final boolean visible;
    /**
     * Not passed directly: TimelineBar receives it only wrapped in the ListenerAction built below.
     */
    public final ScenePresenterListener listener;
    public final DisplayTitle colors;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean compact;
    public final boolean highlighted;
    public final boolean clickable;
    public final ModifierHolder onClick;
    public final ModifierHolder onLongClick;

    public ModuleContent(TimelineUiState state, TimelineState style, ScenePresenter model, boolean expanded, boolean visible, ScenePresenterListener listener, DisplayTitle colors, boolean enabled, boolean selected, boolean loading, boolean compact, boolean highlighted, boolean clickable, ModifierHolder onClick, ModifierHolder onLongClick) {
        this.state = state;
        this.style = style;
        this.model = model;
        this.expanded = expanded;
        this.visible = visible;
        this.listener = listener;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.compact = compact;
        this.highlighted = highlighted;
        this.clickable = clickable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // Fixed modifier, passed to TimelineBar in the fifteenth position; TitleContent starts its
        // alpha step from the same value.
        androidx.compose.ui.Modifier hierarchy = androidx.compose.foundation.layout.e_2.c;
        // This local shadows the compact field. The field goes into TimelineBar's tenth argument
        // and this value into its sixteenth; both are booleans, so swapping them still compiles.
        boolean compact = this.state.compact;
        InsetConfig insets = this.state.insets;
        GradientConfig gradient = this.state.gradient;
        composer.J(2120859730);
        boolean changed = composer.I(this.listener);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            rememberedValue = new ListenerAction(this.listener);
            composer.B(rememberedValue);
        }
        composer.A();
        TimelineLayoutKt.TimelineBar(this.style, this.model, this.expanded, this.visible, (Function0) rememberedValue, this.colors, this.enabled, this.selected, this.loading, this.compact, this.highlighted, insets, gradient, this.clickable, hierarchy, compact, this.onClick, this.onLongClick, (runtime.Composer) composer, 64);
        return Unit.INSTANCE;
    }
}
