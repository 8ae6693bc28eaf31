/*
 * Tab indicator that switches tabs by fading rather than sliding. It takes the start tab's width
 * for offsets below 0.5 and the end tab's width from 0.5 on, with alpha derived from offset.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.Interpolations;

public final class FadeTabIndicatorAnimator extends TabIndicatorInterpolator {
   @Override
   public final void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
      if(!(offset < 0.5F)) {
         startTitle = endTitle;
      }

      RectF bounds = calculateIndicatorWidthForTab(tabLayout, startTitle);
      float alpha;
      // Fade out over the first half, fade in over the second half.
      if(offset < 0.5F) {
         alpha = Interpolations.mapRange(1.0F, 0.0F, 0.0F, 0.5F, offset);
      } else {
         alpha = Interpolations.mapRange(0.0F, 1.0F, 0.5F, 1.0F, offset);
      }

      // Only left and right change; top and bottom come from the drawable's current bounds. Alpha
      // is scaled to 0-255 and truncated.
      indicator.setBounds((int)bounds.left, indicator.getBounds().top, (int)bounds.right, indicator.getBounds().bottom);
      indicator.setAlpha((int)(alpha * 255.0F));
   }
}
