/*
 * Turns a held key of the two checked key codes into a drag interaction on the interaction source.
 * The shared MutableState holds the current Start. An event of type 2 that is a repeat emits a
 * Start when none is held, and an event of type 1 emits the matching Stop and clears the state.
 */
package player.position.slider;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;


import android.view.KeyEvent;

public final class SliderKeyHandler implements Function1 {
    public final MutableInteractionSource interactionSource;
    public final MutableState<DragInteraction.Start> interaction;

    public SliderKeyHandler(MutableInteractionSource interactionSource, MutableState<DragInteraction.Start> interaction) {
        this.interactionSource = interactionSource;
        this.interaction = interaction;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.f(keyEvent, "it");
        long key = Ed.f_2.a(keyEvent.getKeyCode());
        if (v0.a_2.a(key, v0.a_2.f) || v0.a_2.a(key, v0.a_2.e)) {
            int type = B0.m0_2.e(keyEvent);
            MutableInteractionSource source = this.interactionSource;
            MutableState<DragInteraction.Start> mutableState = this.interaction;
            // A held key (repeated event) starts the interaction once.
            if (type == 2 && mutableState.getValue() == null && keyEvent.getRepeatCount() > 0) {
                DragInteraction.Start start = new DragInteraction.Start();
                mutableState.setValue(start);
                source.tryEmit(start);
            }
            // The state is cleared even when no Start was held, so a key that was tapped rather
            // than held emits nothing, and the next held key can start a new interaction.
            if (B0.m0_2.e(keyEvent) == 1) {
                DragInteraction.Start value = mutableState.getValue();
                if (value != null) {
                    source.tryEmit(new DragInteraction.Stop(value));
                }
                mutableState.setValue(null);
            }
        }
        // Returning false leaves the key event unconsumed for other handlers, including those that
        // move the slider.
        return Boolean.FALSE;
    }
}
