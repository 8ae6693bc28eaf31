/*
 * Passes each frame of a float ValueAnimator to the behavior's field i by calling its m method
 * with the current value, and does nothing for frames where i is null.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener
    implements ValueAnimator.AnimatorUpdateListener
{
    public final BottomSheetBehavior sheet;


    public BottomSheetAnimationListener(final BottomSheetBehavior bsb) {
        sheet = bsb;
    }


    @Override
    public final void onAnimationUpdate(final ValueAnimator a) {
        final float animatedValue = (Float) a.getAnimatedValue();
        // forward the animated value to the sheet's drawable
        final a7.g_2 cb = sheet.i;
        if(cb != null) {
            cb.m(animatedValue);
        }
    }
}
