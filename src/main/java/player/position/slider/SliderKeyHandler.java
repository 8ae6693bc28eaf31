package player.position.slider;

import A.MutableInteractionSource;

import S.MutableState;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import v0.Key;

import android.view.KeyEvent;

/**
 * Turns held key presses into a press interaction on the source, so the thumb shows pressed
 * feedback while a key repeats.
 */
public final class SliderKeyHandler implements Function1 {
    public final MutableInteractionSource interactionSource;
    public final MutableState<A.b_2> interaction;

    public SliderKeyHandler(MutableInteractionSource interactionSource, MutableState<A.b_2> interaction) {
        this.interactionSource = interactionSource;
        this.interaction = interaction;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((v0.KeyEvent) obj).a;
        Intrinsics.f(keyEvent, "it");
        long key = Ed.f_2.a(keyEvent.getKeyCode());
        if (Key.a(key, Key.f) || Key.a(key, Key.e)) {
            int type = B0.m0_2.e(keyEvent);
            MutableInteractionSource source = this.interactionSource;
            MutableState<A.b_2> mutableState = this.interaction;
            // A held key (repeated event) starts the interaction once.
            if (type == 2 && mutableState.getValue() == null && keyEvent.getRepeatCount() > 0) {
                A.b_2 start = new A.b_2();
                mutableState.setValue(start);
                source.c(start);
            }
            // On key-up any open press is released and the slot cleared, so the next hold can
            // start again.
            if (B0.m0_2.e(keyEvent) == 1) {
                A.b_2 value = mutableState.getValue();
                if (value != null) {
                    source.c(new A.c_2(value));
                }
                mutableState.setValue(null);
            }
        }
        // Always returns false so the key event still reaches the other handlers.
        return Boolean.FALSE;
    }
}
