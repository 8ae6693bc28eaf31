/*
 * Styles a title bar from a theme name, either by recoloring its texts, icon and background or by
 * adding a decorative image view. Any other theme, including null, resets the colors and removes
 * the views earlier monkey themes added, which are found by a shared tag. Named themes return
 * early and undo nothing, so a view added by one call stays until a later call falls through to
 * the reset.
 */
package ui.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ralvarex.mediathek.tivi.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeStyleKt {
    /**
     * Marks every image view this class adds, so the reset branch can find and remove exactly
     * those children.
     */
    private static final String MONKEY_TAG = "themeMonkey";

    /**
     * subtitleView and iconView may be null; titleView and layout must not be.
     */
    public static final void applyTheme(ConstraintLayout layout, TextView titleView, String theme, ImageView iconView, TextView subtitleView) {
        if (theme != null) {
            switch (theme) {
                case "orange":
                    titleView.setTextColor(layout.getResources().getColor(R.color.titleOrange));
                    if (subtitleView != null) {
                        subtitleView.setTextColor(layout.getResources().getColor(R.color.titleOrange));
                    }
                    if (iconView != null) {
                        iconView.setColorFilter(layout.getResources().getColor(R.color.titleOrange), PorterDuff.Mode.SRC_IN);
                    }
                    layout.setBackgroundColor(layout.getResources().getColor(R.color.backgroundOrange));
                    // Returning here skips the reset, so any monkey view added by an earlier call
                    // stays in the layout.
                    return;
                case "tivi-rainbow":
                    titleView.setTextColor(layout.getResources().getColor(R.color.titleOrange));
                    if (subtitleView != null) {
                        subtitleView.setTextColor(layout.getResources().getColor(R.color.titleOrange));
                    }
                    if (iconView != null) {
                        iconView.setColorFilter(layout.getResources().getColor(R.color.titleOrange), PorterDuff.Mode.SRC_IN);
                    }
                    layout.setBackgroundResource(R.drawable.tivi_rainbow_gradient);
                    return;
                case "zdfchen-monkeys":
                    ImageView monkeysView = new ImageView(layout.getContext());
                    // The size comes from dimension resources, and the int cast drops any
                    // fractional pixel.
                    ConstraintLayout.LayoutParams monkeysLp = new ConstraintLayout.LayoutParams((int) layout.getResources().getDimension(R.dimen.monkeys_width), (int) layout.getResources().getDimension(R.dimen.monkeys_height));
                    // Constraining to the layout's own id pins the image to the top end corner of
                    // the layout.
                    monkeysLp.topToTop = layout.getId();
                    monkeysLp.endToEnd = layout.getId();
                    monkeysView.setLayoutParams(monkeysLp);
                    monkeysView.setImageResource(R.drawable.zdfchen_titlebar_monkeys);
                    monkeysView.setTag(MONKEY_TAG);
                    // Index 0 puts the image first in drawing order, behind the other children;
                    // each call adds another view.
                    layout.addView(monkeysView, 0);
                    return;
                // Monkey themes change no colors, so text colors and background stay as earlier
                // calls left them.
                case "zdfchen-monkey-white":
                    ImageView leftMonkey = new ImageView(layout.getContext());
                    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams((int) layout.getResources().getDimension(R.dimen.monkey_white_width), (int) layout.getResources().getDimension(R.dimen.monkey_white_height));
                    lp.topToTop = layout.getId();
                    lp.endToEnd = layout.getId();
                    leftMonkey.setLayoutParams(lp);
                    leftMonkey.setImageResource(R.drawable.zdfchen_titlebar_1_monkey_white);
                    leftMonkey.setTag(MONKEY_TAG);
                    layout.addView(leftMonkey, 0);
                    return;
                // Unlike orange, this theme leaves the icon's color filter unchanged.
                case "zdfchen-purple":
                    titleView.setTextColor(layout.getResources().getColor(R.color.titleOrange));
                    if (subtitleView != null) {
                        subtitleView.setTextColor(layout.getResources().getColor(R.color.titleOrange));
                    }
                    layout.setBackgroundColor(layout.getResources().getColor(R.color.backgroundPurple));
                    return;
                case "zdfchen-monkey-orange":
                    ImageView leftMonkey2 = new ImageView(layout.getContext());
                    ConstraintLayout.LayoutParams lp2 = new ConstraintLayout.LayoutParams((int) layout.getResources().getDimension(R.dimen.monkey_orange_width), (int) layout.getResources().getDimension(R.dimen.monkey_orange_height));
                    lp2.topToTop = layout.getId();
                    lp2.endToEnd = layout.getId();
                    Context context = layout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The 10 dp top margin is converted to pixels for the current screen density
                    // before the image is laid out.
                    lp2.topMargin = KeyboardUtils.dpToPx(context, 10.0f);
                    leftMonkey2.setLayoutParams(lp2);
                    leftMonkey2.setImageResource(R.drawable.zdfchen_titlebar_1_monkey_orange);
                    leftMonkey2.setTag(MONKEY_TAG);
                    layout.addView(leftMonkey2, 0);
                    return;
            }
        }
        // A null theme or any name without a case above ends up here.
        titleView.setTextColor(layout.getResources().getColor(R.color.text_black, null));
        if (subtitleView != null) {
            subtitleView.setTextColor(layout.getResources().getColor(R.color.text_black, null));
        }
        if (iconView != null) {
            iconView.setColorFilter(null);
        }
        // The reset clears the background and removes any views added by a monkey theme, leaving
        // the other children of the layout in place.
        layout.setBackground(null);
        // Walking backwards keeps the indices of unvisited children stable while views are
        // removed. For example, with children [monkey, title, icon] the loop keeps indices 2 and 1
        // and then removes index 0.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            if (MONKEY_TAG.equals(layout.getChildAt(i).getTag())) {
                layout.removeViewAt(i);
            }
        }
    }
}
