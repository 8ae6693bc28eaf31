/*
 * Forwards each frame's animated float from a ValueAnimator to a target chosen by type. Type 0
 * drives a CardViewHelper's checked fade, and any other type passes the value to a FloatCallback.
 */
package app.card;

import android.animation.ValueAnimator;

import anim.FloatCallback;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                CardViewHelper cardViewHelper = (CardViewHelper) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Maps progress 0..1 to alpha 0..255 with truncation, so 0.5 gives 127.
                cardViewHelper.contentDrawable.setAlpha((int) (255.0f * floatValue));
                cardViewHelper.checkedProgress = floatValue;
                return;
            default:
                ((FloatCallback) this.target).onUpdate(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
