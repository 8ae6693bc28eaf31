/*
 * Tab indicator that moves between two tabs with each edge on its own curve. It computes both
 * tabs' bounds and sets left and right through Interpolations.lerpInt, keeping top and bottom as
 * they are.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.Interpolations;

public final class SlideTabIndicatorAnimator extends TabIndicatorInterpolator {
   @Override
   public final void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
      RectF aLeft = calculateIndicatorWidthForTab(tabLayout, startTitle);
      RectF aRight = calculateIndicatorWidthForTab(tabLayout, endTitle);
      float leftFraction;
      float rightFraction;
      // The leading edge moves fast and the trailing edge slowly, depending on the direction.
      if(aLeft.left < aRight.left) {
         // Example: offset 0.5 gives angle π/4, so 1 − cos ≈ 0.293 and sin ≈ 0.707. Both fractions
         // are 0 at offset 0 and 1 at offset 1, so each edge starts on the first tab and ends on
         // the second.
         double angle = offset * 3.141592653589793D / 2.0D;
         leftFraction = (float)(1.0D - Math.cos(angle));
         rightFraction = (float)Math.sin(angle);
      } else {
         double angle = offset * 3.141592653589793D / 2.0D;
         leftFraction = (float)Math.sin(angle);
         rightFraction = (float)(1.0D - Math.cos(angle));
      }

      indicator.setBounds(Interpolations.lerpInt(leftFraction, (int)aLeft.left, (int)aRight.left), indicator.getBounds().top, Interpolations.lerpInt(rightFraction, (int)aLeft.right, (int)aRight.right), indicator.getBounds().bottom);
   }
}
